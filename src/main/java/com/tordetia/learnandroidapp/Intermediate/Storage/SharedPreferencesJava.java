/*
 * Code screen of the Shared Preferences lesson. It adds a banner ad view to its holder, uses the
 * "adsData" preferences to decide whether to load an ad, and shows the lesson's Java listing in a
 * highlighted CodeView. The activity registers itself as the CodeView highlight listener, but its
 * callbacks are empty, so the view is configured once in onCreate and never reacted to. The bottom
 * navigation swaps to the demo and XML screens, and onDestroy releases the ad view that onCreate
 * created.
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
 * Shows the Java half of the Shared Preferences lesson as highlighted code. The bottom navigation
 * switches to the demo and XML screens of the same lesson.
 */
public class SharedPreferencesJava extends AppCompatActivity implements CodeView.OnHighlightListener {

    ActionBar actionBar;
    CodeView codeView;
    /**
     * Kept as a field because onDestroy must release it; the other two fields are used only inside
     * onCreate.
     */
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same snackbar layout as SharedPreferencesXml: adHolder, navigation and codeView.
        this.setContentView(R.layout.activity_snackbar_xml);
        actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Shared Preferences");

        // The ad view is created and added on every visit, before the purchase check. The holder
        // therefore always has it as its last child, whether or not an ad loads.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adHolder = findViewById(R.id.adHolder);
        adHolder.addView(adView);

        // The banner loads only while "purchased" in "adsData" is missing or equals "no" in any
        // letter case. Any other value leaves the banner added but empty.
        SharedPreferences preferences = getSharedPreferences("adsData", MODE_PRIVATE);
        // getString returns "no" when the key is absent, so a fresh install counts as not
        // purchased. A non-string value stored under this key would throw ClassCastException.
        String check = preferences.getString("purchased", "no");

        // Example: "NO" or "No" loads the ad, while "yes" or "false" does not.
        if (check.equalsIgnoreCase("no"))
            adView.loadAd();

        BottomNavigationView navigation = findViewById(R.id.navigation);
        // Each tab starts its sibling screen and finishes this one, so Back never steps through
        // the tabs already visited.
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Intent nextActivity;
                // Only demo and xml start a screen. The Java tab itself, or any other id, falls
                // through to return true and nothing changes.
                switch (item.getItemId()) {
                    case R.id.demo:
                        nextActivity = new Intent(SharedPreferencesJava.this, SharedPreferencesDemo.class);
                        startActivity(nextActivity);
                        finish();
                        return true;
                    case R.id.xml:
                        nextActivity = new Intent(SharedPreferencesJava.this, SharedPreferencesXml.class);
                        startActivity(nextActivity);
                        finish();
                        return true;
                }
                return true;
            }
        });

        // The view comes from the shared snackbar layout, so that layout must keep the id
        // codeView.
        codeView = findViewById(R.id.codeView);
        codeView.setOnHighlightListener(this);
        codeView.setOnHighlightListener(this);

        codeView.setTheme(Theme.N);

        // This text is only displayed, never compiled. It is SharedPreferencesDemo's code on the
        // layout SharedPreferencesXml shows.
        codeView.setCode("import android.content.SharedPreferences;\nimport android.graphics.Color;\nimport android.os.Bundle;\nimport android.support.v7.app.AppCompatActivity;\nimport android.widget.RadioGroup;\nimport android.widget.RelativeLayout;\n\npublic class MainActivity extends AppCompatActivity {\n\n    RelativeLayout relLayout;\n    RadioGroup radioGroup;\n    SharedPreferences preferences;\n\n    @Override\n    protected void onCreate(Bundle savedInstanceState) {\n        super.onCreate(savedInstanceState);\n        setContentView(R.layout.activity_main);\n\n        relLayout = findViewById(R.id.relLayout);\n        radioGroup = findViewById(R.id.radioGroup);\n\n        //paint the color saved last time, white if none is saved yet\n        preferences = getSharedPreferences(\"colorData\", MODE_PRIVATE);\n        relLayout.setBackgroundColor(preferences.getInt(\"color\", Color.WHITE));\n\n        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {\n            @Override\n            public void onCheckedChanged(RadioGroup group, int checkedId) {\n                int color = Color.WHITE;\n                if (checkedId == R.id.blue)\n                    color = Color.BLUE;\n                else if (checkedId == R.id.yellow)\n                    color = Color.YELLOW;\n\n                relLayout.setBackgroundColor(color);\n                //save the color so it is painted again on return\n                preferences.edit().putInt(\"color\", color).apply();\n            }\n        });\n    }\n}\n");
        codeView.setLanguage(Language.JAVA);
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

        // The action bar's up arrow just finishes, returning to whichever screen started this one.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        // Ids other than the up arrow go to AppCompatActivity's default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * These callbacks exist only to satisfy CodeView.OnHighlightListener. Nothing here reacts to
     * code view events.
     */
    @Override
    public void e() {

    }

    /**
     * The language is fixed to Java in onCreate, so a detected language and line count are ignored
     * here.
     */
    @Override
    public void onLanguageDetected(Language language, int lines) {

    }

    @Override
    public void o() {

    }

    /**
     * The font size is set once in onCreate; changes reported here are ignored.
     */
    @Override
    public void onFontSizeChanged(int fontSize) {

    }

    @Override
    public void onLineClicked(int line, String text) {

    }

    @Override
    protected void onDestroy() {
        // adView is always created in onCreate, so it is destroyed even when no ad was loaded. The
        // null check covers onCreate failing before the assignment.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
