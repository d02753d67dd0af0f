/*
 * Shows a tutorial screen on turning a responsive website into a WebView app. onCreate inflates
 * the layout, sets up the action bar with an up arrow, reads the user's text size from the default
 * shared preferences, and attaches a banner ad that is loaded only when the separate adsData
 * preferences report no purchase. It then fills four prose views and four code views in matching
 * order, so each explanation sits above the snippet it introduces. onDestroy releases the ad view,
 * and both the back key and the up arrow end the activity with finish().
 */
package com.tordetia.learnandroidapp.AdvanceAndroid;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.tiagohm.codeview.CodeView;
import br.tiagohm.codeview.Language;
import br.tiagohm.codeview.Theme;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.tordetia.learnandroidapp.R;

/**
 * Implements the CodeView highlight listener only so that each code view can be handed this
 * activity as its listener; every callback body in this class is empty.
 */
public class WebsiteConverterApp extends AppCompatActivity implements CodeView.OnHighlightListener {

    /**
     * Prose views bound to tv1 through tv4 in onCreate; all four get the same preference-driven
     * text size before their text is set.
     */
    TextView introView;
    TextView manifestView;
    TextView layoutView;
    TextView mainActivityView;
    /**
     * Code views bound to codeView1 through codeView4, in the same order as the prose views, each
     * receiving exactly one snippet string.
     */
    CodeView styleCode;
    CodeView permissionCode;
    CodeView layoutCode;
    CodeView javaCode;
    /**
     * Created and added to the adHolder container on every launch, even when no ad is requested,
     * so onDestroy finds a view to destroy once onCreate has got this far.
     */
    AdView adView;
    ActionBar actionBar;
    /**
     * Default shared preferences, read here only for the TEXT_SIZE value.
     */
    SharedPreferences preferences;

    /**
     * Prose and snippet texts, assigned in onCreate and read only there when they are pushed into
     * the views.
     */
    String introMessage, styleXml, manifestStepText, permissionXml, layoutStepText, layoutXml, mainActivityStepText, mainActivityJava;

    // Code view listener callbacks are not used here
    @Override
    public void o() {

    }

    @Override
    public void e() {

    }

    /**
     * Left empty, so size changes reported by a code view are neither stored nor copied to the
     * prose views.
     */
    @Override
    public void onFontSizeChanged(int fontSize) {

    }

    /**
     * Taps on snippet lines are ignored; this activity does nothing with the line number or text.
     */
    @Override
    public void onLineClicked(int line, String text) {

    }

    @Override
    public void onLanguageDetected(Language language, int lines) {

    }

