/*
 * Builds the Firebase setup reading page. Nine TextViews carry the introduction, three
 * getting-started parts, four add-project parts and a feature list, all sized from the saved
 * TEXT_SIZE preference. Two CodeViews show the project-level buildscript line and the app-level
 * apply plugin line. The numbered steps run 1 to 3 across the getting-started strings and then
 * start again at 1 and run to 13 across ap1 to ap4, so renumbering a step means editing the
 * neighbouring strings too. The code views are configured before any text is set.
 */
package com.tordetia.learnandroidapp.TheBasics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordetia.learnandroidapp.R;

import br.tiagohm.codeview.CodeView;
import br.tiagohm.codeview.Language;
import br.tiagohm.codeview.Theme;

/**
 * Reading page on connecting an app to Firebase. Two code views show the two build.gradle edits,
 * and the OnHighlightListener callbacks it implements are all empty.
 */
public class FirebaseFragment extends Fragment implements CodeView.OnHighlightListener {
    /**
     * Filled in onCreateView from the default shared preferences and used there only for
     * TEXT_SIZE.
     */
    SharedPreferences preferences;
    /**
     * Shows the project-level build.gradle edit that step 10 in addProject2Text describes.
     */
    CodeView codeView1;
    /**
     * Shows the app-level build.gradle edit that step 11 in addProject3Text describes.
     */
    CodeView codeView2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.fragment_basiclearn_firebase, container, false);

        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Without a saved TEXT_SIZE, all nine text views use 22 sp.
        int textSize = preferences.getInt("TEXT_SIZE", 22);
        // Each of the eleven ids looked up here must exist in fragment_basiclearn_firebase; a null
        // TextView fails at its setTextSize call, and a null CodeView fails at its first
        // configuration call.
        TextView intro = (TextView) root.findViewById(R.id.intro_Firebase);
        TextView gs1 = (TextView) root.findViewById(R.id.gettingstarted1);
        TextView gs2 = (TextView) root.findViewById(R.id.gettingstarted2);
        TextView gs3 = (TextView) root.findViewById(R.id.gettingstarted3);
        TextView ap1 = (TextView) root.findViewById(R.id.addproject1);
        TextView ap2 = (TextView) root.findViewById(R.id.addproject2);
        TextView ap3 = (TextView) root.findViewById(R.id.addproject3);
        TextView ap4 = (TextView) root.findViewById(R.id.addproject4);

        // The code views take no size from TEXT_SIZE; their font size is fixed at 10 below.
        codeView1 = (CodeView) root.findViewById(R.id.firebase_code1);
        codeView2 = (CodeView) root.findViewById(R.id.firebase_code2);
        TextView ff = (TextView) root.findViewById(R.id.features);

        // The preference value is applied to the nine TextViews only.
        intro.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
        gs1.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
        gs2.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
        gs3.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
        ap1.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
        ap2.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
        ap3.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
        ap4.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
        ff.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);

        // The two blocks make the same calls with the same arguments and differ only in the string
        // passed to setCode. Edit both when one changes.
        codeView1.setOnHighlightListener(this);
        codeView1.setOnHighlightListener(this);
        codeView1.setTheme(Theme.N);
        // The "// Add this line" inside the string is displayed as part of the snippet; it is not
        // a Java comment.
        codeView1.setCode("buildscript {\n  dependencies {\n    // Add this line\n    classpath 'com.google.gms:google-services:x.x.x'\n  }\n}\n");
        codeView1.setLanguage(Language.XML);
        codeView1.w(true);
        codeView1.setFontSize(10);
        codeView1.x(true);
        codeView1.t(true);
        codeView1.u(1);
        // Called last on codeView1, once the theme, code, language and font size have been set.
        codeView1.f();

        codeView2.setOnHighlightListener(this);
        codeView2.setOnHighlightListener(this);
        codeView2.setTheme(Theme.N);
        // The comment and the apply statement are shown on lines of their own.
        codeView2.setCode("// Add to the bottom of the file\napply plugin: 'com.google.gms.google-services'\n");
        codeView2.setLanguage(Language.XML);
        codeView2.w(true);
        codeView2.setFontSize(10);
        codeView2.x(true);
        codeView2.t(true);
        codeView2.u(1);
        // Called last on codeView2, matching the order used for codeView1.
        codeView2.f();

        String introText = "Firebase is a set of app developing tools for Android,  iOS and web app developers as well. As an App developer, you use Android Studio or any" +
                " other IDE to build your app, but you can use Firebase to add features to your app such as analytics, online database, user authentication, " +
                "earn revenue etc. Basically it gives you features to add to your app plus an online control of your app.";
        intro.setText(introText);

        String gettingStarted1Text = "To use Firebase, go to the Firebase console at https://console.firebase.google.com/. You will need to have a Google account.\n" +
                "The first time you go to the Firebase you see a welcome screen that includes a button to create a new project.";
        // gs1 carries no numbered steps; the numbering begins in gs2.
        gs1.setText(gettingStarted1Text);

        // Steps 1 and 2 end this string, and step 3 continues in gettingStarted3Text, which is set
        // on gs3.
        String gettingStarted2Text = "To use Firebase features with your Android app, first create a Firebase project and then add your " +
                "Android app to the Firebase project.\nA project is a container for your apps across platforms: Android, iOS, and web. " +
                "You can name your project anything you want; it does not have to match the name of any apps.\n1. In the Firebase console, click the CREATE NEW PROJECT button.\n" +
                "2. Enter your Firebase project name in the dialog box that appears then click Create Project.";
        gs2.setText(gettingStarted2Text);

        String gettingStarted3Text = "3. The Firebase console opens. Look in the menu bar for the name of your project.";
        gs3.setText(gettingStarted3Text);

        // "\n\n" separates the preparation notes from the numbered list, which runs from 1 to 5
        // here and continues at 6 in addProject2Text.
        String addProject1Text = "The next step is to associate your Android application with your Firebase project. First though, get the information" +
                " you will need. To connect Firebase to your Android app, you need to know the package name used in your app. It's best to " +
                "have your app open in Android Studio before you start the process.\n\nTo connect your Firebase project and your Android" +
                " app to each other:\n1. In Android Studio, open your Android app.\n" +
                "2. Make sure you have the latest Google Play services installed. Tools > Android SDK Manager > SDK Tools tab > Google Play services.\n" +
                "3. Note the package of the source code in your Android app.\n" +
                "4. In the Firebase console, Click Add Firebase to your Android app.\n" +
                "5. Enter the package name of your app in In the dialog box that appears.";
        ap1.setText(addProject1Text);

        // Step 10 refers to the buildscript snippet that codeView1 shows.
        String addProject2Text = "6. Click Add App. Firebase downloads a file called google_services.json to your computer. Save it in a convenient location, " +
                "such as your Desktop. (If you have any trouble, click Project Settings (the cogwheel next to Overview) and download the file manually.)\n" +
                "7. Find the downloaded file on your computer.\n" +
                "8. Copy or move that file into the app folder of your project in Android Studio. The wizard in Firebase shows where to put the file in Android Studio.\n" +
                "9. In the Firebase console, click Continue. The screen now shows the instructions for updating your build.gradle files.\n" +
                "10. In Android Studio, update the project-level build.gradle (Project: app) file with the latest version of the google-services package.";
        ap2.setText(addProject2Text);

        // Step 11 matches the apply plugin snippet in codeView2.
        String addProject3Text = "11. In Android Studio, in the app-level build.gradle (Module: app) file, at the bottom, apply the google-services plugin.";
        ap3.setText(addProject3Text);

        // The numbered steps end at 13 here, followed by a closing sentence after a blank line.
        String addProject4Text = "12. In Android Studio, sync the Gradle files.\n" +
                "13. In the Firebase console, click Finish.\n\n" +
                "Your Android app and your Firebase project are now connected to each other.";
        ap4.setText(addProject4Text);

        String featuresText = "\u2022" + " Firebase Analytics"+ "\n\n\u2022" + " Firebase Authentication"+ "\n\n\u2022" + " Firebase Realtime Database"+ "\n\n\u2022" + " Firebase Notifications"+ "\n\n\u2022" + " Firebase Test Lab"+ "\n\n\u2022" + " AdMob";
        ff.setText(featuresText);
        return root;
    }

    /**
     * All five OnHighlightListener callbacks are left empty, so none of them changes this page.
     */
    @Override
    public void onLanguageDetected(Language language, int lines) {

    }

    @Override
    public void o() {

    }

    @Override
    public void onLineClicked(int line, String text) {

    }

    @Override
    public void onFontSizeChanged(int fontSize) {

    }

    @Override
    public void e() {

    }
}
