/*
 * Shows a tutorial screen for building a Bitcoin price app. onCreate reads a saved text size and
 * attaches a banner ad that is only requested when the stored purchase flag is "no". It then fills
 * four prose TextViews and loads four code snippets into CodeView widgets. All content is built as
 * string fields inside onCreate and pushed into the views at the end, so the view lookups must
 * happen before the setText and setCode calls. The ad view created in onCreate is released in
 * onDestroy, and the up arrow enabled on the action bar is handled in onOptionsItemSelected by
 * finishing the activity.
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
 * Implementing CodeView.OnHighlightListener is what requires the callback methods at the end of
 * the class; passing this to setOnHighlightListener routes each CodeView's events to them.
 */
public class BitcoinPriceIndexApp extends AppCompatActivity implements
        CodeView.OnHighlightListener
{

        /**
         * Holds the support action bar so onCreate can enable the up arrow that
         * onOptionsItemSelected later handles.
         */
        ActionBar actionBar;
        /**
         * Banner ad created in onCreate and added to the adHolder container; it is kept as a field
         * so onDestroy can call destroy() on the same instance.
         */
        AdView adView;

        /**
         * Prose views tv1 to tv4; they take the user's TEXT_SIZE preference, unlike the CodeViews
         * below, which are given a fixed font size of 10.
         */
        TextView introTextView;
        TextView gradleTextView;
        TextView layoutTextView;
        TextView stepsTextView;

        /**
         * One CodeView per snippet, in order: manifest permission, Gradle dependency, layout XML
         * and activity source, bound to codeView1 through codeView4.
         */
        CodeView codeManifest;
        CodeView codeGradle;
        CodeView codeLayout;
        CodeView codeJava;

        /**
         * Prose shown above each code block; assigned in onCreate and only read when copied into
         * the matching TextView.
         */
        String introText;

        String gradleText;
        String layoutText;
        String stepsText;

        /**
         * Source text shown in the CodeViews; none of it is compiled or run by this app, it is
         * only displayed.
         */
        String layoutSnippet;
        String manifestSnippet;
        String gradleSnippet;
        String javaSnippet;

        /**
         * Default shared preferences, read only for TEXT_SIZE; the purchase status comes from a
         * separate preferences file named adsData.
         */
        SharedPreferences preferences;

        @Override
        public void onBackPressed() {
                // The framework back handling runs first, then finish() is called, so pressing
                // back ends this screen.
                super.onBackPressed();

                finish();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_bitcoin_price_index_app);

                // The up arrow enabled here sends android.R.id.home, which onOptionsItemSelected
                // turns into finish().
                actionBar = getSupportActionBar();
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
                actionBar.setTitle("Bitcoin Price Index");
                preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                // Falls back to 22 when no TEXT_SIZE has been saved; the value is later applied as
                // scaled pixels, so the default gives 22sp on every prose TextView.
                int textSize = preferences.getInt("TEXT_SIZE", 22);

                //ads
                adView = new AdView(this, "BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

                // Find the Ad Container
                LinearLayout adContainer = (LinearLayout) findViewById(R.id.adHolder);

                // Add the ad view to your activity layout
                adContainer.addView(adView);

                //shared preference to store purchase value
                SharedPreferences prefs = getSharedPreferences("adsData",MODE_PRIVATE);
                // A missing key yields "no", so on a fresh install, with nothing stored under
                // purchased, the banner is requested.
                String purchaseStatus = prefs.getString("purchased","no");


                //check if not premium, show ad
                if(purchaseStatus.equalsIgnoreCase("no")){
                        // The banner view stays in the layout either way; for any stored value
                        // other than "no" (compared case-insensitively, so "NO" also loads), for
                        // example "yes", loadAd is skipped and no ad is requested.
                        adView.loadAd();
                }


                // These lookups must follow setContentView, since findViewById searches the
                // inflated layout; an id absent from that layout would give null and fail at the
                // setTextSize calls below.
                introTextView = (TextView) findViewById(R.id.tv1);
                gradleTextView= (TextView) findViewById(R.id.tv2);
                layoutTextView= (TextView) findViewById(R.id.tv3);
                stepsTextView= (TextView) findViewById(R.id.tv4);

                // COMPLEX_UNIT_SP makes the size follow the system font scale; Float.valueOf boxes
                // the int, which is then unboxed to the float that setTextSize takes.
                introTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(textSize));
                gradleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(textSize));
                layoutTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(textSize));
                stepsTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(textSize));

                codeManifest = (CodeView) findViewById(R.id.codeView1);
                codeGradle = (CodeView) findViewById(R.id.codeView2);
                codeLayout = (CodeView) findViewById(R.id.codeView3);
                codeJava = (CodeView) findViewById(R.id.codeView4);

                introText = "Bitcoin is everywhere so, we will create an app for ourself to be updated with its changing value. To get the Bitcoin Price Index in US Dollars, Pounds and Euros, we are going to use the Coin Desk API in version 1 and particularly the current price endpoint\u00a0:"
                        + " "
                        + "https://api.coindesk.com/v1/bpi/currentprice.json\n"
                        + "You can get API's for other cryptocurrencies as well from Coin Desk or other platforms which show cryptocurrency prices. We are using API for Bitcoin.\n"
                        + "\n"
                        + "We are going to make an internet call, we need to add the internet permission in our Android Manifest:";


                // Prose that introduces the Gradle snippet shown in codeGradle.
                gradleText = "To call the Coin Desk API, we are going to use the OkHttp library in version 3.9. So, add the dependency in the Gradle build file:";

                layoutText = "Now for the User Interface Layout we add an ImageView for Bitcoin Logo, TextView to view the Time and Price, Button to load price. So, activity_main.xml becomes:";

                // Step-by-step prose describing the sample activity held in javaSnippet; its
                // closing "MainActivity.java:" line introduces the code block shown in codeJava
                // directly below it.
                stepsText = "Now in MainActivity.java  we will be defining the Bitcoin Price Index endpoint as a constant. Then, we define a property for the OkHttpClient we are going to use. We add also a property for the ProgressDialog that will be used to display a waiting message to the users during the loading and a property for the TextView.\n" +
                "Then in the onCreate( ) method set onClickListener on the Load button. First we check if we have a internet connection or not. We have a if statement in which the parameter is a boolean return type method checkInternetConnection( ) which returns true or false on the status of Internet Connection. If true then we go to the loadPrice( ) method.\n" +
                "\n" +
                "In the loadPrice( ) method we create the web request to reach the Bitcoin Price Index endpoint. Then, we make a new call on the OkHttpClient instance and we enqueue the call. Note that when you call the enqueue method, the web call is made in a separate thread.\n" +
                "In the onResponse method of the Callback interface, we get the response body in string format. Then, we make the User Interface changes inside a runOnUiThread block. In this block, we call the parseBpiResponse( ) method with the String format body to parse.\n" +
                "Finally, we can write the parseBpiResponse( ) method in which we are going to parse the content got from the Bitcoin Price Index API as a JSON message. We start by building the JSON Object from the body got from the web service.\n" +
                "Then, we get the time object and then its updated property to know the last update of the Bitcoin Price Index we got. After that, we get the bpi JSON Object and we get the USD, GBP and EUR JSON Objects to get the rate values we want to display to the user. After we have got all these values, we set the values to the TextView which displays the received values.\n" +
                "\n" +
                "MainActivity.java:\n";


                // Permission line shown in codeManifest; the sample activity's network call
                // depends on it.
                manifestSnippet = "<uses-permission android:name=\"android.permission.INTERNET\" />\n";

                // Dependency block shown in codeGradle; it lists the OkHttp artifact that the
                // sample activity imports.
                gradleSnippet= "dependencies {\n" +
                "\n" +
                "    compile 'com.android.support:appcompat-v7:25.3.1'\n" +
                "\n" +
                "    compile 'com.squareup.okhttp3:okhttp:3.9.0'\n" +
                "\n" +
                "}\n";


                // Sample layout XML with the logo, the text view and the Load button; inner quotes
                // are escaped so the displayed markup keeps them.
                layoutSnippet = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                        "<RelativeLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" +
                        "    xmlns:app=\"http://schemas.android.com/apk/res-auto\"\n" +
                        "    xmlns:tools=\"http://schemas.android.com/tools\"\n" +
                        "    android:layout_width=\"match_parent\"\n" +
                        "    android:layout_height=\"match_parent\"\n" +
                        "    android:background=\"@color/white\"\n" +
                        "    >\n" +
                        "\n" +
                        "    <ImageView\n" +
                        "        android:id=\"@+id/logo\"\n" +
                        "        android:layout_width=\"200dp\"\n" +
                        "        android:layout_height=\"200dp\"\n" +
                        "        android:layout_marginTop=\"50dp\"\n" +
                        "        android:layout_centerHorizontal=\"true\"\n" +
                        "        android:src=\"@drawable/bitcoin\"/>\n" +
                        "\n" +
                        "    <TextView\n" +
                        "        android:id=\"@+id/txt\"\n" +
                        "        android:textStyle=\"bold\"\n" +
                        "        android:textColor=\"@color/black\"\n" +
                        "        android:layout_width=\"wrap_content\"\n" +
                        "        android:layout_height=\"wrap_content\"\n" +
                        "        android:text=\"Click to load!\"\n" +
                        "        android:layout_centerHorizontal=\"true\"\n" +
                        "        android:textSize=\"22sp\"\n" +
                        "        android:layout_below=\"@id/logo\"\n" +
                        "        android:gravity=\"center_horizontal\"\n" +
                        "        />\n" +
                        "\n" +
                        "    <Button\n" +
                        "        android:id=\"@+id/btnLoad\"\n" +
                        "        android:layout_width=\"wrap_content\"\n" +
                        "        android:layout_height=\"wrap_content\"\n" +
                        "        android:layout_centerHorizontal=\"true\"\n" +
                        "        android:layout_below=\"@id/txt\"\n" +
                        "        android:text=\"Load\"/>\n" +
                        "\n" +
                        "</RelativeLayout>\n";


                // Sample activity source shown in codeJava. Inside this literal, \\n uses a
                // doubled backslash so the displayed code shows a backslash followed by n, while
                // each single \n ends a displayed line. The sample checks connectivity, enqueues
                // the OkHttp request so it runs off the main thread, and switches back with
                // runOnUiThread before parsing time.updated and the USD, GBP and EUR rate fields.
                javaSnippet = "import android.app.ProgressDialog;\n" +
                        "import android.content.Context;\n" +
                        "import android.content.DialogInterface;\n" +
                        "import android.net.ConnectivityManager;\n" +
                        "import android.net.NetworkInfo;\n" +
                        "import android.support.v7.app.AlertDialog;\n" +
                        "import android.support.v7.app.AppCompatActivity;\n" +
                        "import android.os.Bundle;\n" +
                        "import android.view.View;\n" +
                        "import android.widget.Button;\n" +
                        "import android.widget.TextView;\n" +
                        "import android.widget.Toast;\n" +
                        "import org.json.JSONException;\n" +
                        "import org.json.JSONObject;\n" +
                        "import java.io.IOException;\n" +
                        "import okhttp3.Call;\n" +
                        "import okhttp3.Callback;\n" +
                        "import okhttp3.OkHttpClient;\n" +
                        "import okhttp3.Request;\n" +
                        "import okhttp3.Response;\n" +
                        "\n" +
                        "public class MainActivity extends AppCompatActivity {\n" +
                        "    public static final String BPI_ENDPOINT = \"https://api.coindesk.com/v1/bpi/currentprice.json\";\n" +
                        "    private OkHttpClient okHttpClient = new OkHttpClient();\n" +
                        "    private ProgressDialog progressDialog;\n" +
                        "    private TextView displayText;\n" +
                        "    private Button btnLoad;\n" +
                        "\n" +
                        "    @Override\n" +
                        "    protected void onCreate(Bundle savedInstanceState) {\n" +
                        "        super.onCreate(savedInstanceState);\n" +
                        "        setContentView(R.layout.activity_main);\n" +
                        "\n" +
                        "        displayText = (TextView) findViewById(R.id.displayText);\n" +
                        "        btnLoad = (Button) findViewById(R.id.btnLoad);\n" +
                        "\n" +
                        "        progressDialog = new ProgressDialog(this);\n" +
                        "        progressDialog.setTitle(\"BPI Loading\");\n" +
                        "        progressDialog.setMessage(\"wait...\");\n" +
                        "\n" +
                        "        btnLoad.setOnClickListener(new View.OnClickListener() {\n" +
                        "            @Override\n" +
                        "            public void onClick(View v) {\n" +
                        "                //if connection available then load price\n" +
                        "                if(checkInternetConnection()){\n" +
                        "                    loadPrice();\n" +
                        "                }\n" +
                        "            }\n" +
                        "        });\n" +
                        "    }\n" +
                        "\n" +
                        "    private boolean checkInternetConnection() {\n" +

                        "        ConnectivityManager conMgr =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);\n" +
                        "\n" +
                        "        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();\n" +
                        "        //if no info recieved\n" +
                        "        if (netInfo == null){\n" +
                        "            new AlertDialog.Builder(MainActivity.this)\n" +
                        "                    .setTitle(getResources().getString(R.string.app_name))\n" +
                        "                    .setMessage(\"No Internet Connection\")\n" +
                        "                    .setPositiveButton(\"OK\", new DialogInterface.OnClickListener(){\n" +
                        "                        @Override\n" +
                        "                        public void onClick(DialogInterface dialog, int which) {\n" +
                        "                            dialog.dismiss();\n" +
                        "                        }\n" +
                        "                    }).show();\n" +
                        "            return false;\n" +
                        "        }\n" +
                        "        else{\n" +
                        "            return true;\n" +
                        "        }\n" +

                        "    }\n" +
                        "\n" +
                        "    private void loadPrice() {\n" +
                        "        final Request request = new Request.Builder().url(BPI_ENDPOINT).build();\n" +
                        "\n" +
                        "        progressDialog.show();\n" +
                        "\n" +
                        "        okHttpClient.newCall(request).enqueue(new Callback() {\n" +
                        "\n" +
                        "            @Override\n" +
                        "            public void onFailure(Call call, IOException e) {\n" +
                        "                Toast.makeText(MainActivity.this, \"Error loading BPI : \"+e.getMessage(),Toast.LENGTH_SHORT).show();\n" +
                        "            }\n" +
                        "\n" +
                        "            @Override\n" +
                        "            public void onResponse(Call call, Response response) throws IOException {\n" +
                        "                final String body = response.body().string();\n" +
                        "                runOnUiThread(new Runnable() {\n" +
                        "                    @Override\n" +
                        "                    public void run() {\n" +
                        "                        progressDialog.dismiss();\n" +
                        "                        \n" +
                        "                        parseBPIResponse(body);\n" +
                        "                    }\n" +
                        "                });\n" +
                        "            }\n" +
                        "        });\n" +
                        "    }\n" +
                        "\n" +
                        "    private void parseBPIResponse(String body){\n" +
                        "        StringBuilder builder = new StringBuilder();\n" +
                        "\n" +
                        "        try {\n" +
                        "        JSONObject jsonObject = null;\n" +
                        "\n" +
                        "            jsonObject = new JSONObject(body);\n" +
                        "\n" +
                        "            JSONObject timeObject = jsonObject.getJSONObject(\"time\");\n" +
                        "            builder.append(timeObject.getString(\"updated\")).append(\"\\n\\n\");\n" +
                        "\n" +
                        "\n" +
                        "            JSONObject BpiObject = jsonObject.getJSONObject(\"bpi\");\n" +
                        "            JSONObject usdObject = BpiObject.getJSONObject(\"USD\");\n" +
                        "            builder.append(usdObject.getString(\"rate\")).append(\"$\").append(\"\\n\");\n" +
                        "\n" +
                        "\n" +
                        "            JSONObject gbpObject = BpiObject.getJSONObject(\"GBP\");\n" +
                        "            builder.append(gbpObject.getString(\"rate\")).append(\"\u00a3\").append(\"\\n\");\n" +
                        "\n" +
                        "\n" +
                        "            JSONObject euroObject = BpiObject.getJSONObject(\"EUR\");\n" +
                        "            builder.append(euroObject.getString(\"rate\")).append(\"\u20ac\").append(\"\\n\");\n" +
                        "\n" +
                        "\n" +
                        "            displayText.setText(builder.toString());\n" +
                        "        }\n" +
                        "           catch (JSONException e) {\n" +
                        "            e.printStackTrace();\n" +
                        "        }\n" +

                        "    }\n" +
                        "}\n";

                // Copies each prose string into its TextView; the strings are plain text, so the
                // embedded address and line breaks appear exactly as typed.
                this.introTextView.setText(introText);
                gradleTextView.setText(gradleText);
                layoutTextView.setText(layoutText);
                stepsTextView.setText(stepsText);
                //Code View
                // Define this class as Listener.
                codeManifest.setOnHighlightListener(this);

                codeManifest.setOnHighlightListener(this);

                codeManifest.setTheme(Theme.N);

                // Each CodeView block hands its snippet string to its view; the four blocks repeat
                // the same call sequence and differ only in the snippet and the Language value.
                codeManifest.setCode(manifestSnippet);

                // XML matches the single manifest line held in manifestSnippet.
                codeManifest.setLanguage(Language.XML);

                codeManifest.w(true);

                // Configure the font size.
                codeManifest.setFontSize(10);

                codeManifest.x(true);

                codeManifest.t(true);

                codeManifest.u(1);

                codeManifest.f();

                //gradle
                codeGradle.setOnHighlightListener(this);

                codeGradle.setOnHighlightListener(this);

                codeGradle.setTheme(Theme.N);

                // The Gradle snippet goes to the second view; the rest of this block mirrors the
                // manifest block above.
                codeGradle.setCode(gradleSnippet);

                codeGradle.setLanguage(Language.XML);

                codeGradle.w(true);

                // Configure the font size.
                codeGradle.setFontSize(10);

                codeGradle.x(true);

                codeGradle.t(true);

                codeGradle.u(1);

                codeGradle.f();

                //layout
                // Define this class as Listener.
                codeLayout.setOnHighlightListener(this);

                codeLayout.setOnHighlightListener(this);

                codeLayout.setTheme(Theme.N);

                // Layout XML goes to the third view, set to Language.XML like the manifest
                // snippet.
                codeLayout.setCode(layoutSnippet);

                codeLayout.setLanguage(Language.XML);

                codeLayout.w(true);

                // Configure the font size.
                codeLayout.setFontSize(10);

                codeLayout.x(true);

                codeLayout.t(true);

                codeLayout.u(1);

                codeLayout.f();

                //java
                // Define this class as Listener.
                codeJava.setOnHighlightListener(this);

                codeJava.setOnHighlightListener(this);

                codeJava.setTheme(Theme.N);

                codeJava.setCode(javaSnippet);

                // Only this last view uses Language.JAVA, matching the activity source held in
                // javaSnippet.
                codeJava.setLanguage(Language.JAVA);

                codeJava.w(true);

                // Configure the font size.
                codeJava.setFontSize(10);

                codeJava.x(true);

                codeJava.t(true);

                codeJava.u(1);

                codeJava.f();

        }

        @Override
        public void e() {

        }

        /**
         * The body is empty, so the detected language and line count reported by any of the four
         * views are ignored.
         */
        @Override
        public void onLanguageDetected(Language language, int lines) {

        }

        /**
         * The body is empty, so tapping a line in any of the four CodeViews has no effect on this
         * screen.
         */
        @Override
        public void onLineClicked(int line, String text) {

        }

        @Override
        public void o() {

        }

        /**
         * The body is empty, so a font size change reported by a view is not stored anywhere and
         * the next onCreate again uses 10.
         */
        @Override
        public void onFontSizeChanged(int fontSize) {

        }

        @Override
        protected void onDestroy() {
                // The null check keeps destroy from being called on a view that was never
                // assigned; destroy runs before super.onDestroy(), while this activity is still
                // being torn down.
                if (adView != null) {
                        adView.destroy();
                }
                super.onDestroy();
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
                // android.R.id.home is the up arrow enabled in onCreate; returning true marks the
                // event handled, and any other item falls through to the superclass.
                if (item.getItemId() == android.R.id.home) {
                        finish();
                        return true;
                } else {
                        return super.onOptionsItemSelected(item);
                }
        }
}
