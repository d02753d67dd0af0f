/*
 * Shows a multi-step tutorial for building an app that plays a YouTube video through the YouTube
 * Player API. onCreate follows the same path as the sibling tutorial screens: it inflates the
 * layout, sets up an action bar with an up arrow, sizes nine prose views from the TEXT_SIZE
 * preference, and adds a banner ad that loads only when the adsData preferences report no
 * purchase. Nine prose strings cover key setup, library download and the layout and activity code,
 * and three code views show the permission, layout XML and activity Java between them. onDestroy
 * releases the ad view, and both the back key and the up arrow call finish().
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
 * Implements the CodeView highlight listener only so that each of the three code views can take
 * this activity as its listener; every callback at the end of the class is empty.
 */
public class YoutubePlayerApp extends AppCompatActivity implements CodeView.OnHighlightListener {

    /**
     * Nine prose views bound to tv1 through tv9 in onCreate; the layout is expected to place them
     * in step order, with screenshots or snippets between them.
     */
    TextView introView;
    /**
     * Holds the numbered instructions for reading the SHA-1 fingerprint from the signingReport
     * Gradle task.
     */
    TextView sha1View;
    TextView createCredentialsView;
    TextView restrictKeyView;
    TextView packageStepView;
    TextView downloadStepView;
    TextView syncStepView;
    TextView layoutIntroView;
    TextView mainActivityIntroView;
    /**
     * Three code views bound to codeView1 through codeView3, holding the permission line, the
     * layout XML and the activity Java, in that order.
     */
    CodeView permissionCode;
    CodeView layoutCode;
    CodeView javaCode;
    /**
     * Created in onCreate and added to adHolder on every launch, even when no ad is requested, so
     * onDestroy always has a view to destroy once onCreate has got this far.
     */
    AdView adView;
    ActionBar actionBar;
    /**
     * Default shared preferences, used here only to read TEXT_SIZE.
     */
    SharedPreferences preferences;

    /**
     * Twelve strings, nine of prose and three of code, assigned in onCreate and read only there,
     * each passed to exactly one view.
     */
    String introText, sha1Text, createCredentialsText, restrictKeyText, packageStepText, downloadStepText,
            syncStepText, layoutIntroText, mainActivityIntroText, permissionXml, layoutXml, mainActivityJava;

