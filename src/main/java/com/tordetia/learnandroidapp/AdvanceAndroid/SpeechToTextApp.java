/*
 * Shows a fixed lesson on turning speech into text through the system recognizer. onCreate sets up
 * the layout and action bar, sizes three labels from the saved text size and adds a banner ad. It
 * then fills the labels and code panels with a manifest step, a layout step and a Java step. The
 * banner is requested only when the "adsData" preferences record no purchase and is released in
 * onDestroy. The listener methods do nothing, since the code panels are display-only.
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
 * Tutorial screen on turning speech into text with RecognizerIntent. It has three explanation
 * texts, each followed by a code sample shown in a CodeView.
 */
public class SpeechToTextApp extends AppCompatActivity implements CodeView.OnHighlightListener {

    /**
     * Labels tv1 to tv3 for the manifest, layout and Java explanations, in page order.
     */
    TextView manifestView;
    TextView layoutView;
    TextView mainActivityView;
    /**
     * Panels codeView1 to codeView3, each under the label at the same position.
     */
    CodeView manifestCode;
    CodeView layoutCode;
    CodeView javaCode;
    /**
     * Banner kept from onCreate until onDestroy, attached even when no ad is requested.
     */
    AdView adView;
    ActionBar actionBar;
    SharedPreferences preferences;

    /**
     * Step texts and code strings, set in onCreate right before display.
     */
    String manifestStepText, manifestXml, layoutStepText, layoutXml, mainActivityStepText, mainActivityJava;

    // Code view listener callbacks are not used here
    @Override
    public void o() {

    }

    @Override
    public void e() {

    }

    /**
     * Ignored; the panels use the fixed size 10 set in onCreate.
     */
    @Override
    public void onFontSizeChanged(int fontSize) {

    }

    /**
     * Line taps are ignored.
     */
    @Override
    public void onLineClicked(int line, String text) {

    }

    /**
     * Unused, since each panel is given its language.
     */
    @Override
    public void onLanguageDetected(Language language, int lines) {

    }

