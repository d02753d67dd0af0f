/*
 * Shows one lesson of the basics section, chosen by the integer extra "item". Values 0 to 13 each
 * map to a fragment, an action bar title and an analytics event name, and the chosen fragment
 * replaces whatever is in the container. Like the other screens, it adds a banner ad that loads
 * unless the "adsData" preferences record a purchase. It also builds a b.b.a.a.a.c object with an
 * anonymous callback and passes activity results to it first. The up button and back close the
 * activity, and onDestroy releases the ad view.
 */
package com.tordetia.learnandroidapp.TheBasics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tordetia.learnandroidapp.R;

/**
 * The activity implements b.b.a.a.a.c.c_2 itself, but bp is built with a separate anonymous
 * implementation, so the overrides at the end of this class are not the ones passed to bp here.
 */
public class BasicDetail extends AppCompatActivity implements b.b.a.a.a.c.c_2 {

    ActionBar actionBar;
    private FirebaseAnalytics analytics;
    private b.b.a.a.a.c bp;
    /**
     * Starts false and is set to true only by the anonymous callback's c().
     */
    private boolean readyToPurchase = false;
    AdView adView;

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_basicdetail);
        actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // Of the anonymous callback's four methods, only c() has a body.
        bp = new b.b.a.a.a.c(this, "YOUR_LICENSE_KEY", "YOUR_MERCHANT_ID", new b.b.a.a.a.c.c_2() {
            @Override
            public void n(String productId, b.b.a.a.a.h details) {

            }

            @Override
            public void v(int errorCode, Throwable error) {

            }

            @Override
            public void c() {
                readyToPurchase = true;
            }

            @Override
            public void h() {

            }
        });
        bp.z();

        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adHolder = findViewById(R.id.adHolder);
        adHolder.addView(adView);

        // The same check as the other screens: a missing key or any case of "no" loads the banner.
        SharedPreferences preferences = getSharedPreferences("adsData", MODE_PRIVATE);
        String check = preferences.getString("purchased", "no");

        if (check.equalsIgnoreCase("no"))
            adView.loadAd();

        // The default 0 means a missing extra opens the Introduction lesson.
        int item = this.getIntent().getIntExtra("item", 0);

        Fragment fragment;

        // Cases match row positions in BasicMain's list. For example, tapping "Android Studio" at
        // position 2 sends 2, which logs "basic_android_studio", sets the title "Android Studio"
        // and shows AndroidStudioFragment.
        switch (item) {
            case 0:
                analytics = FirebaseAnalytics.getInstance(this);
                analytics.logEvent("basic_introduction", null);
                actionBar.setTitle("Introduction To Android");
                fragment = new IntroAndroidFragment();
                break;
            case 1:
                analytics = FirebaseAnalytics.getInstance(this);
                analytics.logEvent("basic_architecture", null);
                actionBar.setTitle("Architecture & Software Stack");
                fragment = new ArchitectureFragment();
                break;
            case 2:
                analytics = FirebaseAnalytics.getInstance(this);
                analytics.logEvent("basic_android_studio", null);
                actionBar.setTitle("Android Studio");
                fragment = new AndroidStudioFragment();
                break;
            case 3:
                analytics = FirebaseAnalytics.getInstance(this);
                analytics.logEvent("basic_project_structure", null);
                actionBar.setTitle("Project Structure");
                fragment = new ProjectStructureFragment();
                break;
            case 4:
                analytics = FirebaseAnalytics.getInstance(this);
                analytics.logEvent("basic_fundamentals", null);
                actionBar.setTitle("Application Fundamentals");
                fragment = new ApplicationFundamentalsFragment();
                break;
            case 5:
                analytics = FirebaseAnalytics.getInstance(this);
                analytics.logEvent("basic_intents", null);
                actionBar.setTitle("Intent");
                fragment = new IntentLessonFragment();
                break;
            case 6:
                analytics = FirebaseAnalytics.getInstance(this);
                analytics.logEvent("basic_layout_resources", null);
                actionBar.setTitle("Views, Layouts & Resources");
                fragment = new LayoutsViewsFragment();
                break;
            case 7:
                analytics = FirebaseAnalytics.getInstance(this);
                analytics.logEvent("basic_fragments", null);
                actionBar.setTitle("Fragments");
                fragment = new FragmentsFragment();
                break;
            case 8:
                analytics = FirebaseAnalytics.getInstance(this);
                analytics.logEvent("basic_widgets", null);
                actionBar.setTitle("UI Widgets");
                fragment = new UiWidgetsFragment();
                break;
            case 9:
                analytics = FirebaseAnalytics.getInstance(this);
                analytics.logEvent("basic_containers", null);
                actionBar.setTitle("Containers");
                fragment = new ContainersFragment();
                break;
            case 10:
                analytics = FirebaseAnalytics.getInstance(this);
                analytics.logEvent("basic_menu", null);
                actionBar.setTitle("Menu");
                fragment = new MenuLessonFragment();
                break;
            case 11:
                analytics = FirebaseAnalytics.getInstance(this);
                analytics.logEvent("basic_data_storage", null);
                actionBar.setTitle("Data Storage");
                fragment = new DataStorageFragment();
                break;
            case 12:
                analytics = FirebaseAnalytics.getInstance(this);
                analytics.logEvent("basic_json_parsing", null);
                actionBar.setTitle("JSON Parsing");
                fragment = new JsonParsingFragment();
                break;
            case 13:
                analytics = FirebaseAnalytics.getInstance(this);
                analytics.logEvent("basic_firebase", null);
                actionBar.setTitle("Firebase");
                fragment = new FirebaseFragment();
                break;
            // Any value outside 0 to 13 returns before a fragment is shown, leaving the screen
            // with its ad but an empty container.
            default:
                return;
        }

        showFragment(fragment);

    }

    /**
     * replace removes any fragment already in container_basicdetail, so when the activity is
     * recreated, the fragment the manager restores is swapped for a fresh one instead of being
     * stacked. commit is asynchronous, so the fragment attaches later on the main thread.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container_basicdetail, fragment);
        transaction.commit();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up button closes this screen; other items go to the default handling.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * These interface methods belong to the activity itself and are all empty.
     */
    @Override
    public void n(String productId, b.b.a.a.a.h details) {

    }

    @Override
    public void v(int errorCode, Throwable error) {

    }

    @Override
    public void c() {

    }

    @Override
    public void h() {

    }

    @Override
    protected void onDestroy() {
        // Guards against adView never having been assigned before the activity is destroyed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to bp.t first, and the superclass handles them only when t returns false.
        if (!bp.t(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
