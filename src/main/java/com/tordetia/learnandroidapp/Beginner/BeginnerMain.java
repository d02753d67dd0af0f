/*
 * Lists the beginner topics in four lists (UI widgets, menus, intents and fragments), each built
 * from a fixed string array, and opens a detail screen when a row is tapped. onCreate sets up the
 * action bar and starts loading an interstitial ad, which is shown as soon as it loads unless the
 * "purchased" preference holds something other than "no". It then fills, sizes and wires the lists
 * and logs a screen event. Each tap sends the row position as the "item" int extra, except on the
 * fragment list. Back and the Up arrow both just finish the activity, and onDestroy releases the
 * ad.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.content.Intent;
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
import com.tordetia.learnandroidapp.listutils.ListViewHeightUtils;

public class BeginnerMain extends AppCompatActivity {

    /**
     * Finishes directly, the same exit the Up arrow takes in onOptionsItemSelected.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    ActionBar actionBar;

    ListView uiWidgetsList;
    ListView menuList;
    ListView intentList;
    ListView fragmentList;

    /**
     * Created and loaded in onCreate, then released in onDestroy.
     */
    InterstitialAd interstitialAd;

    /**
     * Reassigned from FirebaseAnalytics.getInstance before every logEvent call, both in the click
     * listeners and at the end of onCreate.
     */
    private FirebaseAnalytics firebaseAnalytics;
    private final String logTag = BeginnerMain.class.getSimpleName();

    /**
     * Row order is part of the contract: a row's index is the "item" value sent when it is tapped,
     * so reordering here changes what the detail screen receives.
     */
    String uiWidgetItems[] = {
            "TextView",
            "EditText",
            "ImageView",
            "Button",
            "AutoComplete TextView",
            "RadioButton and RadioGroup",
            "CheckBox",
            "Switch",
            "ToggleButton",
            "RatingBar",
            "SeekBar",
            "ProgressBar",
            "Spinner",
            "TimePicker",
            "DatePicker",
            "Simple and Custom Toast",
            "Alert Dialog"
    };

    /**
     * Indexes 0 to 3 match cases 0 to 3 in BeginnerMenuDemo and BeginnerMenuJava, so "Context
     * Menu" at index 2 opens case 2 there.
     */
    String menuItems [] = {
            "Action Bar",
            "Options Menu",
            "Context Menu",
            "PopUp Menu"
    };

    String intentItems [] = {
            "Simple Intent",
            "Sending Data To Other Activities",
            "Start Activity For Result Intent"
    };

    /**
     * Holds one entry, so its click handler sends no position.
     */
    String fragmentItems [] = {
            "Implement and Change Fragments"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_beginner_main);

        // The Up arrow enabled here is handled in onOptionsItemSelected by finishing the activity.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Beginner");

        // The listener below is attached through the load config, so it must be built before
        // loadAd is called.
        this.interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                // Reads "purchased" from the private (mode 0) "adsData" preferences. A missing key
                // defaults to "no" and the comparison ignores case, so an absent key or "No" shows
                // the ad, while a value such as "yes" suppresses it. The ad pops up the moment it
                // loads, without any user action.
                String purchaseString = getSharedPreferences("adsData", 0).getString("purchased", "no");
                if (purchaseString.equalsIgnoreCase("no")) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                Log.e(logTag, "Interstitial ad failed Code: " + adError.getErrorCode());
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(logTag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial ad dismissed callback
                Log.e(logTag, "Interstitial ad dismissed.");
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

        // Loading runs asynchronously, so onAdLoaded may fire after the lists below are already
        // set up and usable.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        // These ids must exist in activity_beginner_main, or the casts and setAdapter calls below
        // fail.
        uiWidgetsList = (ListView) findViewById(R.id.list_uiwidgets);
        menuList = (ListView) findViewById(R.id.list_menu);
        intentList = (ListView) findViewById(R.id.list_intent);
        fragmentList = (ListView) findViewById(R.id.list_fragment);

        // Each adapter inflates list_basiclearn for every row and puts the string into its
        // item_name_basiclist view.
        ArrayAdapter arrayAdapterUI = new ArrayAdapter(this, R.layout.list_basiclearn, R.id.item_name_basiclist,uiWidgetItems);
        ArrayAdapter arrayAdapterMenu = new ArrayAdapter(this, R.layout.list_basiclearn, R.id.item_name_basiclist, menuItems);
        ArrayAdapter arrayAdapterIntent = new ArrayAdapter(this, R.layout.list_basiclearn, R.id.item_name_basiclist, intentItems);
        ArrayAdapter arrayAdapterFragment = new ArrayAdapter(this, R.layout.list_basiclearn, R.id.item_name_basiclist, fragmentItems);

        uiWidgetsList.setAdapter(arrayAdapterUI);
        menuList.setAdapter(arrayAdapterMenu);
        intentList.setAdapter(arrayAdapterIntent);
        fragmentList.setAdapter(arrayAdapterFragment);

        // Must run after setAdapter, because the height is based on the rows each adapter now
        // supplies.
        ListViewHeightUtils.setListViewHeightBasedOnChildren(uiWidgetsList);
        ListViewHeightUtils.setListViewHeightBasedOnChildren(menuList);
        ListViewHeightUtils.setListViewHeightBasedOnChildren(intentList);
        ListViewHeightUtils.setListViewHeightBasedOnChildren(fragmentList);

        uiWidgetsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The zero-based position i becomes the "item" extra, so tapping "Button", the
                // fourth row, sends 3.
                firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                firebaseAnalytics.logEvent("beginner_ui_widgets", null);
                Intent intentUI = new Intent(BeginnerMain.this, BeginnerUIjava.class);
                intentUI.putExtra("item", i);
                startActivity(intentUI);
            }
        });

        menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position selects the case in BeginnerMenuJava: 0 Action Bar, 1 Options Menu,
                // 2 Context Menu, 3 PopUp Menu.
                firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                firebaseAnalytics.logEvent("beginner_menu", null);
                Intent intentMenu = new Intent(BeginnerMain.this, BeginnerMenuJava.class);
                intentMenu.putExtra("item", i);
                startActivity(intentMenu);
            }
        });

        intentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                firebaseAnalytics.logEvent("beginner_intent", null);
                Intent intentIntent = new Intent(BeginnerMain.this, BeginnerIntentJava.class);
                intentIntent.putExtra("item", i);
                startActivity(intentIntent);
            }
        });

        fragmentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                firebaseAnalytics.logEvent("beginner_fragment", null);
                // The single fragment row needs no position, so no extra is attached.
                Intent intentFragment = new Intent(BeginnerMain.this, BeginnerFragmentJava.class);
                startActivity(intentFragment);
            }
        });

        // Logged once per onCreate, so each time the activity is recreated, such as on rotation,
        // the event is logged again.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent("beginner_screen", null);
    }

    @Override
    protected void onDestroy() {
        // Releases the ad before the superclass teardown, whether or not it ever loaded or showed.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Up finishes this screen instead of navigating to a parent, so it behaves like Back;
            // every other item goes to the default handling.
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
