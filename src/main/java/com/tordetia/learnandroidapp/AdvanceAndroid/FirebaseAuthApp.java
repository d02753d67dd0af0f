/*
 * Shows a fixed tutorial screen about signing in to Firebase with a Google account. Everything is
 * built once in onCreate: the action bar is set up, a banner ad loads unless a stored purchase
 * flag says otherwise, and a saved text size is applied to fourteen prose TextViews. Those views
 * are then filled with hard-coded instructions, and ten CodeView widgets receive hard-coded
 * Gradle, XML and Java snippets. The fields only hold references for the activity's lifetime;
 * apart from adView, which onDestroy releases, no other method reads them. Back and the action
 * bar's home item both just finish the activity, and every highlight-listener callback has an
 * empty body.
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

import b.b.a.a.a.h;

import br.tiagohm.codeview.CodeView;
import br.tiagohm.codeview.Language;
import br.tiagohm.codeview.Theme;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.tordetia.learnandroidapp.R;

/**
 * The activity passes itself as `this` to every CodeView's setOnHighlightListener, which is why it
 * implements the listener interfaces. All of those callbacks do nothing, so no event from a
 * snippet view changes this screen.
 */
public class FirebaseAuthApp extends AppCompatActivity implements CodeView.OnHighlightListener, b.b.a.a.a.c.c_2{

    /**
     * codeView1 to codeView3 get projectGradleText, appGradleText and layoutXmlText, highlighted
     * as XML. codeView4 to codeView10 get the Java snippets, ending with the full class in
     * codeView10.
     */
    CodeView codeView1,codeView2,codeView3,codeView4,codeView5,codeView6,codeView7,codeView8,codeView9,codeView10;
    /**
     * Assigned positionally in onCreate: textViewN receives the Nth prose string, from step1_2Text
     * to activityHeaderText, and every one gets the stored text size.
     */
    TextView textView1,textView2,textView3,textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14;
    /**
     * Six strings cover eight numbered steps, because step1_2Text holds steps 1 and 2 and
     * step3_4Text holds steps 3 and 4.
     */
    String step1_2Text,step3_4Text, step5Text,step6Text,step7Text,step8Text;
    /**
     * The first eight names, uiDesignText through activityHeaderText, are prose for textView7 to
     * textView14. The ten from projectGradleText onward are snippet bodies, one per CodeView.
     */
    String uiDesignText, onCreateText, connectionText, firebaseAuthText, listenersText, signInText,authResultText,activityHeaderText,
            projectGradleText, appGradleText, layoutXmlText, signInOptionsText, googleApiClientText, authStateListenerText, buttonListenersText,
            signInMethodText, startStopText, fullMainActivityText ;

    /**
     * Default shared preferences, read once for TEXT_SIZE in onCreate; nothing here writes to
     * them.
     */
    SharedPreferences preferences;
    ActionBar actionBar;
    /**
     * Kept as a field so onDestroy can reach the same AdView that onCreate created and added to
     * the layout.
     */
    AdView adView;

    /**
     * Back first runs the default handling, then calls finish() explicitly, so back ends this
     * activity the same way the home item does in onOptionsItemSelected.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Builds the whole screen in one pass. setContentView must run before any findViewById, or
     * every lookup returns null and the later setTextSize, setText and CodeView calls throw.
     * savedInstanceState only goes to super; nothing is restored, so a configuration change
     * rebuilds the same content from the constants.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated layout must contain adHolder, tv1 to tv14 and codeView1 to codeView10. Each
        // lookup below casts to a specific widget type, so an id of another type fails with a
        // ClassCastException.
        setContentView(R.layout.activity_firebase_auth_app);

        /*Setup Action Bar*/
        actionBar = getSupportActionBar();
        // Requires a theme that supplies an action bar: getSupportActionBar returns null without
        // one, and these three calls would then throw.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Makes the up arrow clickable; a tap arrives in onOptionsItemSelected as
        // android.R.id.home and finishes the activity.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Firebase Authentication");

        /* Get the Saved Text Size for UI*/
        preferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // The size is stored as an int and defaults to 22 when the key was never written. For
        // example, a stored 18 makes every prose view 18sp, while the CodeViews stay at their own
        // fixed size.
        int textSize = preferences.getInt("TEXT_SIZE" , 22);

