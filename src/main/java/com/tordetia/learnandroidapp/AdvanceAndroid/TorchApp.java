/*
 * Builds a read-only tutorial page about a flashlight app: eight labels get prose, eight
 * syntax-highlighted code views get snippet strings, and none of the snippet code is ever run.
 * onCreate does all the work in one pass: it sets up the action bar, reads the stored text size,
 * attaches an ad banner, fills and sizes the labels, then sets up each code view with the same
 * sequence of calls. The ad banner is the only state that lives past onCreate, and onDestroy
 * releases it. Both the back key and the action bar home arrow end the activity with finish().
 */
package com.tordetia.learnandroidapp.AdvanceAndroid;

import android.content.Context;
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
 * The activity implements the code view highlight listener so that every code view on the page can
 * register this same instance as its listener.
 */
public class TorchApp extends AppCompatActivity implements CodeView.OnHighlightListener {
    /**
     * These five views hold the Java snippets. They stay null until onCreate looks them up, so
     * nothing may touch them before setContentView has run.
     */
    CodeView mainActivityCodeView;
    CodeView onClickCodeView;
    CodeView turnLightOnCodeView;
    CodeView turnLightOffCodeView;
    CodeView fullSourceCodeView;
    /**
     * These prose strings are assigned once in onCreate and then copied into the matching labels.
     * No other code reads them, so they could be locals without any change in behaviour.
     */
    String torchIntroText;
    String cameraPermissionText;
    String layoutIntroText;
    String javaClassText;
    String onClickText;
    String turnLightOnText;
    String turnLightOffText;
    String mainActivityIntroText;
    /**
     * These raw snippet strings are handed to setCode on the code views. Their embedded \n breaks
     * give the displayed line structure, so removing one merges two displayed lines.
     */
    String gradleSnippet;
    String manifestSnippet;
    String layoutSnippet;
    String mainActivitySource;
    String onClickSource;
    String turnLightOnSource;
    String turnLightOffSource;
    String fullSource;

    /**
     * Set from getSupportActionBar(). The activity's theme must supply an action bar, because
     * onCreate calls methods on it straight away and would throw a NullPointerException on null.
     */
    ActionBar actionBar;
    /**
     * Default shared preferences, read only for the TEXT_SIZE key. The local variable of the same
     * name in onCreate shadows this field without changing it.
     */
    SharedPreferences preferences;
    /**
     * Created in onCreate and released in onDestroy. The null check there covers the case where
     * onCreate stopped before this field was assigned.
     */
    AdView adView;
    /**
     * The eight labels correspond to ids tv1 to tv8 in order. All eight get the same stored text
     * size, so adding a label means adding both its setTextSize and its setText call.
     */
    TextView introText;
    TextView cameraPermissionLabel;
    TextView layoutIntroLabel;
    TextView javaClassLabel;
    TextView onClickLabel;
    TextView turnLightOnLabel;
    TextView turnLightOffLabel;
    TextView mainActivityIntroLabel;
    /**
     * These three views show the build, manifest and layout snippets, which correspond to ids
     * codeView1 to codeView3.
     */
    CodeView gradleCodeView;
    CodeView manifestCodeView;
    CodeView layoutCodeView;

    // Code view listener callbacks are not used by this screen.
    @Override
    public void e() {

    }

    @Override
    public void o() {

    }

    @Override
    public void onLineClicked(int line, String text) {

    }

    @Override
    public void onLanguageDetected(Language language, int lines) {

    }

    /**
     * The view's own font size changes are not copied to the other code views or back into the
     * TEXT_SIZE preference.
     */
    @Override
    public void onFontSizeChanged(int fontSize) {

    }

