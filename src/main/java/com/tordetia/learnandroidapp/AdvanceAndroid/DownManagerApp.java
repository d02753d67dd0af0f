/*
 * Shows a fixed lesson on starting a file download through the system DownloadManager. onCreate
 * inflates the layout, sets up the action bar, sizes three labels from a stored preference and
 * attaches a banner ad. It then gives each label an explanation and each CodeView the matching
 * code sample from a string field. The banner is always placed, but an ad is requested only when
 * the "adsData" preferences record no purchase. After that the class only releases the banner in
 * onDestroy and closes on the up arrow or back.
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
 * Tutorial screen on downloading a file with the system DownloadManager. It has three explanation
 * texts, each followed by a code sample shown in a CodeView.
 */
public class DownManagerApp extends AppCompatActivity implements CodeView.OnHighlightListener {

    /**
     * Explanation labels, looked up as tv1, tv2 and tv3 in page order and filled from the step
     * text fields at the end of onCreate.
     */
    TextView manifestView;
    TextView layoutView;
    TextView mainActivityView;
    /**
     * Code panels paired one-to-one with the labels above; each receives exactly one of the code
     * string fields.
     */
    CodeView permissionCode;
    CodeView layoutCode;
    CodeView javaCode;
    /**
     * Banner created in onCreate and destroyed in onDestroy; it is added to the layout whether or
     * not an ad is requested.
     */
    AdView adView;
    ActionBar actionBar;
    /**
     * Default shared preferences, read once in onCreate for the text size key.
     */
    SharedPreferences preferences;

    /**
     * Screen content, assigned in onCreate just before display: each step text goes to a label and
     * the code string after it to the panel below that label.
     */
    String manifestStepText, permissionXml, layoutStepText, layoutXml, mainActivityStepText, mainActivityJava;

    // Code view listener callbacks are not used here
    @Override
    public void o() {

    }

    @Override
    public void e() {

    }

    /**
     * Ignored; the panel font size is set once, to 10, in onCreate.
     */
    @Override
    public void onFontSizeChanged(int fontSize) {

    }

    /**
     * A tap on a code line does nothing; the line number and text are dropped.
     */
    @Override
    public void onLineClicked(int line, String text) {

    }

    /**
     * Detection results are not needed, because every panel is given its language explicitly with
     * setLanguage.
     */
    @Override
    public void onLanguageDetected(Language language, int lines) {

    }