        /* Advertisements */
        // Instantiate an AdView view
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adHolder);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Check if ads Removed by user or not
        SharedPreferences sp = getSharedPreferences("adsData",MODE_PRIVATE);
        // The key defaults to "no" when missing, so a user who never bought anything gets ads.
        String adsStatus = sp.getString("purchased", "no");
        // The comparison ignores case, so "no", "No" or "NO" all load an ad. Any other value, such
        // as "yes", skips loadAd, but the AdView has already been added to adHolder and stays in
        // the layout unloaded.
        if(adsStatus.equalsIgnoreCase("no")) {
            adView.loadAd();
        }

        /*find all the views in the activity*/
        textView1 = (TextView)findViewById(R.id.tv1);
        // Each lookup relies on the id existing in activity_firebase_auth_app; a missing id yields
        // null and the setTextSize call below throws.
        textView2 = (TextView)findViewById(R.id.tv2);
        textView3 = (TextView)findViewById(R.id.tv3);
        textView4 = (TextView)findViewById(R.id.tv4);
        textView5 = (TextView)findViewById(R.id.tv5);
        textView6 = (TextView)findViewById(R.id.tv6);
        textView7 = (TextView)findViewById(R.id.tv7);
        textView8 = (TextView)findViewById(R.id.tv8);
        textView9 = (TextView)findViewById(R.id.tv9);
        textView10 = (TextView)findViewById(R.id.tv10);
        textView11 = (TextView)findViewById(R.id.tv11);
        textView12 = (TextView)findViewById(R.id.tv12);
        textView13 = (TextView)findViewById(R.id.tv13);
        textView14 = (TextView)findViewById(R.id.tv14);

        /* Apply Text Size Setting to Views*/
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP , Float.valueOf(textSize));
        // Float.valueOf boxes the int and setTextSize unboxes it to float, so 22 becomes 22.0f.
        // COMPLEX_UNIT_SP makes the size follow the system font scale as well as the stored value.
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP , Float.valueOf(textSize));
        textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP , Float.valueOf(textSize));
        textView4.setTextSize(TypedValue.COMPLEX_UNIT_SP , Float.valueOf(textSize));
        textView5.setTextSize(TypedValue.COMPLEX_UNIT_SP , Float.valueOf(textSize));
        textView6.setTextSize(TypedValue.COMPLEX_UNIT_SP , Float.valueOf(textSize));
        textView7.setTextSize(TypedValue.COMPLEX_UNIT_SP , Float.valueOf(textSize));
        textView8.setTextSize(TypedValue.COMPLEX_UNIT_SP , Float.valueOf(textSize));
        textView9.setTextSize(TypedValue.COMPLEX_UNIT_SP , Float.valueOf(textSize));
        textView10.setTextSize(TypedValue.COMPLEX_UNIT_SP , Float.valueOf(textSize));
        textView11.setTextSize(TypedValue.COMPLEX_UNIT_SP , Float.valueOf(textSize));
        textView12.setTextSize(TypedValue.COMPLEX_UNIT_SP , Float.valueOf(textSize));
        textView13.setTextSize(TypedValue.COMPLEX_UNIT_SP , Float.valueOf(textSize));
        textView14.setTextSize(TypedValue.COMPLEX_UNIT_SP , Float.valueOf(textSize));


        /*Initialize all the Code Views*/
        codeView1 = (CodeView)findViewById(R.id.codeView1);
        // Looked up only; all their configuration happens in the blocks after the prose is set.
        codeView2 = (CodeView)findViewById(R.id.codeView2);
        codeView3 = (CodeView)findViewById(R.id.codeView3);
        codeView4 = (CodeView)findViewById(R.id.codeView4);
        codeView5 = (CodeView)findViewById(R.id.codeView5);
        codeView6 = (CodeView)findViewById(R.id.codeView6);
        codeView7 = (CodeView)findViewById(R.id.codeView7);
        codeView8 = (CodeView)findViewById(R.id.codeView8);
        codeView9 = (CodeView)findViewById(R.id.codeView9);
        codeView10 = (CodeView)findViewById(R.id.codeView10);


        /* Texts for the UI */
        step1_2Text = "We will create an app which will be integrated with Firebase and you will be able" +
                " to create a sign-in option with Firebase Authentication. We will be using Google account for the " +
               "sign in purpose but there are other social platforms which you can use for this purpose. This is very" +
               " useful as you can use this feature in any app you are creating for sign in " +
               "authentication purposes.\n\nFirst of all we need to setup the Firebase starting process and for that you must follow the following steps:\n\n" +
                "1. Go to firebase.google.com and create a Firebase Account. Go to Firebase Console and Click \u201CCreate New Project\u201D.\n\n" +
                "2. Give the project name and your country you are living in. Then click \u201CCreate Project\u201D.";
         // Goes to textView2. The menu path and SHA-1 instructions are plain prose, not a snippet,
         // so they get the user's text size.
         step3_4Text = "3. You will be taken to the Firebase Dashboard from there select Android App.\n\n" +
                 "4. Add Package name and Debug signing certificate SHA-1 key. You can get the SHA-1" +
                 " key from clicking the Gradle Panel located on top in the right side bar of Android Studio." +
                 " App > android > signingReport. You will get the SHA-1 key in the run bar.";
         // step5Text, step6Text and step7Text go to textView3, textView4 and textView5; step8Text
         // goes to textView6.
         step5Text = "5. Download and Add the Google Services Json file in your app like shown below.";
         step6Text = "6. Add the following dependency to your project level grade file.";
         step7Text = "7. Add following dependencies in the app level grade file.";
         step8Text = "8. Finally in the Firebase Dashboard go to the Authentication menu and Click on Sign-in Method. Enable Google Account for sign in.";
         // Goes to textView7. The markup it describes is layoutXmlText, displayed by codeView3.
         uiDesignText = "Now we will create our UI design for the activity_main.xml in which we will have two TextView\u2019s for displaying the name and email of the " +
                "person signed in. Two buttons to sign in and sign out.";
         // onCreateText and connectionText go to textView8 and textView9. The code they describe
         // is signInOptionsText in codeView4 and googleApiClientText in codeView5.
         onCreateText = "Now in MainActivity.java in the onCreate method, we need to configure Google Sign-In" +
                " in order to be able to get the user data. So, we create a GoogleSignInOptions object with the requestEmail option.";
         connectionText = "Next we create a GoogleApiClient object with access to the Google Sign-In API and Add a onConnectionFailed Listener.";
        // firebaseAuthText and listenersText go to textView10 and textView11, alongside
        // authStateListenerText in codeView6 and buttonListenersText in codeView7.
        firebaseAuthText = "After that we will get instance of Firebase Auth and add AuthState Listener." +
                " We check weather a user is logged in or not.";
        listenersText = "Then we set onCLickListeners for the buttons.";
        // Goes to textView12 and covers two methods at once, signIn and onActivityResult, which is
        // why signInMethodText holds both.
        signInText = "Add a signIn() method to handle sign-in by creating a sign-in intent with the" +
                " getSignInIntent() method, and starting the intent with startActivityForResult()." +
                " And After that we will add the onActivityResult() method to retrieve the sign-in result using getSignInResultFromIntent().";
        // Goes to textView13. It mentions both the token exchange and the onStart/onStop listener
        // handling, matching startStopText in codeView9, which contains both.
        authResultText = "After a user successfully signs in, we have to get an ID token from the" +
                " GoogleSignInAccount object and exchange it for Firebase credential to authenticate with " +
                "Firebase. We also add code for handling the AuthStateListener in onStart() and onStop() method.";

        // Last prose string, for textView14. The complete class it introduces is
        // fullMainActivityText, shown in codeView10.
        activityHeaderText = "The full MainActivity.java:";

        // An excerpt that leaves the buildscript and dependencies braces open. The text is only
        // displayed, never parsed, so it does not have to be complete Gradle.
        projectGradleText = "buildscript {\n" +
                "    \n" +
                "    repositories {\n" +
                "        google()\n" +
                "        jcenter()\n" +
                "    }\n" +
                "    dependencies {\n" +
                "        classpath 'com.google.gms:google-services:4.0.0'\n";

        // Starts inside a dependencies block, closes it with the brace, then applies the plugin.
        // The leading four spaces on the later compile lines keep the alignment of the excerpt as
        // displayed.
        appGradleText = "compile 'com.google.firebase:firebase-core:16.0.1'\n" +
                "    compile 'com.google.firebase:firebase-auth:16.0.2'\n" +
                "    compile 'com.google.android.gms:play-services-auth:15.0.1'\n" +
                "}\n" +
                "\n" +
                "apply plugin: 'com.google.gms.google-services'\n";

        // Escaped quotes become literal quotes in the shown XML. The ids name, email, signin_btn
        // and signout_btn are the same ones the Java snippets pass to findViewById, so renaming
        // one here means renaming it in fullMainActivityText as well.
        layoutXmlText = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                "<RelativeLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" +
                "    xmlns:app=\"http://schemas.android.com/apk/res-auto\"\n" +
                "    xmlns:tools=\"http://schemas.android.com/tools\"\n" +
                "    android:padding=\"16dp\"\n" +
                "    android:layout_width=\"match_parent\"\n" +
                "    android:layout_height=\"match_parent\"\n" +
                "    tools:context=\"com.example.firebaselogin.MainActivity\">\n" +
                "\n" +
                "    <TextView\n" +
                "        android:id=\"@+id/name\"\n" +
                "        android:layout_width=\"wrap_content\"\n" +
                "        android:layout_height=\"wrap_content\"\n" +
                "        android:textColor=\"@color/colorAccent\"\n" +
                "        android:textStyle=\"bold\"\n" +
                "        android:layout_alignParentTop=\"true\"\n" +
                "        android:layout_centerHorizontal=\"true\"\n" +
                "        android:layout_marginTop=\"20dp\"\n" +
                "        />\n" +
                "\n" +
                "    <TextView\n" +
                "        android:id=\"@+id/email\"\n" +
                "        android:layout_width=\"wrap_content\"\n" +
                "        android:layout_height=\"wrap_content\"\n" +
                "        android:layout_marginTop=\"10dp\"\n" +
                "        android:layout_below=\"@id/name\"\n" +
                "        android:layout_centerHorizontal=\"true\"\n" +
                "        android:textColor=\"@color/colorPrimary\"\n" +
                "        android:textStyle=\"bold\"\n" +
                "        />\n" +
                "\n" +
                "    <com.google.android.gms.common.SignInButton\n" +
                "        android:id=\"@+id/signin_btn\"\n" +
                "        android:layout_width=\"match_parent\"\n" +
                "        android:layout_height=\"wrap_content\"\n" +
                "        android:layout_centerInParent=\"true\"\n" +
                "        />\n" +
                "\n" +
                "    <Button\n" +
                "        android:id=\"@+id/signout_btn\"\n" +
                "        android:layout_width=\"match_parent\"\n" +
                "        android:layout_height=\"wrap_content\"\n" +
                "        android:visibility=\"gone\"\n" +
                "        android:layout_below=\"@id/email\"\n" +
                "        android:layout_marginTop=\"10dp\"\n" +
                "        android:text=\"Sign Out\"\n" +
                "        />\n" +
                "\n" +
                "</RelativeLayout>\n";

        signInOptionsText = "GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)\n" +
                "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0.requestIdToken(getString(R.string.default_web_client_id))\n" +
                "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0.requestEmail()\n" +
                "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0.build();\n";

        // Each partial snippet is a separate copy of text that also appears inside
        // fullMainActivityText, not a reference to it. Any edit to one listing has to be repeated
        // in the other to keep the two views consistent.
        googleApiClientText = "mGoogleApiClient = new GoogleApiClient.Builder(this)\n" +
                "        .enableAutoManage(this , new GoogleApiClient.OnConnectionFailedListener() {\n" +
                "            @Override\n" +
                "            public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {\n" +
                "\n" +
                "            }\n" +
                "        }).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();\n";

        // Covers the FirebaseAuth instance and the listener that switches button visibility and
        // fills the name and email views, the same block as in the full class.
        authStateListenerText = "mAuth = FirebaseAuth.getInstance();\n" +
                "mAuthListener = new FirebaseAuth.AuthStateListener() {\n" +
                "    @Override\n" +
                "    public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {\n" +
                "        FirebaseUser user = firebaseAuth.getCurrentUser();\n" +
                "        if (user != null) {\n" +
                "            // User is signed in\n" +
                "            btn_signin.setVisibility(View.GONE);\n" +
                "            btn_signout.setVisibility(View.VISIBLE);\n" +
                "            if(user.getDisplayName() != null)\n" +
                "                nameText.setText(\"Hello \" + user.getDisplayName().toString());\n" +
                "            emailText.setText(user.getEmail().toString());\n" +
                "\n" +
                "        } else {\n" +
                "            // User is signed out\n" +
                "            Toast.makeText(MainActivity.this, \"No User signed in\", Toast.LENGTH_SHORT).show();\n" +
                "        }\n" +
                "    }\n" +
                "};\n";

        // The sign-out snippet clears both Firebase and Google sign-in. It resets the UI only
        // inside the Google sign-out result callback, which is why it includes the nested
        // ResultCallback.
        buttonListenersText = "btn_signin.setOnClickListener(new View.OnClickListener() {\n" +
                "    @Override\n" +
                "    public void onClick(View v) {\n" +
                "        signIn();\n" +
                "    }\n" +
                "});\n" +
                "\n" +
                "btn_signout.setOnClickListener(new View.OnClickListener() {\n" +
                "    @Override\n" +
                "    public void onClick(View v) {\n" +
                "        FirebaseAuth.getInstance().signOut();\n" +
                "        Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(\n" +
                "                new ResultCallback<Status>() {\n" +
                "                    @Override\n" +
                "                    public void onResult(Status status) {\n" +
                "                        btn_signin.setVisibility(View.VISIBLE);\n" +
                "                        btn_signout.setVisibility(View.GONE);\n" +
                "                        emailText.setText(\" \".toString());\n" +
                "                        nameText.setText(\" \".toString());\n" +
                "                    }\n" +
                "                });\n" +
                "    }\n" +
                "});\n";

        // Holds two methods. onActivityResult only acts when requestCode equals RC_SIGN_IN, the
        // same code signIn passed to startActivityForResult, which ties the pair together.
        signInMethodText = "private void signIn() {\n" +
                "    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);\n" +
                "    startActivityForResult(signInIntent, RC_SIGN_IN);\n" +
                "}\n" +
                "\n" +
                "@Override\n" +
                "public void onActivityResult(int requestCode, int resultCode, Intent data) {\n" +
                "    super.onActivityResult(requestCode, resultCode, data);\n" +
                "\n" +
                "    // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent();\n" +
                "    if (requestCode == RC_SIGN_IN) {\n" +
                "        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);\n" +
                "        if (result.isSuccess()) {\n" +
                "            // Google Sign In was successful, authenticate with Firebase\n" +
                "            GoogleSignInAccount account = result.getSignInAccount();\n" +
                "            firebaseAuthWithGoogle(account);\n" +
                "\n" +
                "        } else {\n" +
                "            // In case Google Sign In failed, place your code here\n" +
                "        }\n" +
                "    }\n" +
                "}\n";

       // Besides the onStart/onStop listener pairing, this also holds firebaseAuthWithGoogle, the
       // method onActivityResult in signInMethodText calls on success.
       startStopText = "@Override\n" +
                "public void onStart() {\n" +
                "    super.onStart();\n" +
                "    mAuth.addAuthStateListener(mAuthListener);\n" +
                "}\n" +
                "\n" +
                "@Override\n" +
                "public void onStop() {\n" +
                "    super.onStop();\n" +
                "    if (mAuthListener != null) {\n" +
                "        mAuth.removeAuthStateListener(mAuthListener);\n" +
                "    }\n" +
                "}\n" +
                "\n" +
                "private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {\n" +
                "\n" +
                "    AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);\n" +
                "    mAuth.signInWithCredential(credential)\n" +
                "            .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {\n" +
                "                @Override\n" +
                "                public void onComplete(@NonNull Task<AuthResult> task) {\n" +
                "                    // If sign in fails, display a message to the user.\n" +
                "                    // If sign in succeeds the auth state listener will be notified and\n" +
                "                    // logic to handle the signed in user can be handled in the listener.\n" +
                "                    if (!task.isSuccessful()) {\n" +
                "                        Toast.makeText(getApplicationContext(), \"Authentication failed.\",\n" +
                "                                Toast.LENGTH_SHORT).show();\n" +
                "                    }\n" +
                "                }\n" +
                "            });\n" +
                "}\n";

        // Every part is a string literal, so the whole concatenation is a compile-time constant
        // and costs nothing at runtime despite its length. It must stay in step with the partial
        // snippets above it.
        fullMainActivityText = "import android.content.Intent;\n" +
                "import android.support.annotation.NonNull;\n" +
                "import android.support.v7.app.AppCompatActivity;\n" +
                "import android.os.Bundle;\n" +
                "import android.view.View;\n" +
                "import android.widget.Button;\n" +
                "import android.widget.TextView;\n" +
                "import android.widget.Toast;\n" +
                "import com.google.android.gms.auth.api.Auth;\n" +
                "import com.google.android.gms.auth.api.signin.GoogleSignInAccount;\n" +
                "import com.google.android.gms.auth.api.signin.GoogleSignInOptions;\n" +
                "import com.google.android.gms.auth.api.signin.GoogleSignInResult;\n" +
                "import com.google.android.gms.common.ConnectionResult;\n" +
                "import com.google.android.gms.common.api.GoogleApiClient;\n" +
                "import com.google.android.gms.common.api.ResultCallback;\n" +
                "import com.google.android.gms.common.api.Status;\n" +
                "import com.google.android.gms.tasks.OnCompleteListener;\n" +
                "import com.google.android.gms.tasks.Task;\n" +
                "import com.google.firebase.auth.AuthCredential;\n" +
                "import com.google.firebase.auth.AuthResult;\n" +
                "import com.google.firebase.auth.FirebaseAuth;\n" +
                "import com.google.firebase.auth.FirebaseUser;\n" +
                "import com.google.firebase.auth.GoogleAuthProvider;\n" +
                "\n" +
                "public class MainActivity extends AppCompatActivity {\n" +
                "\n" +
                "    private FirebaseAuth mAuth;\n" +
                "    private FirebaseAuth.AuthStateListener mAuthListener;\n" +
                "    private GoogleApiClient mGoogleApiClient;\n" +
                "    private static final int RC_SIGN_IN = 0 ;\n" +
                "    private Button btn_signout;\n" +
                "    private com.google.android.gms.common.SignInButton btn_signin;\n" +
                "    private TextView nameText;\n" +
                "    private TextView emailText;\n" +
                "\n" +
                "    @Override\n" +
                "    protected void onCreate(Bundle savedInstanceState) {\n" +
                "        super.onCreate(savedInstanceState);\n" +
                "        setContentView(R.layout.activity_main);\n" +
                "\n" +
                "        btn_signin = (com.google.android.gms.common.SignInButton)findViewById(R.id.signin_btn);\n" +
                "        btn_signout = (Button)findViewById(R.id.signout_btn);\n" +
                "        nameText = (TextView)findViewById(R.id.name);\n" +
                "        emailText = (TextView)findViewById(R.id.email);\n" +
                "\n" +
                "        //init google signin options\n" +
                "        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)\n" +
                "                .requestIdToken(getString(R.string.default_web_client_id))\n" +
                "                .requestEmail()\n" +
                "                .build();\n" +
                "\n" +
                "        //connection failed listener\n" +
                "        mGoogleApiClient = new GoogleApiClient.Builder(this)\n" +
                "                .enableAutoManage(this , new GoogleApiClient.OnConnectionFailedListener() {\n" +
                "                    @Override\n" +
                "                    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {\n" +
                "\n" +
                "                    }\n" +
                "                }).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();\n" +
                "\n" +
                "        //get instance for firebase authentication\n" +
                "        mAuth = FirebaseAuth.getInstance();\n" +
                "        mAuthListener = new FirebaseAuth.AuthStateListener() {\n" +
                "            @Override\n" +
                "            public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {\n" +
                "                FirebaseUser user = firebaseAuth.getCurrentUser();\n" +
                "                if (user != null) {\n" +
                "                    // User is signed in\n" +
                "                    btn_signin.setVisibility(View.GONE);\n" +
                "                    btn_signout.setVisibility(View.VISIBLE);\n" +
                "                    if(user.getDisplayName() != null)\n" +
                "                        nameText.setText(\"Hello \" + user.getDisplayName().toString());\n" +
                "                    emailText.setText(user.getEmail().toString());\n" +
                "\n" +
                "                } else {\n" +
                "                    // User is signed out\n" +
                "                    Toast.makeText(MainActivity.this, \"No User signed in\", Toast.LENGTH_SHORT).show();\n" +
                "                }\n" +
                "            }\n" +
                "        };\n" +
                "\n" +
                "        //add listeners to buttons\n" +
                "        btn_signin.setOnClickListener(new View.OnClickListener() {\n" +
                "            @Override\n" +
                "            public void onClick(View v) {\n" +
                "                signIn();\n" +
                "            }\n" +
                "        });\n" +
                "\n" +
                "        btn_signout.setOnClickListener(new View.OnClickListener() {\n" +
                "            @Override\n" +
                "            public void onClick(View v) {\n" +
                "                FirebaseAuth.getInstance().signOut();\n" +
                "                Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(\n" +
                "                        new ResultCallback<Status>() {\n" +
                "                            @Override\n" +
                "                            public void onResult(Status status) {\n" +
                "                                btn_signin.setVisibility(View.VISIBLE);\n" +
                "                                btn_signout.setVisibility(View.GONE);\n" +
                "                                emailText.setText(\" \".toString());\n" +
                "                                nameText.setText(\" \".toString());\n" +
                "                            }\n" +
                "                        });\n" +
                "            }\n" +
                "        });\n" +
                "\n" +
                "    }\n" +
                "\n" +
                "    private void signIn() {\n" +
                "        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);\n" +
                "        startActivityForResult(signInIntent, RC_SIGN_IN);\n" +
                "    }\n" +
                "\n" +
                "    @Override\n" +
                "    public void onActivityResult(int requestCode, int resultCode, Intent data) {\n" +
                "        super.onActivityResult(requestCode, resultCode, data);\n" +
                "\n" +
                "        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent();\n" +
                "        if (requestCode == RC_SIGN_IN) {\n" +
                "            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);\n" +
                "            if (result.isSuccess()) {\n" +
                "                // Google Sign In was successful, authenticate with Firebase\n" +
                "                GoogleSignInAccount account = result.getSignInAccount();\n" +
                "                firebaseAuthWithGoogle(account);\n" +
                "\n" +
                "            } else {\n" +
                "                // In case Google Sign In failed, place your code here\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "\n" +
                "    @Override\n" +
                "    public void onStart() {\n" +
                "        super.onStart();\n" +
                "        mAuth.addAuthStateListener(mAuthListener);\n" +
                "    }\n" +
                "\n" +
                "    @Override\n" +
                "    public void onStop() {\n" +
                "        super.onStop();\n" +
                "        if (mAuthListener != null) {\n" +
                "            mAuth.removeAuthStateListener(mAuthListener);\n" +
                "        }\n" +
                "    }\n" +
                "\n" +
                "    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {\n" +
                "\n" +
                "        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);\n" +
                "        mAuth.signInWithCredential(credential)\n" +
                "                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {\n" +
                "                    @Override\n" +
                "                    public void onComplete(@NonNull Task<AuthResult> task) {\n" +
                "                        // If sign in fails, display a message to the user.\n" +
                "                        // If sign in succeeds the auth state listener will be notified and\n" +
                "                        // logic to handle the signed in user can be handled in the listener.\n" +
                "                        if (!task.isSuccessful()) {\n" +
                "                            Toast.makeText(getApplicationContext(), \"Authentication failed.\",\n" +
                "                                    Toast.LENGTH_SHORT).show();\n" +
                "                        }\n" +
                "                    }\n" +
                "                });\n" +
                "    }\n" +
                "}\n";


        /*set the texts*/
        textView1.setText(step1_2Text);
        // Positional mapping continues: textView2 gets steps 3 and 4, up to textView14 with the
        // header. Adding a paragraph means adding a view id and a field and shifting this list.
        textView2.setText(step3_4Text);
        textView3.setText(step5Text);
        textView4.setText(step6Text);
        textView5.setText(step7Text);
        textView6.setText(step8Text);
        textView7.setText(uiDesignText);
        textView8.setText(onCreateText);
        textView9.setText(connectionText);
        textView10.setText(firebaseAuthText);
        textView11.setText(listenersText);
        textView12.setText(signInText);
        textView13.setText(authResultText);
        textView14.setText(activityHeaderText);

        /* code sinppets for the views */

        codeView1.setOnHighlightListener(this);
        // Every CodeView block uses the same settings in the same order, and f() comes last, after
        // the code, language and the other settings. Only the code string and, from codeView4 on,
        // the language differ between blocks.
        codeView1.setOnHighlightListener(this);
        codeView1.setTheme(Theme.N);
        codeView1.setCode(projectGradleText);
        // Both Gradle snippets, projectGradleText and appGradleText, are highlighted with
        // Language.XML, the same as the layout markup in codeView3.
        codeView1.setLanguage(Language.XML);
        codeView1.w(true);
        // A fixed 10 that does not depend on TEXT_SIZE, so changing the stored text size never
        // resizes any snippet.
        codeView1.setFontSize(10);
        codeView1.x(true);
        codeView1.t(true);
        codeView1.u(1);
        codeView1.f();

        // Same configuration as codeView1, holding the app-level Gradle excerpt.
        codeView2.setOnHighlightListener(this);
        codeView2.setOnHighlightListener(this);
        codeView2.setTheme(Theme.N);
        codeView2.setCode(appGradleText);
        codeView2.setLanguage(Language.XML);
        codeView2.w(true);
        codeView2.setFontSize(10);
        codeView2.x(true);
        codeView2.t(true);
        codeView2.u(1);
        codeView2.f();

        // The layout markup; the last of the three views highlighted as XML.
        codeView3.setOnHighlightListener(this);
        codeView3.setOnHighlightListener(this);
        codeView3.setTheme(Theme.N);
        codeView3.setCode(layoutXmlText);
        codeView3.setLanguage(Language.XML);
        codeView3.w(true);
        codeView3.setFontSize(10);
        codeView3.x(true);
        codeView3.t(true);
        codeView3.u(1);
        codeView3.f();

        codeView4.setOnHighlightListener(this);
        codeView4.setOnHighlightListener(this);
        codeView4.setTheme(Theme.N);
        codeView4.setCode(signInOptionsText);
        // From here on every snippet is highlighted as Java.
        codeView4.setLanguage(Language.JAVA);
        codeView4.w(true);
        codeView4.setFontSize(10);
        codeView4.x(true);
        codeView4.t(true);
        codeView4.u(1);
        codeView4.f();

        // codeView5 to codeView9 each hold one step's excerpt, in the same order as the prose
        // steps in textView9 to textView13.
        codeView5.setOnHighlightListener(this);
        codeView5.setOnHighlightListener(this);
        codeView5.setTheme(Theme.N);
        codeView5.setCode(googleApiClientText);
        codeView5.setLanguage(Language.JAVA);
        codeView5.w(true);
        codeView5.setFontSize(10);
        codeView5.x(true);
        codeView5.t(true);
        codeView5.u(1);
        codeView5.f();

        codeView6.setOnHighlightListener(this);
        codeView6.setOnHighlightListener(this);
        codeView6.setTheme(Theme.N);
        codeView6.setCode(authStateListenerText);
        codeView6.setLanguage(Language.JAVA);
        codeView6.w(true);
        codeView6.setFontSize(10);
        codeView6.x(true);
        codeView6.t(true);
        codeView6.u(1);
        codeView6.f();

        codeView7.setOnHighlightListener(this);
        codeView7.setOnHighlightListener(this);
        codeView7.setTheme(Theme.N);
        codeView7.setCode(buttonListenersText);
        codeView7.setLanguage(Language.JAVA);
        codeView7.w(true);
        codeView7.setFontSize(10);
        codeView7.x(true);
        codeView7.t(true);
        codeView7.u(1);
        codeView7.f();

        codeView8.setOnHighlightListener(this);
        codeView8.setOnHighlightListener(this);
        codeView8.setTheme(Theme.N);
        codeView8.setCode(signInMethodText);
        codeView8.setLanguage(Language.JAVA);
        codeView8.w(true);
        codeView8.setFontSize(10);
        codeView8.x(true);
        codeView8.t(true);
        codeView8.u(1);
        codeView8.f();

        codeView9.setOnHighlightListener(this);
        codeView9.setOnHighlightListener(this);
        codeView9.setTheme(Theme.N);
        codeView9.setCode(startStopText);
        codeView9.setLanguage(Language.JAVA);
        codeView9.w(true);
        codeView9.setFontSize(10);
        codeView9.x(true);
        codeView9.t(true);
        codeView9.u(1);
        codeView9.f();

        codeView10.setOnHighlightListener(this);
        codeView10.setOnHighlightListener(this);
        codeView10.setTheme(Theme.N);
        // The longest snippet, the whole class. It has the same fixed font size and settings as
        // the short excerpts.
        codeView10.setCode(fullMainActivityText);
        codeView10.setLanguage(Language.JAVA);
        codeView10.w(true);
        codeView10.setFontSize(10);
        codeView10.x(true);
        codeView10.t(true);
        codeView10.u(1);
        codeView10.f();
    }


    /*-------------------------------------------------------------------------*/

    // Facebook ads methods
    @Override
    protected void onDestroy() {
        // adView is assigned early in onCreate, so it is null only if onCreate stopped before that
        // line. The check keeps destroy from throwing in that case.
        if (adView != null) {
            // Runs before super.onDestroy, so the ad is torn down while the activity is still in a
            // valid state.
            adView.destroy();
        }
        super.onDestroy();
    }

    //Action Bar Item Selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here. Returning true marks it consumed; every other item
        // falls through to the superclass result.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Same effect as onBackPressed: the activity ends and the previous screen shows.
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /* Listener callbacks, intentionally empty */
    @Override
    public void c() {

    }

    @Override
    public void e() {

    }

    /**
     * Nothing happens here: the language is always set explicitly with setLanguage in onCreate,
     * and no code reads the detected one or the line count.
     */
    @Override
    public void onLanguageDetected(Language language, int lines) {

    }

    @Override
    public void h() {

    }

    /**
     * Empty, so tapping a line in any snippet has no effect on this screen.
     */
    @Override
    public void onLineClicked(int line, String text) {

    }

    @Override
    public void n(String s, h details) {

    }

    @Override
    public void o() {

    }

    /**
     * Ignored; the snippets keep the font size of 10 set in onCreate.
     */
    @Override
    public void onFontSizeChanged(int fontSize) {

    }

    /**
     * Empty; the int and the Throwable passed in are dropped without logging or any change to the
     * screen.
     */
    @Override
    public void v(int i, Throwable throwable) {

    }
}
