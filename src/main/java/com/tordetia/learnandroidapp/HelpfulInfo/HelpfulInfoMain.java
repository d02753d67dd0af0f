/*
 * Hub screen that lists seven help topics and opens the matching activity when one is tapped. On
 * creation it requests an interstitial ad whose listener shows it as soon as it loads, unless the
 * stored purchase flag holds a value other than "no". It also fills a ListView from menuItems and
 * logs a screen event to Firebase Analytics. Each tap logs a topic-specific event before starting
 * the chosen activity. The list position is the only link between a label and its target, so
 * menuItems and the switch in the click listener must stay in the same order.
 */
package com.tordetia.learnandroidapp.HelpfulInfo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tordetia.learnandroidapp.R;

public class HelpfulInfoMain extends AppCompatActivity {
    private ListView tipsList;
    /**
     * Assigned at the end of onCreate and again on every tap, each time from
     * FirebaseAnalytics.getInstance.
     */
    private FirebaseAnalytics analytics;
    /**
     * Built in onCreate; the listener reads this field to show the ad once it has loaded, and
     * onDestroy destroys it.
     */
    InterstitialAd interstitialAd;
    ActionBar actionBar;
    /**
     * Labels indexed 0 to 6. The click listener maps each index to an activity, so a label added
     * without a matching case falls to the default branch and its tap does nothing.
     */
    String[] menuItems = new String[]{
            "General Tips",
            "Helpful Resources",
            "Useful Plugins",
            "Important Libraries",
            "Android Studio Keyboard Shortcuts",
            "Play Store Optimisation (ASO)",
            "App Monetization",
    };

    /**
     * Tag for every log call in the ad listener; getSimpleName gives the class name without its
     * package.
     */
    private final String logTag = HelpfulInfoMain.class.getSimpleName();
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tipsand_tricks_main);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Helpful Info");


        this.interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // Every callback writes a log line; only onAdLoaded does more than that.
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(logTag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(logTag, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                Log.e(logTag, "Interstitial ad failed Code: " + adError.getErrorCode());

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                // The purchase flag is checked only at this point, not before loadAd. The ad is
                // requested either way but shown only when the flag is missing or reads "no" in
                // any letter case.
                SharedPreferences adsPrefs = getSharedPreferences("adsData", MODE_PRIVATE);
                String chk = adsPrefs.getString("purchased", "no");
                if (chk.equalsIgnoreCase("no") == true) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(logTag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(logTag, "Interstitial ad impression logged!");
            }
        };

        // The listener is attached through the load config. show is called only from onAdLoaded,
        // so the ad is displayed only after it has finished loading.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());




        tipsList = (ListView) findViewById(R.id.list_tips);
        // Each label is drawn into the item_name_basiclist TextView of the list_basiclearn row
        // layout, with the adapter reading menuItems by position.
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, R.layout.list_basiclearn, R.id.item_name_basiclist, menuItems);
        tipsList.setAdapter(adapter1);
        tipsList.setClickable(true);
        tipsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // intent stays null only on the default branch, which returns before startActivity
                // is reached.
                Intent intent = null;
                // Example: tapping the sixth row gives position 5, which logs "helpful_aso" and
                // opens ASO.
                switch (position){
                    case 0:
                        // Each event is logged with a null parameter bundle, so only its name is
                        // recorded.
                        analytics = FirebaseAnalytics.getInstance(HelpfulInfoMain.this.getApplicationContext());
                        analytics.logEvent("helpful_general_tip", null);
                        // HelpfulInfoMain.this is needed because a plain this here would refer to
                        // the anonymous listener, not the activity.
                        intent = new Intent(HelpfulInfoMain.this, GeneralTips.class);
                        break;
                    case 1:
                        analytics = FirebaseAnalytics.getInstance(HelpfulInfoMain.this.getApplicationContext());
                        analytics.logEvent("helpful_resources", null);
                        intent = new Intent(HelpfulInfoMain.this, HelpfulResources.class);
                        break;
                    case 2:
                        analytics = FirebaseAnalytics.getInstance(HelpfulInfoMain.this.getApplicationContext());
                        analytics.logEvent("helpful_plugins", null);
                        intent = new Intent(HelpfulInfoMain.this, Plugins.class);
                        break;
                    case 3:
                        analytics = FirebaseAnalytics.getInstance(HelpfulInfoMain.this.getApplicationContext());
                        analytics.logEvent("helpful_libraries", null);
                        intent = new Intent(HelpfulInfoMain.this, Libraries.class);
                        break;
                    case 4:
                        analytics = FirebaseAnalytics.getInstance(HelpfulInfoMain.this.getApplicationContext());
                        analytics.logEvent("helpful_keyboard_shortcuts", null);
                        intent = new Intent(HelpfulInfoMain.this, KeyboardShortcuts.class);
                        break;
                    case 5:
                        analytics = FirebaseAnalytics.getInstance(HelpfulInfoMain.this.getApplicationContext());
                        analytics.logEvent("helpful_aso", null);
                        intent = new Intent(HelpfulInfoMain.this, ASO.class);
                        break;
                    case 6:
                        analytics = FirebaseAnalytics.getInstance(HelpfulInfoMain.this.getApplicationContext());
                        analytics.logEvent("helpful_monetization", null);
                        intent = new Intent(HelpfulInfoMain.this, Monetization.class);
                        break;
                    default:
                        return;
                }
                startActivity(intent);
            }
        });

        // Logged once per onCreate, after the list and ad request are set up. Here the activity
        // itself is passed as the context.
        analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("helpful_screen", null);



    }

    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that stopped before the interstitial was created.
        // Destroying it before super.onDestroy releases the ad along with this screen.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen and returns true; any other item is left to the
        // superclass.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
