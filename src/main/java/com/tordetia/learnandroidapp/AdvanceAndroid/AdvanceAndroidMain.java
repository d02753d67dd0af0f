package com.tordetia.learnandroidapp.AdvanceAndroid;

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

/**
 * Menu of the advanced tutorials. Each row opens its own activity and logs one analytics event,
 * and an interstitial ad is requested every time the screen is created.
 */
public class AdvanceAndroidMain extends AppCompatActivity {

    // Android action bar.
   ActionBar actionBar;
    /**
     * Kept as a field so the load listener can show it and onDestroy can release it.
     */
    InterstitialAd interstitialAd;

    //firebaseAnalytics constant to create analytics
    private FirebaseAnalytics firebaseAnalytics;
    //private list view to show activities list
        private ListView listView;
    //array for advance android list
        private String[] demoTitles = {"Using Android Download Manager", "Flashlight Torch Application Using Camera2 API", "QR Code Scanner Application", "Convert Speech to Text", "Convert Text to Speech", "Bitcoin Price Index Application using JSON", "Firebase User Authentication App", "Youtube Player Application", "Convert Website to Application", "PDF Creator Application"};

        /**
         * Resolves to "AdvanceAndroidMain", which is 18 characters and so under the 23-character
         * tag limit that older Android releases enforce.
         */
        private final String logTag = AdvanceAndroidMain.class.getSimpleName();

        @Override
        public void onBackPressed() {
            super.onBackPressed();
            finish();
        }

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_professional_main);
                //getting the action bar
                actionBar = getSupportActionBar();

                //using android actionBar and setting the title of action bar.
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);

                actionBar.setTitle("Advance Android");

                /*
         * Create an instance of the InterstitialAd class,
         * specify the placement ID,
         * and load the add.
         */
                interstitialAd = new InterstitialAd(this, "INTERSTITIAL_PLACEMENT_ID");

                // Set listeners for the Interstitial Ad
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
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

                    // A failed load is only logged, with both message and code. The list keeps
                    // working and no retry is made.
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                        Log.e(logTag, "Interstitial ad failed Code: " + adError.getErrorCode());
                    }

                    // The purchase flag is read only when the ad finishes loading, so the ad is
                    // always requested and only its display depends on the flag. A missing flag
                    // reads as "no", so a fresh install shows the ad. Any value other than "no",
                    // in any letter case, suppresses it.
                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                        //shared preference to store purchase value
                        SharedPreferences preferences = getSharedPreferences("adsData",MODE_PRIVATE);
                        String purchaseStatus = preferences.getString("purchased","no");


                        //check if not premium, show ad
                        if(purchaseStatus.equalsIgnoreCase("no")){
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

                // The listener travels inside the load config, so it has to be built before
                // loadAd. Its callbacks can fire after onCreate has returned.
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());


                //list view to show the advance android apps
                listView = (ListView) findViewById(R.id.list_prof);
                //array adapter for showing the list view which has to be set to activity
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.list_prof, R.id.text_proflist, demoTitles);
                //listView setting up the adapter.
                listView.setAdapter(adapter);
                //making the list view clickable
                listView.setClickable(true);

                //listener for the selected activity
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    // Positions 0 to 9 must follow the order of demoTitles. Reordering the array
                    // without reordering the cases opens the wrong screen and logs the wrong event
                    // name.
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //intent for each activity
                        Intent intent;

                        //switch case
                        switch (position){
                            // Each case fetches the analytics instance with the application
                            // context and logs an event with no parameters. Event names must keep
                            // to Firebase's rules: letters, digits and underscores, at most 40
                            // characters.
                            case 0:
                                //creating the event for the user clicking event
                                firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                                //logging the click event
                                firebaseAnalytics.logEvent("advanced_download_manager", null);
                                //intent to going to the corresponding class
                                intent = new Intent(AdvanceAndroidMain.this, DownManagerApp.class);
                                break;
                            case 1:
                                //creating the event for the user clicking event
                                firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                                //logging the click event
                                firebaseAnalytics.logEvent("advanced_torch_app", null);
                                //intent to going to the corresponding class
                                intent = new Intent(AdvanceAndroidMain.this, TorchApp.class);
                                break;
                            case 2:
                                //creating the event for the user clicking event
                                firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                                //logging the click event
                                firebaseAnalytics.logEvent("advanced_qr_scanner", null);
                                //intent to going to the corresponding class
                                intent = new Intent(AdvanceAndroidMain.this, QrScanApp.class);
                                break;
                            case 3:
                                //creating the event for the user clicking event
                                firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                                //logging the click event
                                firebaseAnalytics.logEvent("advanced_speech_to_text", null);
                                //intent to going to the corresponding class
                                intent = new Intent(AdvanceAndroidMain.this, SpeechToTextApp.class);
                                break;
                            case 4:
                                //creating the event for the user clicking event
                                firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                                //logging the click event
                                firebaseAnalytics.logEvent("advanced_text_to_speech", null);
                                //intent to going to the corresponding class
                                intent = new Intent(AdvanceAndroidMain.this, TextToSpeechApp.class);
                                break;
                            case 5:
                                //creating the event for the user clicking event
                                firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                                //logging the click event
                                firebaseAnalytics.logEvent("advanced_bitcoin", null);
                                //intent to going to the corresponding class
                                intent = new Intent(AdvanceAndroidMain.this, BitcoinPriceIndexApp.class);
                                break;
                            case 6:
                                //creating the event for the user clicking event
                                firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                                //logging the click event
                                firebaseAnalytics.logEvent("advanced_firebase_auth", null);
                                //intent to going to the corresponding class
                                intent = new Intent(AdvanceAndroidMain.this, FirebaseAuthApp.class);
                                break;
                            case 7:
                                //creating the event for the user clicking event
                                firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                                //logging the click event
                                firebaseAnalytics.logEvent("advanced_youtube_player", null);
                                //intent to going to the corresponding class
                                intent = new Intent(AdvanceAndroidMain.this, YoutubePlayerApp.class);
                                break;
                            case 8:
                                //creating the event for the user clicking event
                                firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                                //logging the click event
                                firebaseAnalytics.logEvent("advanced_website_converter", null);
                                //intent to going to the corresponding class
                                intent = new Intent(AdvanceAndroidMain.this, WebsiteConverterApp.class);
                                break;
                            case 9:
                                //creating the event for the user clicking event
                                firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                                //logging the click event
                                firebaseAnalytics.logEvent("advanced_pdf_creator", null);
                                //intent to going to the corresponding class
                                intent = new Intent(AdvanceAndroidMain.this, PdfCreatorApp.class);
                                break;
                            // Any position outside 0 to 9 returns without navigating. This return
                            // also lets the compiler treat intent as assigned before
                            // startActivity.
                            default:
                                return;

                        }
                        //starting the selected android app.
                        startActivity(intent);

                    }

                });

                //firebase analytics for loading the main page
                firebaseAnalytics=FirebaseAnalytics.getInstance(this);
                // Logged once per onCreate call, after the list is wired up. Click events are
                // logged separately from the click handler.
                firebaseAnalytics.logEvent("advanced_screen",null);

            }

        @Override
        protected void onDestroy() {
            // Releases the ad tied to this activity before the base class tears the activity down.
            // The null check covers an onCreate that stopped before the ad was created.
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            super.onDestroy();
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            // The action bar's home item closes this screen and returns to whatever started it.
            // Every other item falls through to the default handling.
            if (item.getItemId() == android.R.id.home) {
                finish();
                return true;
            } else {
                return super.onOptionsItemSelected(item);
            }
        }
    }
