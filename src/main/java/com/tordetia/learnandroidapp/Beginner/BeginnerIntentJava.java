/*
 * Picks one of three intent samples by the "item" extra, builds its Java text from shared pieces
 * and shows it highlighted in a CodeView under a banner ad. onCreate does everything in one pass:
 * it sets up the action bar with Up, attaches the ad view and loads it unless the stored purchase
 * flag says otherwise, chooses the title and source by index, and then hands that source to the
 * CodeView. Back and Up both just finish the screen, and onDestroy releases the ad view. There are
 * no bottom tabs, so the index is used only once, inside onCreate.
 */
package com.tordetia.learnandroidapp.Beginner;

import android.os.Bundle;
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
 * Shows the Java source for the intent topic chosen by "item" in a CodeView, with a banner ad.
 */
public class BeginnerIntentJava extends AppCompatActivity implements CodeView.OnHighlightListener {

    /**
     * Back ends this screen with finish(), the same way the Up arrow does in
     * onOptionsItemSelected.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * All four fields are set in onCreate; sourceCode stays null when the index matches none of
     * the three cases.
     */
    CodeView codeView;
    String sourceCode;
    ActionBar actionBar;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beginner_intent_java);

        // getSupportActionBar() returns null when the activity theme has no action bar, so these
        // calls need a theme that supplies one.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // The ad view is added to adHolder whether or not it is loaded, so a user with the
        // purchase flag set still gets the empty view in the container.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adHolder);
        adContainer.addView(adView);

        // A missing "purchased" key reads as "no", so ads load unless some other value was stored.
        String purchaseString = this.getSharedPreferences("adsData", 0).getString("purchased", "no");
        if (purchaseString.equalsIgnoreCase("no")) {
            adView.loadAd();
        }

        // Display text only. Every sample opens with these imports and ends with a SecondActivity,
        // which the reader declares in the manifest.
        String imports = "import android.content.Intent;\n" +
                "import android.os.Bundle;\n" +
                "import android.support.v7.app.AppCompatActivity;\n" +
                "import android.view.View;\n";
        // Appended only by cases 1 and 2, whose samples use a TextView; case 0 gets the shared
        // imports alone.
        String textViewImport = "import android.widget.TextView;\n";
        // Shared opening of every sample's onCreate; each case finishes the method itself with its
        // own setContentView line and closing brace, so the text stays balanced only if each case
        // adds them.
        String onCreate = "    @Override\n" +
                "    protected void onCreate(Bundle savedInstanceState) {\n" +
                "        super.onCreate(savedInstanceState);\n";

        // The index follows the intentItems order in BeginnerMain; a missing extra falls back to 0.
        switch (getIntent().getIntExtra("item", 0)){
            // Case 0 shows an explicit intent with no data: a method named by a button's onClick
            // attribute starts SecondActivity, which only sets its own layout.
            case 0:
                actionBar.setTitle("Simple Intent");
                sourceCode = imports + "\n\n" +
                        "public class MainActivity extends AppCompatActivity {\n\n" +
                        onCreate +
                        "        setContentView(R.layout.activity_main);\n" +
                        "    }\n\n" +
                        "    //called by a button with android:onClick=\"openSecondActivity\"\n" +
                        "    public void openSecondActivity(View view) {\n" +
                        "        //an explicit intent names the activity to start\n" +
                        "        Intent intent = new Intent(MainActivity.this, SecondActivity.class);\n" +
                        "        startActivity(intent);\n" +
                        "    }\n" +
                        "}\n\n" +
                        "public class SecondActivity extends AppCompatActivity {\n\n" +
                        onCreate +
                        "        setContentView(R.layout.activity_second);\n" +
                        "    }\n" +
                        "}\n";
                break;

            // Case 1 puts two extras in under "name" and "age" and reads them back with the same
            // keys; the int read falls back to 0 when its key is missing, so with both extras
            // present the second screen shows the name, " is ", and then the age.
            case 1:
                actionBar.setTitle("Sending Data To Other Activities");
                sourceCode = imports + textViewImport + "\n\n" +
                        "public class MainActivity extends AppCompatActivity {\n\n" +
                        onCreate +
                        "        setContentView(R.layout.activity_main);\n" +
                        "    }\n\n" +
                        "    public void sendData(View view) {\n" +
                        "        Intent intent = new Intent(MainActivity.this, SecondActivity.class);\n" +
                        "        //put the data in the intent as key-value pairs\n" +
                        "        intent.putExtra(\"name\", \"Ali\");\n" +
                        "        intent.putExtra(\"age\", 15);\n" +
                        "        startActivity(intent);\n" +
                        "    }\n" +
                        "}\n\n" +
                        "public class SecondActivity extends AppCompatActivity {\n\n" +
                        onCreate +
                        "        setContentView(R.layout.activity_second);\n\n" +
                        "        //read the data back with the same keys\n" +
                        "        Intent intent = getIntent();\n" +
                        "        String name = intent.getStringExtra(\"name\");\n" +
                        "        int age = intent.getIntExtra(\"age\", 0);\n\n" +
                        "        TextView textView = (TextView) findViewById(R.id.textView);\n" +
                        "        textView.setText(name + \" is \" + age);\n" +
                        "    }\n" +
                        "}\n";
                break;

            // Case 2 shows a round trip: MainActivity starts SecondActivity with request code 1,
            // SecondActivity sets RESULT_OK with a "result" extra and finishes, and
            // onActivityResult changes the text only when both the request code and the result
            // code match.
            case 2:
                actionBar.setTitle("Start Activity For Result Intent");
                sourceCode = imports + textViewImport + "\n\n" +
                        "public class MainActivity extends AppCompatActivity {\n\n" +
                        "    static final int REQUEST_CODE = 1;\n" +
                        "    TextView textView;\n\n" +
                        onCreate +
                        "        setContentView(R.layout.activity_main);\n" +
                        "        textView = (TextView) findViewById(R.id.textView);\n" +
                        "    }\n\n" +
                        "    public void askForResult(View view) {\n" +
                        "        Intent intent = new Intent(MainActivity.this, SecondActivity.class);\n" +
                        "        //the request code comes back with the result\n" +
                        "        startActivityForResult(intent, REQUEST_CODE);\n" +
                        "    }\n\n" +
                        "    @Override\n" +
                        "    protected void onActivityResult(int requestCode, int resultCode, Intent data) {\n" +
                        "        super.onActivityResult(requestCode, resultCode, data);\n" +
                        "        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {\n" +
                        "            textView.setText(data.getStringExtra(\"result\"));\n" +
                        "        }\n" +
                        "    }\n" +
                        "}\n\n" +
                        "public class SecondActivity extends AppCompatActivity {\n\n" +
                        onCreate +
                        "        setContentView(R.layout.activity_second);\n" +
                        "    }\n\n" +
                        "    public void sendResult(View view) {\n" +
                        "        Intent data = new Intent();\n" +
                        "        data.putExtra(\"result\", \"Hello from SecondActivity\");\n" +
                        "        //hand the result to MainActivity and go back to it\n" +
                        "        setResult(RESULT_OK, data);\n" +
                        "        finish();\n" +
                        "    }\n" +
                        "}\n";
                break;
        }

        // The CodeView is set up only after the switch, because setCode takes the text chosen
        // there; the highlight listener is this activity, whose callbacks below do nothing.
        codeView = (CodeView) findViewById(R.id.codeView);
        codeView.setOnHighlightListener(this);
        codeView.setTheme(Theme.N);
        codeView.setCode(sourceCode);
        codeView.setLanguage(Language.JAVA);
        codeView.w(true);
        codeView.setFontSize(10.0F);
        codeView.x(true);
        codeView.t(true);
        codeView.u(1);
        codeView.f();
    }

    /**
     * The ad view is released before the superclass tears the activity down; the null check covers
     * the case where adView was never assigned.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Up finishes this screen instead of navigating to a parent activity; every other item goes to
     * the default handling and its result is returned unchanged.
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
