/*
 * Shows the intermediate topic menu as six ListViews, each filled from a fixed string array;
 * tapping a row logs a Firebase Analytics event and opens the matching lesson activity. onCreate
 * does all setup in a fixed order: action bar, interstitial ad load, finding the lists, attaching
 * adapters, sizing the lists, wiring click listeners, then logging a screen event. The ad's loaded
 * callback shows it unless a stored purchase flag says otherwise. The firebaseAnalytics field is
 * shared and reassigned on every click as well as at the end of onCreate. onDestroy releases the
 * ad, and both the back key and the home button close the screen.
 */
package com.tordetia.learnandroidapp.Intermediate;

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
import com.tordetia.learnandroidapp.Intermediate.AdvanceUI.AdapterViewFlipperJava;
import com.tordetia.learnandroidapp.Intermediate.AdvanceUI.AnimationsJava;
import com.tordetia.learnandroidapp.Intermediate.AdvanceUI.ImageSwitcherJava;
import com.tordetia.learnandroidapp.Intermediate.AdvanceUI.StackViewJava;
import com.tordetia.learnandroidapp.Intermediate.AdvanceUI.TextSwitcherJava;
import com.tordetia.learnandroidapp.Intermediate.Containers.CustomListViewJavaActivity;
import com.tordetia.learnandroidapp.Intermediate.Containers.ExpandableListViewJava;
import com.tordetia.learnandroidapp.Intermediate.Containers.GridViewJava;
import com.tordetia.learnandroidapp.Intermediate.Containers.ListViewJavaActivity;
import com.tordetia.learnandroidapp.Intermediate.Containers.SearchViewJava;
import com.tordetia.learnandroidapp.Intermediate.Containers.TabHostJava;
import com.tordetia.learnandroidapp.Intermediate.Containers.ViewPagerJava;
import com.tordetia.learnandroidapp.Intermediate.Containers.WebViewJava;
import com.tordetia.learnandroidapp.Intermediate.MaterialDesign.BottomNavJava;
import com.tordetia.learnandroidapp.Intermediate.MaterialDesign.BottomSheetJava;
import com.tordetia.learnandroidapp.Intermediate.MaterialDesign.FABjava;
import com.tordetia.learnandroidapp.Intermediate.MaterialDesign.NavigationDrawerJava;
import com.tordetia.learnandroidapp.Intermediate.MaterialDesign.RecyclerAndCardViewJava;
import com.tordetia.learnandroidapp.Intermediate.MaterialDesign.SnackbarJava;
import com.tordetia.learnandroidapp.Intermediate.MaterialDesign.TextInputJava;
import com.tordetia.learnandroidapp.Intermediate.Notifications.NotificationsJava;
import com.tordetia.learnandroidapp.Intermediate.SQLite.SQLiteJava;
import com.tordetia.learnandroidapp.Intermediate.Storage.ExternalStorageJava;
import com.tordetia.learnandroidapp.Intermediate.Storage.InternalStorageJava;
import com.tordetia.learnandroidapp.Intermediate.Storage.SharedPreferencesJava;
import com.tordetia.learnandroidapp.R;
import com.tordetia.learnandroidapp.listutils.ListViewHeightUtils;

/**
 * Activity whose click listeners map a row position to a target activity, so each string array
 * below and its switch statement must list topics in the same order.
 */
public class IntermediateMain extends AppCompatActivity {

    /**
     * Created and loaded in onCreate, shown from its own onAdLoaded callback, and destroyed in
     * onDestroy; the callback reads this field, so it must be assigned before loadAd runs.
     */
    InterstitialAd interstitialAd;

    /**
     * Not set once and kept: each click handler and the end of onCreate fetch the instance again
     * and store it here before logging.
     */
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Tag for every ad callback log line, taken from the class name so it follows a rename.
     */
    private final String logTag = IntermediateMain.class.getSimpleName();

    /**
     * Held as a field but only configured inside onCreate.
     */
    ActionBar actionBar;
    ListView advanceUiList;
    ListView containersList;
    ListView materialDesignList;
    ListView notificationsList;
    ListView storageList;
    ListView sqliteList;

    /**
     * Row labels for the first list; index i here is the position that the advanceUiList switch
     * receives, e.g. index 2 "AdapterViewFlipper" reaches case 2 and AdapterViewFlipperJava.
     */
    String[] advanceUiItems = {"TextSwitcher", "ImageSwitcher", "AdapterViewFlipper", "StackView", "Animations"};
    String[] containersItems = {"ListView", "Custom ListView", "Expandable ListView", "GridView", "WebView", "SearchView", "TabHost", "ViewPager"};
    String[] materialDesignItems = {"FloatingActionButton", "TextInputEditText", "BottomNavigation", "BottomSheets", "SnackBar", "NavigationDrawer", "RecyclerView & CardView"};
    /**
     * One-item arrays: the notifications and SQLite listeners ignore the position and always open
     * their single screen.
     */
    String[] notificationsItems = {"Different Type Of Notifications"};
    String[] storageItems = {"Shared Preferences", "Internal Storage", "External Storage"};
    String[] sqliteItems = {"SQLite Database"};

