/*
 * Presents a fixed lesson on writing typed text into a PDF file. onCreate sets up the layout and
 * action bar, sizes three labels from the stored text size and adds a banner ad. It then pairs
 * each label with a code panel for a Gradle step, a layout step and a Java step. The banner is
 * always placed but loaded only when the "adsData" file records no purchase. Beyond releasing the
 * banner in onDestroy and closing on up or back, nothing else happens; the CodeView listener
 * methods stay empty.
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
 * Tutorial screen on saving typed text as a PDF file with PdfDocument. It has three explanation
 * texts, each followed by a code sample shown in a CodeView.
 */
public class PdfCreatorApp extends AppCompatActivity implements CodeView.OnHighlightListener {

    /**
     * Step labels tv1 to tv3, in page order: Gradle, layout, Java.
     */
    TextView gradleView;
    TextView layoutView;
    TextView mainActivityView;
    /**
     * Code panels codeView1 to codeView3, each sitting under the label with the same position.
     */
    CodeView gradleCode;
    CodeView layoutCode;
    CodeView javaCode;
    /**
     * Banner that lives from onCreate to onDestroy; it is in the layout even when no ad is loaded.
     */
    AdView adView;
    ActionBar actionBar;
    SharedPreferences preferences;

    /**
     * Text and code shown on the page, set in onCreate right before display.
     */
    String gradleStepText, gradleSnippet, layoutStepText, layoutXml, mainActivityStepText, mainActivityJava;

    // Code view listener callbacks are not used here
    @Override
    public void o() {

    }

    @Override
    public void e() {

    }

    /**
     * No action; the panels keep the size 10 given in onCreate.
     */
    @Override
    public void onFontSizeChanged(int fontSize) {

    }

    /**
     * Line taps are not acted on.
     */
    @Override
    public void onLineClicked(int line, String text) {

    }

    /**
     * Not needed, since each panel's language is set directly.
     */
    @Override
    public void onLanguageDetected(Language language, int lines) {

    }

