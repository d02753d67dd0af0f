/*
 * Shows a fixed XML layout listing in a syntax-highlighting code view, with a banner ad and a
 * bottom navigation bar that switches to the Demo and Java screens of the same lesson. All setup
 * happens in onCreate in this order: the action bar with an up button, the banner ad, the
 * navigation listener, then the code view configuration and content. Both the up button and back
 * close the activity, and onDestroy releases the ad view. The highlight listener callbacks are
 * empty, so nothing reacts to events from the code view.
 */
package com.tordetia.learnandroidapp.Intermediate.Storage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.LinearLayout;

import br.tiagohm.codeview.CodeView;
import br.tiagohm.codeview.Language;
import br.tiagohm.codeview.Theme;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.tordetia.learnandroidapp.R;

/**
 * Implements CodeView.OnHighlightListener so the activity can register itself as the code view's
 * listener in onCreate.
 */
public class SharedPreferencesXml extends AppCompatActivity implements CodeView.OnHighlightListener {

    ActionBar actionBar;
    CodeView codeView;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_snackbar_xml);
        actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Shared Preferences");

        // The ad view is created and added to adHolder before the purchase check, so the view sits
        // in the layout even when no ad is loaded into it.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adHolder = findViewById(R.id.adHolder);
        adHolder.addView(adView);

        SharedPreferences preferences = getSharedPreferences("adsData", MODE_PRIVATE);
        // The default "no" means a missing key, as on a fresh install, counts as not purchased and
        // the ad loads. The comparison ignores case, so "NO" also loads an ad, while any other
        // stored value skips loading.
        String check = preferences.getString("purchased", "no");

        if (check.equalsIgnoreCase("no"))
            adView.loadAd();

        BottomNavigationView navigation = findViewById(R.id.navigation);
        // The XML tab is marked selected before the listener is attached, so this first selection
        // does not trigger navigation.
        navigation.setSelectedItemId(R.id.xml);
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Intent nextActivity;
                // Demo and Java start their screen and then finish this one, so switching tabs
                // replaces the activity instead of stacking it. Any other id, including the
                // already selected XML tab, falls through to return true without doing anything.
                switch (item.getItemId()) {
                    case R.id.demo:
                        nextActivity = new Intent(SharedPreferencesXml.this, SharedPreferencesDemo.class);
                        startActivity(nextActivity);
                        finish();
                        return true;
                    case R.id.java:
                        nextActivity = new Intent(SharedPreferencesXml.this, SharedPreferencesJava.class);
                        startActivity(nextActivity);
                        finish();
                        return true;
                }
                return true;
            }
        });

        codeView = findViewById(R.id.codeView);
        codeView.setOnHighlightListener(this);
        codeView.setOnHighlightListener(this);

        codeView.setTheme(Theme.N);

        // The listing is plain display text and is never inflated; the escaped quotes and \n
        // sequences become quotes and line breaks in the shown code.
        codeView.setCode("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<RelativeLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n    xmlns:app=\"http://schemas.android.com/apk/res-auto\"\n    xmlns:tools=\"http://schemas.android.com/tools\"\n    tools:context=\".MainActivity\"\n    android:id=\"@+id/relLayout\"\n    android:layout_width=\"match_parent\"\n    android:layout_height=\"match_parent\"\n    android:padding=\"16dp\"\n    android:background=\"@color/white\"\n    android:orientation=\"vertical\">\n\n    <TextView\n        android:layout_width=\"wrap_content\"\n        android:layout_height=\"wrap_content\"\n        android:layout_marginTop=\"50dp\"\n        android:layout_alignParentTop=\"true\"\n        android:layout_centerHorizontal=\"true\"\n        android:textStyle=\"bold\"\n        android:textColor=\"@color/black\"\n        android:textSize=\"13sp\"\n        android:textAlignment=\"center\"\n        android:text=\"Select a background color and exit. When you will return the background color will be the color you selected last time.\"\n        />\n\n    <RadioGroup\n        android:id=\"@+id/radioGroup\"\n        android:layout_width=\"wrap_content\"\n        android:layout_height=\"wrap_content\"\n        android:layout_centerInParent=\"true\">\n\n        <RadioButton\n            android:id=\"@+id/white\"\n            android:layout_width=\"wrap_content\"\n            android:layout_height=\"wrap_content\"\n            android:text=\"White\"/>\n\n        <RadioButton\n            android:id=\"@+id/blue\"\n            android:layout_width=\"wrap_content\"\n            android:layout_height=\"wrap_content\"\n            android:text=\"Blue\"/>\n\n        <RadioButton\n            android:id=\"@+id/yellow\"\n            android:layout_width=\"wrap_content\"\n            android:layout_height=\"wrap_content\"\n            android:text=\"Yellow\"/>\n\n    </RadioGroup>\n\n</RelativeLayout>\n");
        codeView.setLanguage(Language.XML);
        codeView.w(true);
        codeView.setFontSize(10);
        codeView.x(true);
        codeView.t(true);
        codeView.u(1);
        codeView.f();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up button enabled in onCreate closes this screen; every other item goes to the
        // default handling.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * These callbacks exist only to satisfy CodeView.OnHighlightListener. Nothing here reacts to
     * code view events.
     */
    @Override
    public void e() {

    }

    @Override
    public void onLanguageDetected(Language language, int lines) {

    }

    @Override
    public void o() {

    }

    @Override
    public void onFontSizeChanged(int fontSize) {

    }

    @Override
    public void onLineClicked(int line, String text) {

    }

    @Override
    protected void onDestroy() {
        // The null check covers onDestroy running without adView having been assigned; destroy
        // releases the ad view before the activity goes away.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
