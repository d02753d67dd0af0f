/*
 * Shows the XML for one of four menu topics chosen by the "item" extra: either a theme and
 * manifest snippet for the action bar, or a layout file and a menu file built from shared text
 * pieces. onCreate sets up the action bar, adds the banner ad and loads it unless the purchase
 * flag says otherwise, keeps the index in selectedMenuItem, picks the title and text, and fills a
 * CodeView with XML highlighting. Bottom tabs carry the same index to BeginnerMenuJava or
 * BeginnerMenuDemo and finish this screen, so the three views of a topic replace each other
 * instead of stacking up.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.content.Intent;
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
 * Shows the layout and menu XML behind the menu topic chosen by "item" in a CodeView, with a
 * banner ad and bottom tabs that lead to the Java and demo views of the same topic.
 */
public class BeginnerMenuXml extends AppCompatActivity implements CodeView.OnHighlightListener {

    /**
     * Back closes this screen directly with finish(), as Up does.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * Set in onCreate; sourceCode is null when the index matches none of the four cases.
     */
    CodeView codeView;
    String sourceCode;
    ActionBar actionBar;
    AdView adView;

    /**
     * Topic index kept for the tab listener, which runs after onCreate has returned and passes the
     * index on unchanged.
     */
    int selectedMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same views as the Java screen: adHolder, codeView and navigation.
        setContentView(R.layout.activity_beginner_menujava);

        // getSupportActionBar() returns null when the theme has no action bar, so this screen
        // needs a theme that provides one.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // The ad view is always placed in adHolder; only the load request below depends on the
        // purchase flag.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adHolder);
        adContainer.addView(adView);

        // A missing "purchased" key reads as "no", so ads load unless some other value was stored.
        String purchaseString = this.getSharedPreferences("adsData", 0).getString("purchased", "no");
        if (purchaseString.equalsIgnoreCase("no")) {
            adView.loadAd();
        }

        // A missing extra falls back to 0, the action bar topic; a value outside 0 to 3 leaves
        // sourceCode null and the title unset.
        selectedMenuItem = getIntent().getIntExtra("item", 0);

        // Display text for the files the Java samples name: activity_main with relLayout and
        // textView or button, and menu_main.
        String layoutStart = "<!-- res/layout/activity_main.xml -->\n" +
                "<RelativeLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" +
                "    android:id=\"@+id/relLayout\"\n" +
                "    android:layout_width=\"match_parent\"\n" +
                "    android:layout_height=\"match_parent\">\n\n";
        // Left open on purpose: each case that uses it supplies its own android:text line and the
        // closing "/>".
        String textView = "    <TextView\n" +
                "        android:id=\"@+id/textView\"\n" +
                "        android:layout_width=\"wrap_content\"\n" +
                "        android:layout_height=\"wrap_content\"\n" +
                "        android:layout_centerInParent=\"true\"\n";
        // Closes the layout before it opens the menu file, so a case that uses it must not close
        // RelativeLayout itself and must end with "</menu>".
        String menuStart = "</RelativeLayout>\n\n" +
                "<!-- res/menu/menu_main.xml -->\n" +
                "<menu xmlns:android=\"http://schemas.android.com/apk/res/android\">\n";