    /**
     * Runs the default back handling and then finish(), so the back key ends the activity just as
     * the up arrow does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before every findViewById below, because adHolder, tv1 to tv4
        // and codeView1 to codeView4 all come from this layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_website_converter_app);
        // Relies on the activity theme supplying a support action bar, since the result is used
        // directly without a null check.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Website to App Converter");

        //Get the text size from the default preferences
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // TEXT_SIZE is an int read as sp; if it was never saved, the default 22 applies, so a
        // first run shows all four prose views at 22sp.
        int receivedTextSize = preferences.getInt("TEXT_SIZE", 22);

        // The ad view is built and placed in the layout before the purchase check, so the banner
        // slot exists for every user and only the load depends on the flag.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.adHolder);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Mode 0 is private mode; the purchase flag lives in its own adsData file, not in the
        // default preferences read above.
        SharedPreferences prefs = getSharedPreferences("adsData", 0);
        String purchased = prefs.getString("purchased", "no");
        // A missing key defaults to no, so ads load unless some other value was stored; the
        // comparison ignores case, so NO or No also count as not purchased.
        if(purchased.equalsIgnoreCase("no")){
            // Request an ad
            adView.loadAd();
        }

        introView = findViewById(R.id.tv1);
        manifestView = findViewById(R.id.tv2);
        layoutView = findViewById(R.id.tv3);
        mainActivityView = findViewById(R.id.tv4);

        //Setting text size with receivedTextSize
        introView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));
        // Float.valueOf boxes the int and is unboxed to float for setTextSize; the SP unit makes
        // the result follow the system font scale, e.g. 22 at a font scale of 1.0 stays 22 and
        // grows at larger scales.
        manifestView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));
        layoutView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));
        mainActivityView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));

        // Each code view's position matches the step it shows: codeView1 holds the styles snippet,
        // codeView2 the permission, codeView3 the layout and codeView4 the activity Java.
        styleCode = findViewById(R.id.codeView1);
        permissionCode = findViewById(R.id.codeView2);
        layoutCode = findViewById(R.id.codeView3);
        javaCode = findViewById(R.id.codeView4);

        // The curly apostrophes are literal characters in this string, so the source file has to
        // be compiled with a Unicode-capable encoding to show them correctly.
        introMessage = "Lets convert a website into an Android Application and have it on our " +
                "Smart Phone for personal use or make an Application for you friend’s website or " +
                "You can convince a website owner that you can build I’m an Application for his " +
                "website within minutes.\n" +
                "First of all you need a responsive website (mobile friendly/responsive). Before" +
                " building the layouts and java class we need to remove the action bar so, that" +
                " we can have a full screen app for the website and add internet permissions. In" +
                " styles.xml replace the following line:";

        // Holds only the opening lines of styles.xml up to the style tag, enough to show the
        // parent theme without an action bar; it is not a complete resource file.
        styleXml = "<resources>\n" +
                "    <!-- Base application theme. -->\n" +
                "    <style name=\"AppTheme\" parent=\"Theme.AppCompat.Light.NoActionBar\">\n";

        manifestStepText = "In Android Manifest add the following permission:";
        permissionXml = "<uses-permission android:name=\"android.permission.INTERNET\" />\n";

        layoutStepText = "Now we will build the User_interface Layout which is very simple as it " +
                "contains only a WebView to display our website.\n" +
                "activity_main.xml:";

        // Escaped quotes and explicit newlines make the code view render this as properly
        // indented, multi-line layout XML.
        layoutXml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                "<RelativeLayout\n" +
                "    xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" +
                "    xmlns:tools=\"http://schemas.android.com/tools\"\n" +
                "    android:layout_width=\"match_parent\"\n" +
                "    android:layout_height=\"match_parent\">\n" +
                "\n" +
                "    <WebView\n" +
                "        android:id=\"@+id/webView\"\n" +
                "        android:layout_width=\"match_parent\"\n" +
                "        android:layout_height=\"match_parent\"></WebView>\n" +
                "\n" +
                "</RelativeLayout>\n";

        mainActivityStepText = "Finally in the MainActivity.java we will initialise the WebView and " +
                "pass other important arguments for setting the web view to our use. We will" +
                " get web settings to enable JavaScript as websites contain JavaScript, Set " +
                "WebView client and have some code for the Back Button as it will help us " +
                "navigate through pages.  The MainActivity.java becomes:";

        // Displayed as text only and never compiled in this project, so its references such as
        // R.layout.activity_main and R.id.webView are just part of the shown example.
        mainActivityJava = "import android.os.Bundle;\n" +
                "import android.support.v7.app.AppCompatActivity;\n" +
                "import android.webkit.WebSettings;\n" +
                "import android.webkit.WebView;\n" +
                "import android.webkit.WebViewClient;\n" +
                "\n" +
                "public class MainActivity extends AppCompatActivity{\n" +
                "\n" +
                "    private WebView webView;\n" +
                "\n" +
                "    @Override\n" +
                "    public void onCreate(Bundle savedInstanceState) {\n" +
                "        super.onCreate(savedInstanceState);\n" +
                "        setContentView(R.layout.activity_main);\n" +
                "\n" +
                "        //init the webview\n" +
                "        webView = (WebView) findViewById(R.id.webView);\n" +
                "        //get web settings\n" +
                "        WebSettings webSettings = webView.getSettings();\n" +
                "        //set this for javascript containing sites\n" +
                "        webSettings.setJavaScriptEnabled(true);\n" +
                "        //load your url\n" +
                "        //paste the full url here as appears in the address bar in a browser\n" +
                "        webView.loadUrl(\"https://www.website-address.com\");\n" +
                "        //for opening links inside app\n" +
                "        webView.setWebViewClient(new WebViewClient());\n" +
                "    }\n" +
                "\n" +
                "    //if you are on a different page then backbutton won't finish the app with this code\n" +
                "    @Override\n" +
                "    public void onBackPressed() {\n" +
                "        if (webView.canGoBack()) {\n" +
                "            webView.goBack();\n" +
                "        } else {\n" +
                "            super.onBackPressed();\n" +
                "        }\n" +
                "    }\n" +
                "}\n";

        // The text size was applied above, before any text was set; this step only fills in each
        // view's text, so it could swap places with the size calls without changing the result.
        introView.setText(introMessage);
        manifestView.setText(manifestStepText);
        layoutView.setText(layoutStepText);
        mainActivityView.setText(mainActivityStepText);

        //Displaying styleCode
        styleCode.setOnHighlightListener(this).setOnHighlightListener(this).setTheme(Theme.N)
                .setCode(styleXml).setLanguage(Language.XML)
                .w(true).setFontSize(10).x(true).t(true).u(1).f();

        //Displaying permissionCode
        permissionCode.setOnHighlightListener(this).setOnHighlightListener(this).setTheme(Theme.N)
                .setCode(permissionXml).setLanguage(Language.XML)
                .w(true).setFontSize(10).x(true).t(true).u(1).f();

        //Displaying layoutCode
        layoutCode.setOnHighlightListener(this).setOnHighlightListener(this).setTheme(Theme.N)
                .setCode(layoutXml).setLanguage(Language.XML)
                .w(true).setFontSize(10).x(true).t(true).u(1).f();

        //Displaying javaCode
        javaCode.setOnHighlightListener(this).setOnHighlightListener(this).setTheme(Theme.N)
                .setCode(mainActivityJava).setLanguage(Language.JAVA)
                .w(true).setFontSize(10).x(true).t(true).u(1).f();
    }

    /**
     * The ad is destroyed before super.onDestroy while the activity still exists; the null check
     * covers an onCreate that stopped before the ad view was created.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; pressing it finishes this
        // activity instead of going to a declared parent, and returning true marks the item as
        // handled.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }
        // Any other menu item falls through to the superclass, which decides whether it is
        // consumed.
        return super.onOptionsItemSelected(item);
    }
}
