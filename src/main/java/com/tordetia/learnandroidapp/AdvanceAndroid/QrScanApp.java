/*
 * Builds a fixed lesson on a QR code scanner. onCreate sets up the layout and action bar, reads
 * the stored text size for four labels and attaches a banner ad. It then fills the labels and the
 * four code panels with a Gradle step, a manifest permission step, a layout step and a Java step.
 * An ad is requested only when the "adsData" preferences show no purchase, and the banner is
 * released in onDestroy. The CodeView listener methods are empty because the panels are
 * display-only.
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
 * Tutorial screen on a QR code scanner built on the ZXing Android Embedded library. It has four
 * explanation texts, each followed by a code sample shown in a CodeView.
 */
public class QrScanApp extends AppCompatActivity implements CodeView.OnHighlightListener {

    /**
     * Four step labels, tv1 to tv4, in page order: Gradle, manifest, layout, Java.
     */
    TextView gradleView;
    TextView manifestView;
    TextView layoutView;
    TextView mainActivityView;
    /**
     * Four code panels, codeView1 to codeView4, matched by position to the labels above.
     */
    CodeView gradleCode;
    CodeView permissionCode;
    CodeView layoutCode;
    CodeView javaCode;
    /**
     * Banner added in onCreate and destroyed in onDestroy, present even when no ad is requested.
     */
    AdView adView;
    ActionBar actionBar;
    SharedPreferences preferences;

    /**
     * Four pairs of step text and code, assigned in onCreate just before they are shown.
     */
    String gradleStepText, gradleSnippet, manifestStepText, permissionXml, layoutStepText, layoutXml, mainActivityStepText, mainActivityJava;

    // Code view listener callbacks are not used here
    @Override
    public void o() {

    }

    @Override
    public void e() {

    }

    /**
     * Ignored; the panel font is fixed at 10 in onCreate.
     */
    @Override
    public void onFontSizeChanged(int fontSize) {

    }

    /**
     * Taps on code lines have no effect.
     */
    @Override
    public void onLineClicked(int line, String text) {

    }

    /**
     * Unused, because each panel's language is set explicitly.
     */
    @Override
    public void onLanguageDetected(Language language, int lines) {

    }