        switch (selectedMenuItem){
            // Case 0 uses none of the shared pieces: the action bar comes from the theme, so only
            // styles.xml and the manifest entry are shown.
            case 0:
                actionBar.setTitle("Action Bar");
                sourceCode = "<!-- res/values/styles.xml: a DarkActionBar theme gives every activity an action bar -->\n" +
                        "<resources>\n" +
                        "    <style name=\"AppTheme\" parent=\"Theme.AppCompat.Light.DarkActionBar\" />\n" +
                        "</resources>\n\n" +
                        "<!-- AndroidManifest.xml -->\n" +
                        "<application\n" +
                        "    android:theme=\"@style/AppTheme\">\n" +
                        "    <activity android:name=\".MainActivity\" />\n" +
                        "</application>\n";
                break;

            // Case 1 shows a centred TextView and an options menu file with three items, profile,
            // settings and signout.
            case 1:
                actionBar.setTitle("Options Menu");
                sourceCode = layoutStart + textView +
                        "        android:text=\"Choose from the menu\" />\n\n" +
                        menuStart +
                        "    <item android:id=\"@+id/profile\" android:title=\"Profile\" />\n" +
                        "    <item android:id=\"@+id/settings\" android:title=\"Settings\" />\n" +
                        "    <item android:id=\"@+id/signout\" android:title=\"Sign Out\" />\n" +
                        "</menu>\n";
                break;

            // Case 2 skips menuStart, so it closes RelativeLayout itself after the TextView.
            case 2:
                actionBar.setTitle("Context Menu");
                // The context menu's items are added in code, so there is no menu file.
                sourceCode = layoutStart + textView +
                        "        android:text=\"Long press here to choose a color\" />\n\n" +
                        "</RelativeLayout>\n";
                break;

            // Case 3 shows a button whose android:onClick names changeBackground, followed by a
            // menu file with three color items for the popup.
            case 3:
                actionBar.setTitle("PopUp Menu");
                sourceCode = layoutStart +
                        "    <Button\n" +
                        "        android:id=\"@+id/button\"\n" +
                        "        android:layout_width=\"wrap_content\"\n" +
                        "        android:layout_height=\"wrap_content\"\n" +
                        "        android:layout_centerInParent=\"true\"\n" +
                        "        android:onClick=\"changeBackground\"\n" +
                        "        android:text=\"Change Background\" />\n\n" +
                        menuStart +
                        "    <item android:id=\"@+id/white\" android:title=\"White\" />\n" +
                        "    <item android:id=\"@+id/blue\" android:title=\"Blue\" />\n" +
                        "    <item android:id=\"@+id/yellow\" android:title=\"Yellow\" />\n" +
                        "</menu>\n";
                break;
        }

        // Set up only after the switch, since setCode takes the text chosen there; the language is
        // XML here, unlike the Java screens.
        codeView = (CodeView) findViewById(R.id.codeView);
        codeView.setOnHighlightListener(this);
        codeView.setTheme(Theme.N);
        codeView.setCode(sourceCode);
        codeView.setLanguage(Language.XML);
        codeView.w(true);
        codeView.setFontSize(10.0F);
        codeView.x(true);
        codeView.t(true);
        codeView.u(1);
        codeView.f();

        // The XML tab is marked selected before the listener is attached, so this call cannot
        // start any navigation.
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        bottomNavigationView.setSelectedItemId(R.id.xml);

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Stays null when the xml tab itself is chosen, so picking the current tab neither
                // starts a screen nor finishes this one.
                Intent intent = null;

                switch (item.getItemId()){
                    case R.id.java:
                        intent = new Intent(BeginnerMenuXml.this, BeginnerMenuJava.class);
                        break;

                    case R.id.demo:
                        intent = new Intent(BeginnerMenuXml.this, BeginnerMenuDemo.class);
                        break;
                }

                // The topic index goes with the new screen, and this one finishes.
                if (intent != null) {
                    intent.putExtra("item", selectedMenuItem);
                    startActivity(intent);
                    finish();
                }

                // Returning true for every tab lets the tapped item show as selected.
                return true;
            }
        });
    }

    /**
     * The ad view is released before the superclass tears the activity down; the null check covers
     * adView never having been assigned.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Up finishes the screen; all other items fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Codeview override methods, left empty
    @Override
    public void e() {
    }

    @Override
    public void onLanguageDetected(Language language, int lines) {
    }

    @Override
    public void onLineClicked(int line, String text) {
    }

    @Override
    public void onFontSizeChanged(int fontSize) {
    }

    @Override
    public void o() {
    }
}