    /**
     * The explicit finish() after the default back handling closes the screen, the same result the
     * home arrow gives in onOptionsItemSelected.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Order matters here: setContentView must come first, because each findViewById call below
     * returns null until the layout is inflated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_torch_app);

        // Turning on home-as-up shows the back arrow. Its taps arrive in onOptionsItemSelected as
        // android.R.id.home.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Flashlight Torch");
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Falls back to 22 when no size is stored. A stored value of 18, for example, makes every
        // label below 18sp. If the key holds a non-int value, SharedPreferences throws
        // ClassCastException.
        int size = preferences.getInt("TEXT_SIZE", 22);

        // The banner is built in code and then added to the adHolder container. The cast needs
        // adHolder to be a LinearLayout in activity_torch_app, or a ClassCastException is thrown.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adHolder);
        adContainer.addView(adView);
        // This reads a separate private preferences file named adsData, not the default
        // preferences held in the field. The local name hides the field only for the rest of
        // onCreate.
        SharedPreferences preferences = getSharedPreferences("adsData", Context.MODE_PRIVATE);
        // A missing purchased flag defaults to "no", so the ad loads. The check ignores case, so
        // "NO" also loads it. Any other value, such as "yes", skips loadAd but leaves the banner
        // view in the container.
        String x = preferences.getString("purchased", "no");
        if(x.equalsIgnoreCase("no"))
            adView.loadAd();

        // Each lookup must match a TextView id in the layout. A missing id yields null, and the
        // setTextSize call below then throws.
        introText = (TextView) findViewById(R.id.tv1);
        cameraPermissionLabel = (TextView) findViewById(R.id.tv2);
        layoutIntroLabel = (TextView) findViewById(R.id.tv3);
        javaClassLabel = (TextView) findViewById(R.id.tv4);
        onClickLabel = (TextView) findViewById(R.id.tv5);
        turnLightOnLabel = (TextView) findViewById(R.id.tv6);
        turnLightOffLabel = (TextView) findViewById(R.id.tv7);
        mainActivityIntroLabel = (TextView) findViewById(R.id.tv8);

        // Float.valueOf boxes the int, and the call unboxes it to a float. COMPLEX_UNIT_SP makes
        // the size follow the user's system font scale, so 22 becomes 22sp rather than 22 pixels.
        introText.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        cameraPermissionLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        layoutIntroLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        javaClassLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        onClickLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        turnLightOnLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        turnLightOffLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        mainActivityIntroLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));

        // The ids codeView1 to codeView8 follow the page order: build settings, manifest, layout,
        // the partial activity, the click listener, the two light helpers, and finally the full
        // class.
        gradleCodeView = (CodeView) findViewById(R.id.codeView1);
        manifestCodeView = (CodeView) findViewById(R.id.codeView2);
        layoutCodeView = (CodeView) findViewById(R.id.codeView3);
        mainActivityCodeView = (CodeView) findViewById(R.id.codeView4);
        onClickCodeView = (CodeView) findViewById(R.id.codeView5);
        turnLightOnCodeView = (CodeView) findViewById(R.id.codeView6);
        turnLightOffCodeView = (CodeView) findViewById(R.id.codeView7);
        fullSourceCodeView = (CodeView) findViewById(R.id.codeView8);

        // The prose is shown exactly as written. The + joins only split long literals and add no
        // spaces, so each piece must end with the space or punctuation it needs.
        torchIntroText = "We are going to create a Torch Application using Mobile Flash Light. In this Application we will be using Camera2 API to access the flash light. Camera2 API requires minimum SDK version of 23 " +
                "so, in the Gradle Build File we will set the minimum Android Sdk version to 23:";

        cameraPermissionText = "After that we are going to add the Camera permission and Camera access in the android manifest file:";

        layoutIntroText = "Now we are going to create the user interface layout of our application in which we will have a image button to turn on/off our torch. " +
                "For the image button download a switch type image which you can tap to turn torch on/off. Like this:";

        javaClassText = "Now in the Java Class: First, we declare a constant for the CAMERA_REQUEST request index used to request camera permissions. " +
                "Then, we declare properties for the image view.\n" +
                "In the onCreate method, we check if the device has a camera and a flash light. We check also if the camera permission has already been granted by the user for the application. " +
                "If the device doesn't have a camera or a flashlight we will show a Alert Dialog and close the application. We manage the state of the ImageView according the camera permission authorization." +
                "Finally, we Override the onRequestPermissionsResult method. We check if the user has granted the camera permission if not we show a Alert Dialog and close the application.";

        onClickText = "In the OnCreate Method we set an OnClickListener on the ImageView. When a user will click on the image view, we turn off the light if previously on by calling the turnLightOff method. " +
                "And we turn on the light if previously off by calling the turnLightOn method.";

        turnLightOnText = "Now, we write the turnLightOn method. We get the camera service. With the camera manager we call the set torch mode method with cameraId in parameter to enable it. " +
                "We set the flashlight status to true.";

        turnLightOffText = "In the turnLightOff method we do the opposite. We get the camera service. With the camera manager we call the set torch mode method with cameraId in parameter to enable it. " +
                "We set the flashlight status to false.";

        mainActivityIntroText = "This gives us the following code for the MainActivity:";

        // The two build settings are shown as text only. The value 23 matches the minimum SDK the
        // intro prose names for the camera API.
        gradleSnippet =
                "minSdkVersion 23\n" +
                        "targetSdkVersion 26\n";

        // The quotes inside the manifest lines are escaped so that the literal keeps them. The
        // screen shows them as plain double quotes.
        manifestSnippet =
                "<uses-permission android:name=\"android.permission.CAMERA\" />\n" +
                        "<uses-feature android:name=\"android.hardware.camera\" />\n";

        // The blank line after the root element's opening tag comes from the double \n. The
        // drawable it references belongs to the app described in the tutorial, not to this one.
        layoutSnippet =
                "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                        "<RelativeLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" +
                        "    xmlns:app=\"http://schemas.android.com/apk/res-auto\"\n" +
                        "    xmlns:tools=\"http://schemas.android.com/tools\"\n" +
                        "    android:layout_width=\"match_parent\"\n" +
                        "    android:layout_height=\"match_parent\"\n" +
                        "    android:padding=\"16dp\"\n" +
                        "    android:background=\"@color/white\">\n\n" +
                        "    <ImageView\n" +
                        "        android:id=\"@+id/light_switch\"\n" +
                        "        android:layout_width=\"wrap_content\"\n" +
                        "        android:layout_height=\"wrap_content\"\n" +
                        "        android:layout_centerInParent=\"true\"\n" +
                        "        android:src=\"@drawable/light_switch\"/>\n" +
                        "</RelativeLayout>\n";


        // This partial class shows onCreate and the permission callback only. The click listener
        // and the two helper methods are shown separately in the strings below and appear together
        // only in fullSource.
        mainActivitySource =
                "public class MainActivity extends AppCompatActivity {\n\n" +

                        "    private ImageView flashLight;\n" +
                        "    private static final int CAMERA_REQUEST = 50;\n" +
                        "    private boolean flashLightStatus = false;\n\n" +

                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n\n" +

                        "        flashLight = (ImageView) findViewById(R.id.light_switch);\n\n" +

                        "        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);\n\n" +

                        "        final boolean hasCameraFlash = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);\n\n" +

                        "        if (!hasCameraFlash) {\n" +
                        "            AlertDialog alert = new AlertDialog.Builder(MainActivity.this)\n" +
                        "                    .create();\n" +
                        "            alert.setTitle(\"Error !!\");\n" +
                        "            alert.setMessage(\"Your device doesn't support flash light!\");\n" +
                        "            alert.setButton(DialogInterface.BUTTON_POSITIVE, \"OK\", new DialogInterface.OnClickListener() {\n" +
                        "                public void onClick(DialogInterface dialog, int which) {\n" +
                        "                    // closing the application\n" +
                        "                    finish();\n" +
                        "                    System.exit(0);\n" +
                        "                }\n" +
                        "            });\n" +
                        "            alert.show();\n" +
                        "            return;\n" +
                        "        }\n" +
                        "    }\n\n" +

                        "    @Override\n" +
                        "    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {\n" +
                        "        switch (requestCode) {\n" +
                        "            case CAMERA_REQUEST:\n" +
                        "                if (!(grantResults.length > 0) || !(grantResults[0] == PackageManager.PERMISSION_GRANTED)) {\n" +
                        "                    AlertDialog alert = new AlertDialog.Builder(MainActivity.this)\n" +
                        "                            .create();\n" +
                        "                    alert.setTitle(\"Error !!\");\n" +
                        "                    alert.setMessage(\"Camera permission not granted!\");\n" +
                        "                    alert.setButton(DialogInterface.BUTTON_POSITIVE, \"OK\", new DialogInterface.OnClickListener() {\n" +
                        "                        public void onClick(DialogInterface dialog, int which) {\n" +
                        "                            // close the application\n" +
                        "                            finish();\n" +
                        "                            System.exit(0);\n" +
                        "                        }\n" +
                        "                    });\n" +
                        "                    alert.show();\n" +
                        "                    return;\n" +
                        "                }\n" +
                        "                break;\n" +
                        "        }\n" +
                        "    }\n" +
                        "}\n";

        // The snippet shows the toggle: the flashLightStatus flag decides which helper runs. The
        // flag starts false, so the first tap calls turnLightOn.
        onClickSource = "flashLight.setOnClickListener(new View.OnClickListener() {\n" +
                "            @Override\n" +
                "            public void onClick(View view) {\n" +
                "                {\n" +
                "                    if (flashLightStatus)\n" +
                "                        turnLightOff();\n" +
                "                    else\n" +
                "                        turnLightOn();\n" +
                "                }\n" +
                "            }\n" +
                "        });\n";

        // The snippet takes the camera at index 0 of getCameraIdList. It sets the flag only after
        // setTorchMode returns, so a CameraAccessException leaves the flag unchanged.
        turnLightOnSource = "private void turnLightOn() {\n" +
                "        CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);\n" +
                "        try {\n" +
                "            String cam_Id = cameraManager.getCameraIdList()[0];\n" +
                "            cameraManager.setTorchMode(cam_Id, true);\n" +
                "            flashLightStatus = true;\n" +
                "        } catch (CameraAccessException e) {\n" +
                "        }\n" +
                "    }\n";

        // This mirrors the turnLightOn snippet with setTorchMode false and the flag cleared, again
        // after the call succeeds.
        turnLightOffSource = "private void turnLightOff() {\n" +
                "        CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);\n" +
                "        try {\n" +
                "            String cam_Id = cameraManager.getCameraIdList()[0];\n" +
                "            cameraManager.setTorchMode(cam_Id, false);\n" +
                "            flashLightStatus = false;\n" +
                "        } catch (CameraAccessException e) {\n" +
                "        }\n" +
                "    }\n";

        // The full class repeats the text of the partial strings above and adds the imports. Any
        // change to a partial snippet must be repeated here by hand, or the two views will
        // disagree.
        fullSource = "import android.Manifest;\n" +
                "import android.content.Context;\n" +
                "import android.content.DialogInterface;\n" +
                "import android.content.pm.PackageManager;\n" +
                "import android.hardware.camera2.CameraAccessException;\n" +
                "import android.hardware.camera2.CameraManager;\n" +
                "import android.support.annotation.NonNull;\n" +
                "import android.support.v4.app.ActivityCompat;\n" +
                "import android.support.v7.app.AlertDialog;\n" +
                "import android.support.v7.app.AppCompatActivity;\n" +
                "import android.os.Bundle;\n" +
                "import android.view.View;\n" +
                "import android.widget.ImageView;\n\n" +

                "\npublic class MainActivity extends AppCompatActivity {\n\n" +

                "    private ImageView flashLight;\n" +
                "    private static final int CAMERA_REQUEST = 50;\n" +
                "    private boolean flashLightStatus = false;\n\n" +

                "    @Override\n" +
                "    protected void onCreate(Bundle savedInstanceState) {\n" +
                "        super.onCreate(savedInstanceState);\n" +
                "        setContentView(R.layout.activity_main);\n\n" +

                "        flashLight = (ImageView) findViewById(R.id.light_switch);\n\n" +

                "        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST);\n\n" +

                "        final boolean hasCameraFlash = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);\n\n" +

                "        if (!hasCameraFlash) {\n" +
                "            AlertDialog alert = new AlertDialog.Builder(MainActivity.this)\n" +
                "                    .create();\n" +
                "            alert.setTitle(\"Error !!\");\n" +
                "            alert.setMessage(\"Your device doesn't support flash light!\");\n" +
                "            alert.setButton(DialogInterface.BUTTON_POSITIVE, \"OK\", new DialogInterface.OnClickListener() {\n" +
                "                public void onClick(DialogInterface dialog, int which) {\n" +
                "                    // close the application\n" +
                "                    finish();\n" +
                "                    System.exit(0);\n" +
                "                }\n" +
                "            });\n" +
                "            alert.show();\n" +
                "            return;\n" +
                "        }\n\n" +

                "        flashLight.setOnClickListener(new View.OnClickListener() {\n" +
                "            @Override\n" +
                "            public void onClick(View view) {\n" +
                "                {\n" +
                "                    if (flashLightStatus)\n" +
                "                        turnLightOff();\n" +
                "                    else\n" +
                "                        turnLightOn();\n" +
                "                }\n" +
                "            }\n" +
                "        });\n" +
                "    }\n" +
                "    \n" +
                "    private void turnLightOn() {\n" +
                "        CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);\n" +
                "        try {\n" +
                "            String cam_Id = cameraManager.getCameraIdList()[0];\n" +
                "            cameraManager.setTorchMode(cam_Id, true);\n" +
                "            flashLightStatus = true;\n" +
                "        } catch (CameraAccessException e) {\n" +
                "        }\n" +
                "    }\n\n" +

                "    private void turnLightOff() {\n" +
                "        CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);\n" +
                "        try {\n" +
                "            String cam_Id = cameraManager.getCameraIdList()[0];\n" +
                "            cameraManager.setTorchMode(cam_Id, false);\n" +
                "            flashLightStatus = false;\n" +
                "        } catch (CameraAccessException e) {\n" +
                "        }\n" +
                "    }\n\n" +

                "    @Override\n" +
                "    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {\n" +
                "        switch (requestCode) {\n" +
                "            case CAMERA_REQUEST:\n" +
                "                if (!(grantResults.length > 0) || !(grantResults[0] == PackageManager.PERMISSION_GRANTED)) {\n" +
                "                    AlertDialog alert = new AlertDialog.Builder(MainActivity.this)\n" +
                "                            .create();\n" +
                "                    alert.setTitle(\"Error !!\");\n" +
                "                    alert.setMessage(\"Camera permission not granted!\");\n" +
                "                    alert.setButton(DialogInterface.BUTTON_POSITIVE, \"OK\", new DialogInterface.OnClickListener() {\n" +
                "                        public void onClick(DialogInterface dialog, int which) {\n" +
                "                            // close the application\n" +
                "                            finish();\n" +
                "                            System.exit(0);\n" +
                "                        }\n" +
                "                    });\n" +
                "                    alert.show();\n" +
                "                    return;\n" +
                "                }\n" +
                "                break;\n" +
                "        }\n" +
                "    }\n" +
                "}\n";

        // Text is set after the sizes. Either order gives the same result, because setTextSize and
        // setText change independent properties.
        introText.setText(torchIntroText);
        cameraPermissionLabel.setText(cameraPermissionText);
        layoutIntroLabel.setText(layoutIntroText);
        javaClassLabel.setText(javaClassText);
        onClickLabel.setText(onClickText);
        turnLightOnLabel.setText(turnLightOnText);
        turnLightOffLabel.setText(turnLightOffText);
        mainActivityIntroLabel.setText(mainActivityIntroText);

        // Registering this activity sends the view's events to the empty callbacks above. Each of
        // the eight blocks below runs the same sequence of calls in the same order, ending with
        // f().
        gradleCodeView.setOnHighlightListener(this);
        gradleCodeView.setOnHighlightListener(this);
        gradleCodeView.setTheme(Theme.N);
        gradleCodeView.setCode(gradleSnippet);
        // Only the three snippet views from the build file, manifest and layout use Language.XML.
        // The Java views further down differ from these blocks only in this argument and the code
        // string.
        gradleCodeView.setLanguage(Language.XML);
        gradleCodeView.w(true);
        // The code view font is fixed at 10 and does not use the stored TEXT_SIZE. Only the labels
        // follow that preference.
        gradleCodeView.setFontSize(10.0F);
        gradleCodeView.x(true);
        gradleCodeView.t(true);
        gradleCodeView.u(1);
        gradleCodeView.f();

        manifestCodeView.setOnHighlightListener(this);
        manifestCodeView.setOnHighlightListener(this);
        manifestCodeView.setTheme(Theme.N);
        manifestCodeView.setCode(manifestSnippet);
        manifestCodeView.setLanguage(Language.XML);
        manifestCodeView.w(true);
        manifestCodeView.setFontSize(10.0F);
        manifestCodeView.x(true);
        manifestCodeView.t(true);
        manifestCodeView.u(1);
        manifestCodeView.f();

        layoutCodeView.setOnHighlightListener(this);
        layoutCodeView.setOnHighlightListener(this);
        layoutCodeView.setTheme(Theme.N);
        layoutCodeView.setCode(layoutSnippet);
        layoutCodeView.setLanguage(Language.XML);
        layoutCodeView.w(true);
        layoutCodeView.setFontSize(10.0F);
        layoutCodeView.x(true);
        layoutCodeView.t(true);
        layoutCodeView.u(1);
        layoutCodeView.f();

        // From here on, each block passes Language.JAVA. Apart from that and the code string, the
        // calls match the three XML blocks above exactly.
        mainActivityCodeView.setOnHighlightListener(this);
        mainActivityCodeView.setOnHighlightListener(this);
        mainActivityCodeView.setTheme(Theme.N);
        mainActivityCodeView.setCode(mainActivitySource);
        mainActivityCodeView.setLanguage(Language.JAVA);
        mainActivityCodeView.w(true);
        mainActivityCodeView.setFontSize(10.0F);
        mainActivityCodeView.x(true);
        mainActivityCodeView.t(true);
        mainActivityCodeView.u(1);
        mainActivityCodeView.f();

        // Shows the listener snippet on its own, so the reader sees the toggle separately from the
        // class that contains it.
        onClickCodeView.setOnHighlightListener(this);
        onClickCodeView.setOnHighlightListener(this);
        onClickCodeView.setTheme(Theme.N);
        onClickCodeView.setCode(onClickSource);
        onClickCodeView.setLanguage(Language.JAVA);
        onClickCodeView.w(true);
        onClickCodeView.setFontSize(10.0F);
        onClickCodeView.x(true);
        onClickCodeView.t(true);
        onClickCodeView.u(1);
        onClickCodeView.f();

        // This shows the turnLightOn snippet. It is set up with the same call sequence as every
        // other view.
        turnLightOnCodeView.setOnHighlightListener(this);
        turnLightOnCodeView.setOnHighlightListener(this);
        turnLightOnCodeView.setTheme(Theme.N);
        turnLightOnCodeView.setCode(turnLightOnSource);
        turnLightOnCodeView.setLanguage(Language.JAVA);
        turnLightOnCodeView.w(true);
        turnLightOnCodeView.setFontSize(10.0F);
        turnLightOnCodeView.x(true);
        turnLightOnCodeView.t(true);
        turnLightOnCodeView.u(1);
        turnLightOnCodeView.f();

        // This shows the turnLightOff snippet, with settings identical to the turnLightOn view
        // above.
        turnLightOffCodeView.setOnHighlightListener(this);
        turnLightOffCodeView.setOnHighlightListener(this);
        turnLightOffCodeView.setTheme(Theme.N);
        turnLightOffCodeView.setCode(turnLightOffSource);
        turnLightOffCodeView.setLanguage(Language.JAVA);
        turnLightOffCodeView.w(true);
        turnLightOffCodeView.setFontSize(10.0F);
        turnLightOffCodeView.x(true);
        turnLightOffCodeView.t(true);
        turnLightOffCodeView.u(1);
        turnLightOffCodeView.f();

        // The last block shows the largest string, the full class. It uses exactly the same calls
        // as the smaller Java snippets.
        fullSourceCodeView.setOnHighlightListener(this);
        fullSourceCodeView.setOnHighlightListener(this);
        fullSourceCodeView.setTheme(Theme.N);
        fullSourceCodeView.setCode(fullSource);
        fullSourceCodeView.setLanguage(Language.JAVA);
        fullSourceCodeView.w(true);
        fullSourceCodeView.setFontSize(10.0F);
        fullSourceCodeView.x(true);
        fullSourceCodeView.t(true);
        fullSourceCodeView.u(1);
        fullSourceCodeView.f();


    }

    /**
     * The banner is destroyed before super.onDestroy(), while the activity still exists. The null
     * check keeps this step from throwing if onCreate never assigned adView.
     */
    @Override
    protected void onDestroy() {
        if(adView != null)
            adView.destroy();
        super.onDestroy();
    }

    /**
     * The home arrow enabled in onCreate arrives here as android.R.id.home. Returning true marks
     * it handled, and any other item falls through to the default handling in the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }
}