    /**
     * Default back handling plus finish(), which ends the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Sets up the screen in order: content view first so lookups succeed, then the action bar,
     * text size, banner, labels and panels.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speech_to_text_app);
        // Depends on the theme providing a support action bar; if it is null the next lines throw.
        actionBar = getSupportActionBar();
        // Shows the up arrow, which onOptionsItemSelected receives as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Speech to Text");

        //Get the text size from the default preferences
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Falls back to 22 if no size was saved; a saved 24 makes the labels 24sp.
        int receivedTextSize = preferences.getInt("TEXT_SIZE", 22);

        // 50dp banner, always added to adHolder; the check below only decides whether it loads.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.adHolder);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Private preferences; a missing "purchased" entry is read as "no", so ads load by
        // default.
        SharedPreferences prefs = getSharedPreferences("adsData", 0);
        String purchased = prefs.getString("purchased", "no");
        // Case is ignored, so "no" in any case loads an ad, and any other stored value keeps the
        // banner empty.
        if(purchased.equalsIgnoreCase("no")){
            // Request an ad
            adView.loadAd();
        }

        manifestView = findViewById(R.id.tv1);
        layoutView = findViewById(R.id.tv2);
        mainActivityView = findViewById(R.id.tv3);

        //Setting text size with receivedTextSize
        manifestView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));
        // sp units track the system font scale, so the three labels grow with it.
        layoutView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));
        mainActivityView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));

        // The panels receive, in order, the manifest queries block, the layout XML and the Java
        // sample.
        manifestCode = findViewById(R.id.codeView1);
        layoutCode = findViewById(R.id.codeView2);
        javaCode = findViewById(R.id.codeView3);

        manifestStepText = "We will build an app that turns what we say into text. Android already has " +
                "a speech recognizer: we send it a RecognizerIntent and it listens, so our app needs " +
                "no microphone permission. From Android 11 an app only sees the recognizer when it " +
                "declares it in the Android Manifest, inside <manifest>:";
        // Queries block; the displayed text is meant to be placed inside the manifest root, as the
        // step text above says.
        manifestXml = "<queries>\n" +
                "    <intent>\n" +
                "        <action android:name=\"android.speech.action.RECOGNIZE_SPEECH\" />\n" +
                "    </intent>\n" +
                "</queries>\n";

        layoutStepText = "The User Interface Layout has a TextView for the spoken words and a Button " +
                "to start listening.\nactivity_main.xml:";

        // Sample layout; spokenText and btnSpeak are the ids the Java sample uses.
        layoutXml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                "<LinearLayout\n" +
                "    xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" +
                "    android:layout_width=\"match_parent\"\n" +
                "    android:layout_height=\"match_parent\"\n" +
                "    android:gravity=\"center\"\n" +
                "    android:orientation=\"vertical\">\n" +
                "\n" +
                "    <TextView\n" +
                "        android:id=\"@+id/spokenText\"\n" +
                "        android:layout_width=\"wrap_content\"\n" +
                "        android:layout_height=\"wrap_content\"\n" +
                "        android:text=\"Tap the button and speak\" />\n" +
                "\n" +
                "    <Button\n" +
                "        android:id=\"@+id/btnSpeak\"\n" +
                "        android:layout_width=\"wrap_content\"\n" +
                "        android:layout_height=\"wrap_content\"\n" +
                "        android:text=\"Speak\" />\n" +
                "\n" +
                "</LinearLayout>\n";

        // Summarizes the Java sample below, so edits to one should be mirrored in the other.
        mainActivityStepText = "In MainActivity.java the button builds an ACTION_RECOGNIZE_SPEECH intent " +
                "with the free form language model and a prompt. If the phone has a recognizer we " +
                "start it with startActivityForResult, otherwise we show a Toast. In " +
                "onActivityResult the recognizer returns a list of guesses in EXTRA_RESULTS, the " +
                "best one first, and we show it. The MainActivity.java becomes:";

        // Sample activity. listen() starts the recognizer only when resolveActivity finds a
        // handler and shows a Toast otherwise. The result is accepted only if the request code is
        // 100, the result is RESULT_OK and data is present, and the first entry of EXTRA_RESULTS,
        // the best guess, is shown.
        mainActivityJava = "import android.content.Intent;\n" +
                "import android.os.Bundle;\n" +
                "import android.speech.RecognizerIntent;\n" +
                "import android.support.v7.app.AppCompatActivity;\n" +
                "import android.view.View;\n" +
                "import android.widget.TextView;\n" +
                "import android.widget.Toast;\n" +
                "\n" +
                "import java.util.ArrayList;\n" +
                "\n" +
                "public class MainActivity extends AppCompatActivity {\n" +
                "\n" +
                "    private static final int REQUEST_SPEECH = 100;\n" +
                "    private TextView spokenText;\n" +
                "\n" +
                "    @Override\n" +
                "    protected void onCreate(Bundle savedInstanceState) {\n" +
                "        super.onCreate(savedInstanceState);\n" +
                "        setContentView(R.layout.activity_main);\n" +
                "\n" +
                "        spokenText = (TextView) findViewById(R.id.spokenText);\n" +
                "        findViewById(R.id.btnSpeak).setOnClickListener(new View.OnClickListener() {\n" +
                "            @Override\n" +
                "            public void onClick(View v) {\n" +
                "                listen();\n" +
                "            }\n" +
                "        });\n" +
                "    }\n" +
                "\n" +
                "    private void listen() {\n" +
                "        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);\n" +
                "        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);\n" +
                "        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, \"Say something\");\n" +
                "        if (intent.resolveActivity(getPackageManager()) != null) {\n" +
                "            startActivityForResult(intent, REQUEST_SPEECH);\n" +
                "        } else {\n" +
                "            Toast.makeText(this, \"Speech input is not supported\", Toast.LENGTH_SHORT).show();\n" +
                "        }\n" +
                "    }\n" +
                "\n" +
                "    @Override\n" +
                "    protected void onActivityResult(int requestCode, int resultCode, Intent data) {\n" +
                "        super.onActivityResult(requestCode, resultCode, data);\n" +
                "        if (requestCode == REQUEST_SPEECH && resultCode == RESULT_OK && data != null) {\n" +
                "            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);\n" +
                "            spokenText.setText(results.get(0));\n" +
                "        }\n" +
                "    }\n" +
                "}\n";

        // Set after all strings exist; earlier calls would show empty labels.
        manifestView.setText(manifestStepText);
        layoutView.setText(layoutStepText);
        mainActivityView.setText(mainActivityStepText);

        //Displaying manifestCode
        manifestCode.setOnHighlightListener(this).setOnHighlightListener(this).setTheme(Theme.N)
                .setCode(manifestXml).setLanguage(Language.XML)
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
     * Releases the banner before the activity is torn down; the null check handles an onCreate
     * that ended before the banner was made.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The up arrow finishes the activity and returns true as handled; every other item is passed
     * to the default implementation.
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