    /**
     * Runs the default back handling and then finish(), so going back always ends this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Builds the whole screen in one pass. Views can only be found after setContentView, and the
     * text size must be read before it is applied to the labels.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down_manager_app);
        // Relies on the activity theme providing a support action bar; with none this returns null
        // and the calls below throw.
        actionBar = getSupportActionBar();
        // Shows the up arrow; its tap arrives in onOptionsItemSelected as android.R.id.home, which
        // closes the screen.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Download Manager");

        //Get the text size from the default preferences
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Falls back to 22 when the key was never stored, so the labels start at 22sp; a stored 18
        // gives 18sp.
        int receivedTextSize = preferences.getInt("TEXT_SIZE", 22);

        // A 50dp banner, created before the purchase check so the container always holds it; only
        // the loading depends on the purchase.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.adHolder);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Mode 0 is MODE_PRIVATE. A missing "purchased" key reads as "no", so ads load by default.
        SharedPreferences prefs = getSharedPreferences("adsData", 0);
        String purchased = prefs.getString("purchased", "no");
        // The match ignores case, so "no" or "NO" requests an ad, while any other value such as
        // "yes" leaves the banner empty.
        if(purchased.equalsIgnoreCase("no")){
            // Request an ad
            adView.loadAd();
        }

        manifestView = findViewById(R.id.tv1);
        layoutView = findViewById(R.id.tv2);
        mainActivityView = findViewById(R.id.tv3);

        //Setting text size with receivedTextSize
        manifestView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));
        // COMPLEX_UNIT_SP scales with the system font setting, so the same stored number draws
        // larger where the user enlarged fonts.
        layoutView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));
        mainActivityView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));

        // codeView1 to codeView3 receive, in order, the permission XML, the layout XML and the
        // Java sample.
        permissionCode = findViewById(R.id.codeView1);
        layoutCode = findViewById(R.id.codeView2);
        javaCode = findViewById(R.id.codeView3);

        manifestStepText = "Android has a system service, the DownloadManager, that downloads large " +
                "files for us in the background, shows the progress in the notification bar and " +
                "retries when the connection drops. We only hand it a request.\n" +
                "The download goes over the internet, so add this permission to the Android Manifest:";
        permissionXml = "<uses-permission android:name=\"android.permission.INTERNET\" />\n";

        layoutStepText = "The User Interface Layout has a single Button that starts the download.\n" +
                "activity_main.xml:";

        // Sample layout; its btnDownload id is the one the Java sample looks up, so the two
        // strings must stay in step.
        layoutXml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                "<LinearLayout\n" +
                "    xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" +
                "    android:layout_width=\"match_parent\"\n" +
                "    android:layout_height=\"match_parent\"\n" +
                "    android:gravity=\"center\">\n" +
                "\n" +
                "    <Button\n" +
                "        android:id=\"@+id/btnDownload\"\n" +
                "        android:layout_width=\"wrap_content\"\n" +
                "        android:layout_height=\"wrap_content\"\n" +
                "        android:text=\"Download\" />\n" +
                "\n" +
                "</LinearLayout>\n";

        mainActivityStepText = "In MainActivity.java the button builds a DownloadManager.Request with " +
                "the file URL, a title for the notification and a destination in the app's own " +
                "Downloads folder (no storage permission is needed for it). enqueue() starts the " +
                "download and returns its id. A BroadcastReceiver listens for " +
                "ACTION_DOWNLOAD_COMPLETE and shows a Toast when our id finishes. " +
                "The MainActivity.java becomes:";

        // Sample activity. enqueue returns an id kept in downloadId, and the receiver registered
        // in onCreate compares every completion broadcast against it, reading -1 when the extra is
        // absent. Only that download shows the Toast, and onDestroy unregisters the same receiver.
        mainActivityJava = "import android.app.DownloadManager;\n" +
                "import android.content.BroadcastReceiver;\n" +
                "import android.content.Context;\n" +
                "import android.content.Intent;\n" +
                "import android.content.IntentFilter;\n" +
                "import android.net.Uri;\n" +
                "import android.os.Bundle;\n" +
                "import android.os.Environment;\n" +
                "import android.support.v7.app.AppCompatActivity;\n" +
                "import android.view.View;\n" +
                "import android.widget.Toast;\n" +
                "\n" +
                "public class MainActivity extends AppCompatActivity {\n" +
                "\n" +
                "    private static final String FILE_URL = \"https://www.website-address.com/sample.pdf\";\n" +
                "    private long downloadId;\n" +
                "\n" +
                "    //called by the system when a download finishes\n" +
                "    private BroadcastReceiver onComplete = new BroadcastReceiver() {\n" +
                "        @Override\n" +
                "        public void onReceive(Context context, Intent intent) {\n" +
                "            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);\n" +
                "            if (id == downloadId) {\n" +
                "                Toast.makeText(MainActivity.this, \"Download complete\", Toast.LENGTH_SHORT).show();\n" +
                "            }\n" +
                "        }\n" +
                "    };\n" +
                "\n" +
                "    @Override\n" +
                "    protected void onCreate(Bundle savedInstanceState) {\n" +
                "        super.onCreate(savedInstanceState);\n" +
                "        setContentView(R.layout.activity_main);\n" +
                "\n" +
                "        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));\n" +
                "\n" +
                "        findViewById(R.id.btnDownload).setOnClickListener(new View.OnClickListener() {\n" +
                "            @Override\n" +
                "            public void onClick(View v) {\n" +
                "                startDownload();\n" +
                "            }\n" +
                "        });\n" +
                "    }\n" +
                "\n" +
                "    private void startDownload() {\n" +
                "        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(FILE_URL));\n" +
                "        request.setTitle(\"sample.pdf\");\n" +
                "        request.setDescription(\"Downloading\");\n" +
                "        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);\n" +
                "        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, \"sample.pdf\");\n" +
                "\n" +
                "        DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);\n" +
                "        downloadId = manager.enqueue(request);\n" +
                "    }\n" +
                "\n" +
                "    @Override\n" +
                "    protected void onDestroy() {\n" +
                "        unregisterReceiver(onComplete);\n" +
                "        super.onDestroy();\n" +
                "    }\n" +
                "}\n";

        // Labels are filled only after every string is assigned; doing it earlier would leave them
        // empty.
        manifestView.setText(manifestStepText);
        layoutView.setText(layoutStepText);
        mainActivityView.setText(mainActivityStepText);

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
     * Destroys the banner before the activity goes; the null check covers an onCreate that stopped
     * before the banner was created.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Only the up arrow is handled here: it finishes the activity and returns true to mark the
     * event consumed, while every other item goes to the default handling.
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