    /**
     * Default back handling followed by finish(), which ends the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Order matters: content view first so the lookups work, then the action bar, text size,
     * banner, labels and finally the panels.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_creator_app);
        // Assumes the theme supplies a support action bar; a null here would make the next calls
        // throw.
        actionBar = getSupportActionBar();
        // Makes the up arrow appear; its tap is handled as android.R.id.home in
        // onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("PDF Creator");

        //Get the text size from the default preferences
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // 22 is used when no size was saved; a saved 16 makes all three labels 16sp.
        int receivedTextSize = preferences.getInt("TEXT_SIZE", 22);

        // Banner of height 50dp, always attached to adHolder; the purchase check below decides
        // only whether it loads.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.adHolder);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Private preferences file; an absent "purchased" value counts as "no".
        SharedPreferences prefs = getSharedPreferences("adsData", 0);
        String purchased = prefs.getString("purchased", "no");
        // Case-insensitive check: "No" still loads an ad, while "yes" or any other value skips it
        // and the banner stays blank.
        if(purchased.equalsIgnoreCase("no")){
            // Request an ad
            adView.loadAd();
        }

        gradleView = findViewById(R.id.tv1);
        layoutView = findViewById(R.id.tv2);
        mainActivityView = findViewById(R.id.tv3);

        //Setting text size with receivedTextSize
        gradleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));
        // Sizes are in sp, so they follow the user's system font scale.
        layoutView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));
        mainActivityView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));

        // The panels receive, in order, the Gradle snippet, the layout XML and the Java sample.
        gradleCode = findViewById(R.id.codeView1);
        layoutCode = findViewById(R.id.codeView2);
        javaCode = findViewById(R.id.codeView3);

        gradleStepText = "We will build an app that saves the text we type as a PDF file. Android " +
                "draws PDF pages with the PdfDocument class, which came with Android 4.4, so set " +
                "the minimum Sdk version in the Gradle build file to 19. The file goes to the app's " +
                "own folder on the external storage, so no storage permission is needed:";
        gradleSnippet = "defaultConfig {\n" +
                "    minSdkVersion 19\n" +
                "}\n";

        layoutStepText = "The User Interface Layout has an EditText for the text and a Button to " +
                "create the PDF.\nactivity_main.xml:";

        // Sample layout; the inputText and btnCreate ids must match the lookups in the Java sample
        // string.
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
                "        android:hint=\"Text for the PDF\"\n" +
                "        android:inputType=\"textMultiLine\" />\n" +
                "\n" +
                "    <Button\n" +
                "        android:id=\"@+id/btnCreate\"\n" +
                "        android:layout_width=\"wrap_content\"\n" +
                "        android:layout_height=\"wrap_content\"\n" +
                "        android:text=\"Create PDF\" />\n" +
                "\n" +
                "</LinearLayout>\n";

        // Describes the Java sample below step by step, so both texts must be edited together.
        mainActivityStepText = "In MainActivity.java the button creates a PdfDocument and starts an A4 " +
                "page (595 x 842 points). We draw each line of the text on the page's Canvas with " +
                "a Paint, finish the page, write the document to note.pdf with a FileOutputStream " +
                "and close it. The MainActivity.java becomes:";

        // Sample activity. The text is split on newlines and each line is drawn at x 40, starting
        // at baseline 50 and moving down 20 each time. Three lines land at 50, 70 and 90, and the
        // 40th sits at 830, the last baseline inside the 842-point page. try-with-resources closes
        // the stream after writeTo, and the document is closed after the write whether or not it
        // failed.
        mainActivityJava = "import android.graphics.Canvas;\n" +
                "import android.graphics.Paint;\n" +
                "import android.graphics.pdf.PdfDocument;\n" +
                "import android.os.Bundle;\n" +
                "import android.support.v7.app.AppCompatActivity;\n" +
                "import android.view.View;\n" +
                "import android.widget.EditText;\n" +
                "import android.widget.Toast;\n" +
                "\n" +
                "import java.io.File;\n" +
                "import java.io.FileOutputStream;\n" +
                "import java.io.IOException;\n" +
                "\n" +
                "public class MainActivity extends AppCompatActivity {\n" +
                "\n" +
                "    private EditText inputText;\n" +
                "\n" +
                "    @Override\n" +
                "    protected void onCreate(Bundle savedInstanceState) {\n" +
                "        super.onCreate(savedInstanceState);\n" +
                "        setContentView(R.layout.activity_main);\n" +
                "\n" +
                "        inputText = (EditText) findViewById(R.id.inputText);\n" +
                "        findViewById(R.id.btnCreate).setOnClickListener(new View.OnClickListener() {\n" +
                "            @Override\n" +
                "            public void onClick(View v) {\n" +
                "                createPdf(inputText.getText().toString());\n" +
                "            }\n" +
                "        });\n" +
                "    }\n" +
                "\n" +
                "    private void createPdf(String text) {\n" +
                "        PdfDocument document = new PdfDocument();\n" +
                "        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 842, 1).create();\n" +
                "        PdfDocument.Page page = document.startPage(pageInfo);\n" +
                "\n" +
                "        Canvas canvas = page.getCanvas();\n" +
                "        Paint paint = new Paint();\n" +
                "        paint.setTextSize(14);\n" +
                "        int y = 50;\n" +
                "        for (String line : text.split(\"\\n\")) {\n" +
                "            canvas.drawText(line, 40, y, paint);\n" +
                "            y += 20;\n" +
                "        }\n" +
                "        document.finishPage(page);\n" +
                "\n" +
                "        File file = new File(getExternalFilesDir(null), \"note.pdf\");\n" +
                "        try (FileOutputStream out = new FileOutputStream(file)) {\n" +
                "            document.writeTo(out);\n" +
                "            Toast.makeText(this, \"Saved to \" + file.getPath(), Toast.LENGTH_LONG).show();\n" +
                "        } catch (IOException e) {\n" +
                "            Toast.makeText(this, \"Error: \" + e.getMessage(), Toast.LENGTH_LONG).show();\n" +
                "        }\n" +
                "        document.close();\n" +
                "    }\n" +
                "}\n";

        // Done after all strings are built; setting them before would show empty labels.
        gradleView.setText(gradleStepText);
        layoutView.setText(layoutStepText);
        mainActivityView.setText(mainActivityStepText);

        //Displaying gradleCode
        gradleCode.setOnHighlightListener(this).setOnHighlightListener(this).setTheme(Theme.N)
                .setCode(gradleSnippet).setLanguage(Language.XML)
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
     * Releases the banner first, then lets the activity finish destroying; the null check handles
     * an onCreate that ended early.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The up arrow finishes the screen and returns true so no other handler runs; all other items
     * fall through to the default.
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
