/*
 * Builds a read-only tutorial screen in one pass through onCreate. It sets up the action bar and
 * reads the saved text size. It then attaches a banner ad, which loads only when the stored
 * purchase flag reads "no". Finally it fills three TextViews with explanation strings and three
 * CodeViews with the matching manifest, layout and Java samples. The fields only hold those views
 * and strings between onCreate and onDestroy, which releases the ad view, and both Back and the Up
 * arrow end the activity.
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
 * Tutorial screen on reading text aloud with the TextToSpeech engine. It has three explanation
 * texts, each followed by a code sample shown in a CodeView.
 */
public class TextToSpeechApp extends AppCompatActivity implements CodeView.OnHighlightListener {

    /**
     * Explanation text views, one above each code sample; their text size comes from the TEXT_SIZE
     * preference, not from the layout.
     */
    TextView manifestView;
    TextView layoutView;
    TextView mainActivityView;
    /**
     * Code views that display the three sample strings with highlighting, configured at the very
     * end of onCreate once the strings exist.
     */
    CodeView manifestCode;
    CodeView layoutCode;
    CodeView javaCode;
    /**
     * Banner ad, created in onCreate and released in onDestroy.
     */
    AdView adView;
    ActionBar actionBar;
    SharedPreferences preferences;

    /**
     * Built once in onCreate: each *StepText string goes to a TextView and the string after it
     * goes to the CodeView below that text.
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
     * Font size changes inside the code views need no reaction here; the explanation texts take
     * their size only from preferences.
     */
    @Override
    public void onFontSizeChanged(int fontSize) {

    }

    @Override
    public void onLineClicked(int line, String text) {

    }

    @Override
    public void onLanguageDetected(Language language, int lines) {

    }