    /**
     * Default back handling, then finish(), so back always closes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * One-pass setup; setContentView must come before any findViewById, and the text size before
     * it is applied.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scan_app);
        // Expects a support action bar from the theme; without one this is null and the following
        // calls throw.
        actionBar = getSupportActionBar();
        // Enables the up arrow, handled as android.R.id.home in onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("QR Code Scanner");

        //Get the text size from the default preferences
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Uses 22 when nothing was saved, so the four labels show at 22sp; a saved 20 gives 20sp.
        int receivedTextSize = preferences.getInt("TEXT_SIZE", 22);

        // 50dp banner, attached before the purchase check so the space is always reserved; only
        // loading depends on the check.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.adHolder);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // MODE_PRIVATE preferences; with no "purchased" key the value read is "no", which loads an
        // ad.
        SharedPreferences prefs = getSharedPreferences("adsData", 0);
        String purchased = prefs.getString("purchased", "no");
        // Compared without regard to case, so "NO" still loads an ad, while any other stored value
        // leaves the banner unloaded.
        if(purchased.equalsIgnoreCase("no")){
            // Request an ad
            adView.loadAd();
        }

        gradleView = findViewById(R.id.tv1);
        manifestView = findViewById(R.id.tv2);
        layoutView = findViewById(R.id.tv3);
        mainActivityView = findViewById(R.id.tv4);

        //Setting text size with receivedTextSize
        gradleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));
        // sp units follow the system font scale, so all four labels grow together with it.
        manifestView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));
        layoutView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));
        mainActivityView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));

        // The panels get, in order, the Gradle snippet, the camera permission, the layout XML and
        // the Java sample.
        gradleCode = findViewById(R.id.codeView1);
        permissionCode = findViewById(R.id.codeView2);
        layoutCode = findViewById(R.id.codeView3);
        javaCode = findViewById(R.id.codeView4);

        gradleStepText = "We will build a QR Code Scanner that reads a code with the camera and shows " +
                "its text. The scanning screen comes from the ZXing Android Embedded library, so " +
                "add the dependency in the Gradle build file:";
        gradleSnippet = "dependencies {\n" +
                "    implementation 'com.journeyapps:zxing-android-embedded:3.6.0'\n" +
                "}\n";

        manifestStepText = "The scanner uses the camera, so add the camera permission to the Android " +
                "Manifest (the library asks the user for it when the scan starts):";
        permissionXml = "<uses-permission android:name=\"android.permission.CAMERA\" />\n";

        layoutStepText = "The User Interface Layout has a TextView for the result and a Button to " +
                "start scanning.\nactivity_main.xml:";

        // Sample layout; resultText and btnScan are the ids the Java sample looks up.
        layoutXml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                "<LinearLayout\n" +
                "    xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" +
                "    android:layout_width=\"match_parent\"\n" +
                "    android:layout_height=\"match_parent\"\n" +
                "    android:gravity=\"center\"\n" +
                "    android:orientation=\"vertical\">\n" +
                "\n" +
                "    <TextView\n" +
                "        android:id=\"@+id/resultText\"\n" +
                "        android:layout_width=\"wrap_content\"\n" +
                "        android:layout_height=\"wrap_content\"\n" +
                "        android:text=\"Scan result\" />\n" +
                "\n" +
                "    <Button\n" +
                "        android:id=\"@+id/btnScan\"\n" +
                "        android:layout_width=\"wrap_content\"\n" +
                "        android:layout_height=\"wrap_content\"\n" +
                "        android:text=\"Scan\" />\n" +
                "\n" +
                "</LinearLayout>\n";

        // Explains the Java sample below; keep the two in agreement when editing either.
        mainActivityStepText = "In MainActivity.java the button creates an IntentIntegrator, limits it " +
                "to QR codes and calls initiateScan(), which opens the camera screen. The result " +
                "comes back in onActivityResult: parseActivityResult() gives the scanned text, or " +
                "null contents when the user pressed back. The MainActivity.java becomes:";

        // Sample activity. A null from parseActivityResult means the result did not come from the
        // scan, so it goes to super; a result with null contents is a cancelled scan and shows a
        // Toast; otherwise the scanned text goes into resultText.
        mainActivityJava = "import android.content.Intent;\n" +
                "import android.os.Bundle;\n" +
                "import android.support.v7.app.AppCompatActivity;\n" +
                "import android.view.View;\n" +
                "import android.widget.TextView;\n" +
                "import android.widget.Toast;\n" +
                "\n" +
                "import com.google.zxing.integration.android.IntentIntegrator;\n" +
                "import com.google.zxing.integration.android.IntentResult;\n" +
                "\n" +
                "public class MainActivity extends AppCompatActivity {\n" +
                "\n" +
                "    private TextView resultText;\n" +
                "\n" +
                "    @Override\n" +
                "    protected void onCreate(Bundle savedInstanceState) {\n" +
                "        super.onCreate(savedInstanceState);\n" +
                "        setContentView(R.layout.activity_main);\n" +
                "\n" +
                "        resultText = (TextView) findViewById(R.id.resultText);\n" +
                "        findViewById(R.id.btnScan).setOnClickListener(new View.OnClickListener() {\n" +
                "            @Override\n" +
                "            public void onClick(View v) {\n" +
                "                IntentIntegrator integrator = new IntentIntegrator(MainActivity.this);\n" +
                "                integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES);\n" +
                "                integrator.setPrompt(\"Scan a QR code\");\n" +
                "                integrator.initiateScan();\n" +
                "            }\n" +
                "        });\n" +
                "    }\n" +
                "\n" +
                "    @Override\n" +
                "    protected void onActivityResult(int requestCode, int resultCode, Intent data) {\n" +
                "        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);\n" +
                "        if (result == null) {\n" +
                "            super.onActivityResult(requestCode, resultCode, data);\n" +
                "        } else if (result.getContents() == null) {\n" +
                "            Toast.makeText(this, \"Scan cancelled\", Toast.LENGTH_SHORT).show();\n" +
                "        } else {\n" +
                "            resultText.setText(result.getContents());\n" +
                "        }\n" +
                "    }\n" +
                "}\n";

        // Filled only after every string has been assigned; doing it earlier would leave the
        // labels blank.
        gradleView.setText(gradleStepText);
        manifestView.setText(manifestStepText);
        layoutView.setText(layoutStepText);
        mainActivityView.setText(mainActivityStepText);

        //Displaying gradleCode
        gradleCode.setOnHighlightListener(this).setOnHighlightListener(this).setTheme(Theme.N)
                .setCode(gradleSnippet).setLanguage(Language.XML)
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
     * Destroys the banner before the activity; the null check covers an onCreate that ended before
     * the banner existed.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Closes the screen on the up arrow and returns true to consume it; other items get the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