    /**
     * Default back handling is followed by finish(), so the back key and the up arrow both end the
     * activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any lookup below, since every view id used in this method
        // comes from activity_youtube_player_app.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player_app);
        // Relies on the activity theme providing a support action bar; the result is used without
        // a null check.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Youtube Player");

        //Get the text size from the default preferences
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Falls back to 22sp when TEXT_SIZE was never stored, matching the default used by the
        // sibling tutorial screens.
        int receivedTextSize = preferences.getInt("TEXT_SIZE", 22);

        // Built and attached before the purchase check, so the banner space exists for all users
        // and only the ad request depends on the flag.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.adHolder);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Mode 0 is private mode; the purchase flag is kept in its own adsData file, apart from
        // the default preferences.
        SharedPreferences prefs = getSharedPreferences("adsData", 0);
        String purchased = prefs.getString("purchased", "no");
        // A missing purchased key reads as no, so ads load by default; the comparison ignores
        // case, so No or NO also count as not purchased.
        if(purchased.equalsIgnoreCase("no")){
            // Request an ad
            adView.loadAd();
        }

        // The ids run tv1 to tv9 in tutorial order, from the introduction through the MainActivity
        // introduction, and each view below gets the string of the same step.
        introView = findViewById(R.id.tv1);
        sha1View = findViewById(R.id.tv2);
        createCredentialsView = findViewById(R.id.tv3);
        restrictKeyView = findViewById(R.id.tv4);
        packageStepView = findViewById(R.id.tv5);
        downloadStepView = findViewById(R.id.tv6);
        syncStepView = findViewById(R.id.tv7);
        layoutIntroView = findViewById(R.id.tv8);
        mainActivityIntroView = findViewById(R.id.tv9);

        //Setting text size with receivedTextSize
        introView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));
        // Each prose view gets the same sp size, so a stored TEXT_SIZE of 18 renders every step at
        // 18sp, scaled by the system font setting.
        sha1View.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));
        createCredentialsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));
        restrictKeyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));
        packageStepView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));
        downloadStepView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));
        syncStepView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));
        layoutIntroView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));
        mainActivityIntroView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(receivedTextSize));

        // The code views are numbered separately from the text views: codeView1 is the permission,
        // codeView2 the layout and codeView3 the activity source.
        permissionCode = findViewById(R.id.codeView1);
        layoutCode = findViewById(R.id.codeView2);
        javaCode = findViewById(R.id.codeView3);

        // The introduction is a single string; literal curly apostrophes require the source to be
        // compiled with a Unicode-capable encoding.
        introText = "We will be creating an application which will use the Youtube Player API " +
                "to display a youtube video. By creating this application you will get a sound" +
                " knowledge of using API’s because there are so many API’s out there waiting for" +
                " you to use them so, they can help you to make a great application.\n" +
                "The Youtube Player API allows us to incorporate video playback functionality in" +
                " an Android App. It consist of methods that control loading and playing videos" +
                " along with customizing playback experience. You can cue different YouTube " +
                "videos in an Android App UI and control playback in a programmatic manner." +
                "It also supports orientation and transition.";

        // Blank lines come from doubled newlines and bullets are literal characters, so the step
        // layout shows without any extra formatting in the text view.
        sha1Text = "1) First we need get the SHA-1 fingerprint on our machine using java keytool." +
                " Do the following to get SHA-1:\n\n" +
                "• Open Android Studio.\n" +
                "• Open Your Project.\n" +
                "• Click on Gradle (From Right Side Panel, you will see Gradle Bar).\n" +
                "• Click on Refresh (Click on Refresh from Gradle Bar , you will see List Gradle scripts of your Project).\n" +
                "• Click on Your Project (root).\n" +
                "• Click on Tasks.\n" +
                "• Click on Android.\n" +
                "• Double Click on signingReport (You will get SHA1 and MD5 in Run Bar)\n" +
                "• If you are using new Android Studio it shows time to execute on top left (in the run bar) there is Toggle button click on that you will get you SHA-1 key.\n" +
                "This is the easiest way to get SHA-1 Fingerprints but you can also search many other methods online to get SHA-1.\n\n" +
                "2) Now go to Google Developer Console (https://console.developers.google.com) and create a new project. There click on Credentials on left bar:";

        // These short captions are single sentences ending in a colon, each introducing the item
        // the layout places below it.
        createCredentialsText = "3) Click on Create Credentials and select API Key:";

        restrictKeyText = "4) After creating API Key, click on RESTRICT KEY:";

        // Ends the key-restriction steps; the next text switches to downloading the player
        // library, which is why its numbering starts again at 1.
        packageStepText = "5) Now add package name and SHA-1 fingerprints and click Save:";

        // The library download steps restart at 1; the jar is copied into the app's libs folder
        // before the Gradle sync described in the next string.
        downloadStepText = "1) Download the latest version of YouTube Player API from https://developers.google.com/youtube/android/player/downloads/ and extract it.\n" +
                "2 After extraction, you will see a jar file inside libs folder. Copy this jar file and paste it at path …/YouTubePlayerAPI/app/libs/. Project Structure now look like as follows:";

        // Besides the sync step, this text introduces the permission snippet that follows, so it
        // has to stay directly above codeView1 in the layout.
        syncStepText = "3) Now select Tools > Android > Sync Project with Gradle Files option on Android Studio menu to sync project after adding jar file.\n\n" +
                "Now that we are done our work with the API lets start to build our app.\n\n" +
                "Add internet permissions in AndroidManifest.xml:";

        // Shown in codeView1 as XML; the tutorial app needs network access to stream the video.
        permissionXml = "<uses-permission android:name=\"android.permission.INTERNET\"/>\n";

        // The trailing newline adds an empty line below the caption, separating it from the layout
        // snippet.
        layoutIntroText = "Now we will create the User Interface Layout design. Our activity_main.xml becomes:\n";

        // Describes a player view stacked above a bold caption inside a vertical layout; all
        // quotes are escaped so the text appears exactly as XML in codeView2.
        layoutXml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                "<RelativeLayout\n" +
                "    xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" +
                "    android:layout_width=\"match_parent\"\n" +
                "    android:layout_height=\"match_parent\"\n" +
                "    android:padding=\"16dp\"\n" +
                "    >\n" +
                "\n" +
                "    <LinearLayout\n" +
                "        android:layout_width=\"fill_parent\"\n" +
                "        android:layout_height=\"wrap_content\"\n" +
                "        android:gravity=\"center_horizontal\"\n" +
                "        android:orientation=\"vertical\" >\n" +
                "\n" +
                "        <com.google.android.youtube.player.YouTubePlayerView\n" +
                "            android:id=\"@+id/youtube_view\"\n" +
                "            android:layout_width=\"match_parent\"\n" +
                "            android:layout_height=\"wrap_content\"/>\n" +
                "\n" +
                "        <TextView\n" +
                "            android:id=\"@+id/text\"\n" +
                "            android:layout_width=\"wrap_content\"\n" +
                "            android:layout_height=\"wrap_content\"\n" +
                "            android:layout_marginTop=\"10dp\"\n" +
                "            android:textColor=\"#000000\"\n" +
                "            android:textSize=\"15dp\"\n" +
                "            android:textStyle=\"bold\" />\n" +
                "\n" +
                "    </LinearLayout>\n" +
                "\n" +
                "</RelativeLayout>\n";

        // Adjacent string literals join into one text; the doubled newlines split it into the
        // walkthrough and the player-style list that ends with a caption for the code.
        mainActivityIntroText = "Now in MainActivity.java first of all we make MainActivity.java extend" +
                " YoutubeBaseActivity and implement YouTubePlayer.OnInitializedListener. After that" +
                " we add the key we generated from Google Developers Console and declare the Youtube" +
                " Video Code which you will find in the URL of the video you want to play like in this " +
                "url https://www.youtube.com/watch?v=bKD_KE14kug they key is bKD_KE14kug.\n" +
                "After that we declare the Activity Result Code RECOVERY_DIALOG_REQUEST and in the" +
                " onCreate Method we make initialization request for Youtube Player.\n" +
                "Now we create a method YouTubePlayer.Provider getYouTubePlayerProvider() to " +
                "initialize the YoutubePlayerView. After that we Override methods for " +
                "Initialization Success, failure and Activity Result.\n\n" +

                "The YouTube Player API allows us to customize playback controls by setting player.setPlayerStyle()" +
                " in onInitializationSuccess:\n" +
                "1) YouTubePlayer.PlayerStyle.DEFAULT : It is a default style which will show all " +
                "controls as can be seen in any YouTube Video.\n" +
                "2) YouTubePlayer.PlayerStyle.MINIMAL : This only display a time bar and play/pause" +
                " controls.\n" +
                "3) YouTubePlayer.PlayerStyle.CHROMELESS : Here we need to write our own controls.\n\n" +
                "The full MainActivity.java:";

        // Displayed in codeView3 as Java text and never compiled here; escaped quotes and the
        // doubled backslash inside the quoted text show up as ordinary quotes and a single
        // backslash in the snippet.
        mainActivityJava = "import android.content.Intent;\n" +
                "import android.os.Bundle;\n" +
                "import android.view.Window;\n" +
                "import android.view.WindowManager;\n" +
                "import android.widget.TextView;\n" +
                "import android.widget.Toast;\n" +
                "import com.google.android.youtube.player.YouTubeBaseActivity;\n" +
                "import com.google.android.youtube.player.YouTubeInitializationResult;\n" +
                "import com.google.android.youtube.player.YouTubePlayer;\n" +
                "import com.google.android.youtube.player.YouTubePlayer.PlayerStyle;\n" +
                "import com.google.android.youtube.player.YouTubePlayerView;\n" +
                "\n" +
                "public class MainActivity extends YouTubeBaseActivity implements\n" +
                "        YouTubePlayer.OnInitializedListener {\n" +
                "\n" +
                "    public static final String API_KEY = \"YOUR_API_KEY\";\n" +
                "    public static final String YOUTUBE_VIDEO_CODE = \"bKD_KE14kug\";\n" +
                "    private static final int RECOVERY_DIALOG_REQUEST = 1;\n" +
                "    private YouTubePlayerView youTubeView;\n" +
                "    TextView text;\n" +
                "\n" +
                "    @Override\n" +
                "    protected void onCreate(Bundle savedInstanceState) {\n" +
                "        super.onCreate(savedInstanceState);\n" +
                "        setContentView(R.layout.activity_main);\n" +
                "        requestWindowFeature(Window.FEATURE_NO_TITLE);\n" +
                "        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,\n" +
                "                WindowManager.LayoutParams.FLAG_FULLSCREEN);\n" +
                "\n" +
                "        text = (TextView) findViewById(R.id.text);\n" +
                "        text.setText(\"Aim to live in this world without allowing the world to live inside you, because when a boat sits on water it sails perfectly, but when water enters inside the boat, it sinks.\\n\"+ \"Hazrat Ali (A.S)\");\n" +
                "\n" +
                "        youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);\n" +
                "        youTubeView.initialize(API_KEY, this);\n" +
                "\n" +
                "    }\n" +
                "\n" +
                "    private YouTubePlayer.Provider getYouTubePlayerProvider() {\n" +
                "        return (YouTubePlayerView) findViewById(R.id.youtube_view);\n" +
                "    }\n" +
                "\n" +
                "    @Override\n" +
                "    public void onInitializationFailure(YouTubePlayer.Provider provider,\n" +
                "                                        YouTubeInitializationResult errorReason) {\n" +
                "        if (errorReason.isUserRecoverableError()) {\n" +
                "            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();\n" +
                "        } else {\n" +
                "            String errorMessage = String.format(\n" +
                "                    \"Error playing video: %s\", errorReason.toString());\n" +
                "            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();\n" +
                "        }\n" +
                "    }\n" +
                "\n" +
                "    @Override\n" +
                "    public void onInitializationSuccess(YouTubePlayer.Provider provider,\n" +
                "                                        YouTubePlayer player, boolean wasRestored) {\n" +
                "        if (!wasRestored) {\n" +
                "\n" +
                "            // loadVideo() will auto play video\n" +
                "            // Use cueVideo() method, if you don't want to play it automatically\n" +
                "            player.loadVideo(YOUTUBE_VIDEO_CODE);\n" +
                "\n" +
                "            //DEFAULT method has all the controls like in youtube app or website\n" +
                "            player.setPlayerStyle(PlayerStyle.DEFAULT);\n" +
                "        }\n" +
                "    }\n" +
                "\n" +
                "    @Override\n" +
                "    protected void onActivityResult(int requestCode, int resultCode, Intent data) {\n" +
                "        if (requestCode == RECOVERY_DIALOG_REQUEST) {\n" +
                "            // Retry initialization if user performed a recovery action\n" +
                "            getYouTubePlayerProvider().initialize(API_KEY, this);\n" +
                "        }\n" +
                "    }\n" +
                "}\n";

        // Each prose view receives the string of its own step; the size set earlier stays in
        // effect, since setting the text does not change it.
        introView.setText(introText);
        sha1View.setText(sha1Text);
        createCredentialsView.setText(createCredentialsText);
        restrictKeyView.setText(restrictKeyText);
        packageStepView.setText(packageStepText);
        downloadStepView.setText(downloadStepText);
        syncStepView.setText(syncStepText);
        layoutIntroView.setText(layoutIntroText);
        mainActivityIntroView.setText(mainActivityIntroText);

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
     * The ad view is destroyed before super.onDestroy; the null check covers an onCreate that
     * ended before the view was created.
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
        // The up arrow enabled in onCreate arrives with the id android.R.id.home.
        int id = item.getItemId();

        // The up arrow simply finishes this activity, with no parent navigation, and returning
        // true marks the item as handled; other items go to the superclass.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Code view listener callbacks are not used here
    @Override
    public void o() {

    }

    @Override
    public void e() {

    }

    /**
     * Left empty, so a code view's font size change is neither stored in preferences nor applied
     * to the prose views.
     */
    @Override
    public void onFontSizeChanged(int fontSize) {

    }

    /**
     * Line taps in the snippets are ignored; no copying or selection happens here.
     */
    @Override
    public void onLineClicked(int line, String text) {

    }

    /**
     * The language each snippet uses is set explicitly in onCreate, so a detection report needs no
     * handling.
     */
    @Override
    public void onLanguageDetected(Language language, int lines) {

    }
}