    /**
     * Back ends the activity, the same result as the Up arrow in onOptionsItemSelected.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide adHolder, tv1 to tv3 and codeView1 to codeView3; an id it lacks
        // makes findViewById return null and the first call on that view fails.
        setContentView(R.layout.activity_text_to_speech_app);
        // getSupportActionBar returns null when the theme has no action bar, so the next three
        // calls rely on the activity theme providing one.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Text to Speech");

        //Get the text size from the default preferences
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Falls back to 22 when no size has been stored, as on first launch; the value is applied
        // below in sp, so 22 gives 22sp text in all three views.
        int receivedTextSize = preferences.getInt("TEXT_SIZE", 22);

        // The ad view is added to adHolder whatever the purchase state is; only the load request
        // below depends on the flag.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.adHolder);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Purchase state lives in a separate preferences file, "adsData", opened with mode 0
        // (MODE_PRIVATE). A missing key reads as "no", and the comparison ignores case, so "NO"
        // also loads an ad, while "yes" or any other text skips the request.
        SharedPreferences prefs = getSharedPreferences("adsData", 0);
        String purchased = prefs.getString("purchased", "no");
        if(purchased.equalsIgnoreCase("no")){
            // Request an ad
            adView.loadAd();
        }

        manifestView = findViewById(R.id.tv1);
        layoutView = findViewById(R.id.tv2);
        mainActivityView = findViewById(R.id.tv3);

        //Setting text size with receivedTextSize
        manifestView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));
        // All three views get the same size, so the explanations stay uniform with the first one.
        layoutView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));
        mainActivityView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));

        // Index order matches the text views: 1 for the manifest, 2 for the layout, 3 for the Java
        // sample.
        manifestCode = findViewById(R.id.codeView1);
        layoutCode = findViewById(R.id.codeView2);
        javaCode = findViewById(R.id.codeView3);

        // Each step text ends with a colon because its code sample is shown directly beneath it.
        manifestStepText = "We will build an app that reads out the text we type. Android has a " +
                "speech engine built in, the TextToSpeech class talks to it and no permission is " +
                "needed. From Android 11 an app only sees the engine when it declares it in the " +
                "Android Manifest, inside <manifest>:";
        // The \n breaks become the line breaks shown in the code view, and the escaped quotes are
        // the XML attribute quotes.
        manifestXml = "<queries>\n" +
                "    <intent>\n" +
                "        <action android:name=\"android.intent.action.TTS_SERVICE\" />\n" +
                "    </intent>\n" +
                "</queries>\n";

        layoutStepText = "The User Interface Layout has an EditText for the text and a Button to " +
                "speak it.\nactivity_main.xml:";

        layoutXml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                "<LinearLayout\n" +
                "    xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" +
                "    android:layout_width=\"match_parent\"\n" +
                "    android:layout_height=\"match_parent\"\n" +
                "    android:orientation=\"vertical\"\n" +
                "    android:padding=\"16dp\">\n" +
                "\n" +
                "    <EditText\n" +
                "        android:id=\"@+id/inputText\"\n" +
                "        android:layout_width=\"match_parent\"\n" +
                "        android:layout_height=\"wrap_content\"\n" +
                "        android:hint=\"Type something\" />\n" +
                "\n" +
                "    <Button\n" +
                "        android:id=\"@+id/btnSpeak\"\n" +
                "        android:layout_width=\"wrap_content\"\n" +
                "        android:layout_height=\"wrap_content\"\n" +
                "        android:text=\"Speak\" />\n" +
                "\n" +
                "</LinearLayout>\n";

        // Describes the order the Java sample follows: create the engine, enable the button in
        // onInit, then stop and shut down in onDestroy.
        mainActivityStepText = "In MainActivity.java we create a TextToSpeech object and implement its " +
                "OnInitListener. The engine starts in the background and calls onInit: on SUCCESS " +
                "we set the language and enable the button. The button passes the typed text to " +
                "speak() (this form needs Android 5.0). In onDestroy we stop and shut down the " +
                "engine to free it. The MainActivity.java becomes:";

        // This sample is only displayed, never compiled here. It uses R.layout.activity_main and
        // the ids inputText and btnSpeak from layoutXml, so edits to one sample should keep the
        // three consistent with each other.
        mainActivityJava = "import android.os.Bundle;\n" +
                "import android.speech.tts.TextToSpeech;\n" +
                "import android.support.v7.app.AppCompatActivity;\n" +
                "import android.view.View;\n" +
                "import android.widget.Button;\n" +
                "import android.widget.EditText;\n" +
                "import android.widget.Toast;\n" +
                "\n" +
                "import java.util.Locale;\n" +
                "\n" +
                "public class MainActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {\n" +
                "\n" +
                "    private TextToSpeech textToSpeech;\n" +
                "    private EditText inputText;\n" +
                "    private Button btnSpeak;\n" +
                "\n" +
                "    @Override\n" +
                "    protected void onCreate(Bundle savedInstanceState) {\n" +
                "        super.onCreate(savedInstanceState);\n" +
                "        setContentView(R.layout.activity_main);\n" +
                "\n" +
                "        inputText = (EditText) findViewById(R.id.inputText);\n" +
                "        btnSpeak = (Button) findViewById(R.id.btnSpeak);\n" +
                "        btnSpeak.setEnabled(false);\n" +
                "        textToSpeech = new TextToSpeech(this, this);\n" +
                "\n" +
                "        btnSpeak.setOnClickListener(new View.OnClickListener() {\n" +
                "            @Override\n" +
                "            public void onClick(View v) {\n" +
                "                String text = inputText.getText().toString();\n" +
                "                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, \"speak\");\n" +
                "            }\n" +
                "        });\n" +
                "    }\n" +
                "\n" +
                "    //called when the speech engine is ready\n" +
                "    @Override\n" +
                "    public void onInit(int status) {\n" +
                "        if (status == TextToSpeech.SUCCESS) {\n" +
                "            int result = textToSpeech.setLanguage(Locale.US);\n" +
                "            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {\n" +
                "                Toast.makeText(this, \"Language not supported\", Toast.LENGTH_SHORT).show();\n" +
                "            } else {\n" +
                "                btnSpeak.setEnabled(true);\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "\n" +
                "    @Override\n" +
                "    protected void onDestroy() {\n" +
                "        textToSpeech.stop();\n" +
                "        textToSpeech.shutdown();\n" +
                "        super.onDestroy();\n" +
                "    }\n" +
                "}\n";

        // Each text view gets the step text that introduces the code view with the same index.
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
     * The null check skips destroy when adView was never assigned.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The Up arrow (android.R.id.home) finishes the activity and consumes the event; any other
     * item goes to the default handling.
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