    /**
     * Closes this activity directly through finish() rather than deferring to the superclass
     * handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Every view lookup and listener is set up here, so none of the click handlers can run before
     * this method has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_main);

        // The up arrow enabled here is handled in onOptionsItemSelected under android.R.id.home;
        // getSupportActionBar is used without a null check, so the theme behind this layout must
        // supply an action bar.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Intermediate");

        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");

        // Set listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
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
                // Both the message and the numeric code are logged so a failed load can be told
                // apart by its code in the log.
                Log.e(logTag, "Interstitial ad failed Code: " + adError.getErrorCode());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");

                // only users who have not purchased see the ad
                SharedPreferences prefs = getSharedPreferences("adsData", MODE_PRIVATE);
                // Missing key defaults to "no", so a user with no stored flag sees the ad; the
                // compare ignores case, so "No" or "NO" also show it, while any other value such
                // as "yes" suppresses it.
                if(prefs.getString("purchased", "no").equalsIgnoreCase("no"))
                    interstitialAd.show();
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

        // The listener is attached through the load config, so every callback above, including the
        // one that calls show, fires only in response to this single load.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


        // finding list views
        advanceUiList = (ListView) findViewById(R.id.list_advanceUI);
        // Each id must exist in activity_advance_main, otherwise findViewById returns null and the
        // setAdapter calls below fail.
        containersList = (ListView) findViewById(R.id.list_containers);
        materialDesignList = (ListView) findViewById(R.id.list_materialdesign);
        notificationsList = (ListView) findViewById(R.id.list_notifications);
        storageList = (ListView) findViewById(R.id.list_storage);
        sqliteList = (ListView) findViewById(R.id.list_sqlite);


        // setting array adapters
        ArrayAdapter<String> advanceUiAdapter = new ArrayAdapter<String>(this, R.layout.list_basiclearn, R.id.item_name_basiclist, advanceUiItems);
        // All six adapters share one row layout and place each string in the TextView
        // item_name_basiclist inside it.
        ArrayAdapter<String> containersAdapter = new ArrayAdapter<String>(this, R.layout.list_basiclearn, R.id.item_name_basiclist, containersItems);
        ArrayAdapter<String> materialDesignAdapter = new ArrayAdapter<String>(this, R.layout.list_basiclearn, R.id.item_name_basiclist, materialDesignItems);
        ArrayAdapter<String> notificationsAdapter = new ArrayAdapter<String>(this, R.layout.list_basiclearn, R.id.item_name_basiclist, notificationsItems);
        ArrayAdapter<String> storageAdapter = new ArrayAdapter<String>(this, R.layout.list_basiclearn, R.id.item_name_basiclist, storageItems);
        ArrayAdapter<String> sqliteAdapter = new ArrayAdapter<String>(this, R.layout.list_basiclearn, R.id.item_name_basiclist, sqliteItems);


        // setting adapters to list views
        advanceUiList.setAdapter(advanceUiAdapter);
        // Adapters are attached before the height calls below, so each list already holds its rows
        // when passed in.
        containersList.setAdapter(containersAdapter);
        materialDesignList.setAdapter(materialDesignAdapter);
        notificationsList.setAdapter(notificationsAdapter);
        storageList.setAdapter(storageAdapter);
        sqliteList.setAdapter(sqliteAdapter);


        // setting height of list views
        ListViewHeightUtils.setListViewHeightBasedOnChildren(advanceUiList);
        // Called once per list, in the same order as the adapters, after every list has its data.
        ListViewHeightUtils.setListViewHeightBasedOnChildren(containersList);
        ListViewHeightUtils.setListViewHeightBasedOnChildren(materialDesignList);
        ListViewHeightUtils.setListViewHeightBasedOnChildren(notificationsList);
        ListViewHeightUtils.setListViewHeightBasedOnChildren(storageList);
        ListViewHeightUtils.setListViewHeightBasedOnChildren(sqliteList);


        // Five rows map to cases 0 to 4; each case logs its own event name and builds an explicit
        // Intent for one lesson class.
        advanceUiList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent;

                // The intent is assigned only inside a matched case, which is why the default
                // branch returns instead of falling through to startActivity with no target.
                switch (i) {
                    case 0:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_text_switcher", null);
                        intent = new Intent(IntermediateMain.this, TextSwitcherJava.class);
                        break;

                    case 1:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_image_switcher", null);
                        intent = new Intent(IntermediateMain.this, ImageSwitcherJava.class);
                        break;

                    case 2:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_adapter_view", null);
                        intent = new Intent(IntermediateMain.this, AdapterViewFlipperJava.class);
                        break;

                    case 3:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_stack_view", null);
                        intent = new Intent(IntermediateMain.this, StackViewJava.class);
                        break;

                    case 4:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_animations", null);
                        intent = new Intent(IntermediateMain.this, AnimationsJava.class);
                        break;

                    // Reached only for a position with no case, such as 5 or higher; the tap is
                    // then ignored with no event logged and no activity started.
                    default:
                        return;
                }

                // Starts the chosen lesson on top of this activity, so leaving the lesson returns
                // here.
                startActivity(intent);

            }
        });

        // Eight container topics map to cases 0 to 7 in the same order as containersItems, e.g.
        // position 4 "WebView" logs intermediate_webview and opens WebViewJava.
        containersList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent;

                // Adding a label to containersItems without a matching case makes its row fall
                // into default and do nothing.
                switch (i) {
                    case 0:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_listview", null);
                        intent = new Intent(IntermediateMain.this, ListViewJavaActivity.class);
                        break;

                    case 1:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_custom_listview", null);
                        intent = new Intent(IntermediateMain.this, CustomListViewJavaActivity.class);
                        break;

                    case 2:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_expandable_listview", null);
                        intent = new Intent(IntermediateMain.this, ExpandableListViewJava.class);
                        break;

                    case 3:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_gridview", null);
                        intent = new Intent(IntermediateMain.this, GridViewJava.class);
                        break;

                    case 4:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_webview", null);
                        intent = new Intent(IntermediateMain.this, WebViewJava.class);
                        break;

                    case 5:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_searchview", null);
                        intent = new Intent(IntermediateMain.this, SearchViewJava.class);
                        break;

                    case 6:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_tab_host", null);
                        intent = new Intent(IntermediateMain.this, TabHostJava.class);
                        break;

                    case 7:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_view_pager", null);
                        intent = new Intent(IntermediateMain.this, ViewPagerJava.class);
                        break;

                    // Ignores any position beyond the eight labelled rows, so startActivity below
                    // never runs without a target.
                    default:
                        return;
                }

                startActivity(intent);

            }
        });

        // Seven Material Design rows map to cases 0 to 6; position 6 "RecyclerView & CardView"
        // opens RecyclerAndCardViewJava.
        materialDesignList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent;

                switch (i) {
                    case 0:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_fab", null);
                        intent = new Intent(IntermediateMain.this, FABjava.class);
                        break;

                    case 1:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_text_input", null);
                        intent = new Intent(IntermediateMain.this, TextInputJava.class);
                        break;

                    case 2:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_bottom_nav", null);
                        intent = new Intent(IntermediateMain.this, BottomNavJava.class);
                        break;

                    case 3:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_bottom_sheet", null);
                        intent = new Intent(IntermediateMain.this, BottomSheetJava.class);
                        break;

                    case 4:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_snackbar", null);
                        intent = new Intent(IntermediateMain.this, SnackbarJava.class);
                        break;

                    case 5:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_navigation_drawer", null);
                        intent = new Intent(IntermediateMain.this, NavigationDrawerJava.class);
                        break;

                    case 6:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_recycler_card_view", null);
                        intent = new Intent(IntermediateMain.this, RecyclerAndCardViewJava.class);
                        break;

                    default:
                        return;
                }

                startActivity(intent);

            }
        });

        // The position is never read: any tap on this one-row list logs intermediate_notifications
        // and opens NotificationsJava.
        notificationsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Uses the application context here, while the screen event at the end of onCreate
                // uses the activity itself.
                firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                firebaseAnalytics.logEvent("intermediate_notifications", null);
                Intent intent = new Intent(IntermediateMain.this, NotificationsJava.class);
                startActivity(intent);
            }
        });

        // Three storage rows map to cases 0 to 2 in the order of storageItems: shared preferences,
        // internal storage, then external storage.
        storageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent;

                switch (i) {
                    case 0:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_shared_preferences", null);
                        intent = new Intent(IntermediateMain.this, SharedPreferencesJava.class);
                        break;

                    case 1:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_internal_storage", null);
                        intent = new Intent(IntermediateMain.this, InternalStorageJava.class);
                        break;

                    case 2:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        firebaseAnalytics.logEvent("intermediate_external_storage", null);
                        intent = new Intent(IntermediateMain.this, ExternalStorageJava.class);
                        break;

                    default:
                        // Returns before startActivity, since no intent was built for an unknown
                        // position.
                        return;
                }

                startActivity(intent);

            }
        });

        // Like the notifications list, this single-row listener ignores the position and always
        // opens SQLiteJava.
        sqliteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                firebaseAnalytics.logEvent("intermediate_sqlite", null);
                Intent intent = new Intent(IntermediateMain.this, SQLiteJava.class);
                startActivity(intent);

            }
        });


        // Logged once per onCreate, so the screen event fires again whenever the activity is
        // recreated, for example after a rotation, alongside a new ad load.
        firebaseAnalytics = FirebaseAnalytics.getInstance(IntermediateMain.this);
        firebaseAnalytics.logEvent("intermediate_screen", null);
    }

    /**
     * Frees the interstitial before the superclass tears the activity down.
     */
    @Override
    protected void onDestroy() {
        // The guard covers an onDestroy reached when onCreate stopped before the ad was created.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Handles the up arrow enabled in onCreate; any other menu id goes to the superclass so its
     * result is returned unchanged.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home case breaks out to return true, marking the event as consumed, while the
        // default case returns directly.
        switch(item.getItemId()) {
            case android.R.id.home:
                // Closes this activity just as the back key does, rather than navigating to a
                // declared parent.
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
