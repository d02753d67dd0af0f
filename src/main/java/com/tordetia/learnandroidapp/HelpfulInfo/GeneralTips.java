/*
 * Shows one long page of general Android development tips in a single text view. onCreate
 * configures the action bar with an up arrow and reads the saved text size. It adds a banner ad to
 * the adHolder container and loads it only when the stored purchase flag is "no" or missing. It
 * then sizes the view and fills it with a text joined from string literals. onDestroy releases the
 * banner, and the back key and the up arrow both finish the activity.
 */
package com.tordetia.learnandroidapp.HelpfulInfo;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.tordetia.learnandroidapp.R;

public class GeneralTips extends AppCompatActivity {
    ActionBar actionBar;
    SharedPreferences prefs;
    /**
     * The only content view. It receives both the saved text size and tipsText, and its id is tv1
     * in activity_general_tips.
     */
    TextView tipsView;
    /**
     * Assigned once in onCreate and used only as the argument to setText.
     */
    String tipsText;
    AdView adView;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_tips);
        actionBar = getSupportActionBar();
        // Enables the up arrow whose tap onOptionsItemSelected answers by finishing the activity.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("General Tips");
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // A key never written gives 22, so the view is drawn at 22 sp. A stored 16 would make it
        // 16 sp.
        int size = prefs.getInt("TEXT_SIZE", 22);
        // The banner must be added to its container before loadAd, so the ad has a place in the
        // layout once it arrives.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adHolder);
        adContainer.addView(adView);
        SharedPreferences adsPrefs = getSharedPreferences("adsData", MODE_PRIVATE);
        // A missing key reads as "no", so ads load by default. Any stored value other than "no" in
        // any letter case, such as "yes", leaves the banner empty.
        String chk = adsPrefs.getString("purchased", "no");
        if (chk.equalsIgnoreCase("no")){
            adView.loadAd();
        }
        // The lookup runs after setContentView; called earlier, it would return null.
        tipsView = (TextView) findViewById(R.id.tv1);
        // The boxed Float is unboxed to float, and sp units scale with the user's system font
        // size.
        tipsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));


        tipsText = "The following is a bunch of tips/advise for you to boost your knowledge and understanding of Android Application development. There are many more things as well, Android is a vast world so, better start today from level 0 because at each step in this world of Android you will find many new things and that is the important part you should come across new things and ways, learning each and every thing is not a good thought but learning a thing according to your need and when it is needed that is a good thing but first of all you should know what things are out there which you can try to build a better app. So, keep yourself chill and give time to always finding something new and keep it in your brain for using when needed.\nRead these tips and explore them online you will develop a sound knowledge of these and find many others in the process.\n\n" +
                "1) Always be updated with the new technology in Android from different Resources.\n\n" +
                "2) You should have a good understanding of the following:\n" +
                "\u2022 Activity LifeCycle \n" +
                "\u2022 Service, IntentService and their lifecycle\n" +
                "\u2022 Broadcast Receivers\n" +
                "\u2022 Content Providers\n" +
                "\u2022 Tasks and the Back Stack\n" +
                "\u2022 Debugging your app\n" +
                "\u2022 Context in Android\n" +
                "\u2022 Android Views and Layouts\n" +
                "\u2022 Android Themes and Styles\n" +
                "\u2022 Fragments\n" +
                "\u2022 ViewPager\n" +
                "\u2022 RecyclerView\n" +
                "\u2022 Shared Preferences\n" +
                "\u2022 Sqlite\n" +
                "\u2022 Bitmaps\n" +
                "\u2022 Threading\n" +
                "\u2022 ThreadPoolExecutor\n" +
                "\u2022 Looper, Handler, HandlerThread\n" +
                "\u2022 HTTP and REST\n" +
                "\u2022 Networking in Android apps\n" +
                "\u2022 Notifications\n" +
                "\u2022 API's\n" +
                "\u2022 Location and Maps\n" +
                "\u2022 Android Sensors\n" +
                "\u2022 Localization and Internationalization\n" +
                "\u2022 Run Time Permissions\n" +
                "\u2022 App Standby and Doze Mode\n" +
                "\u2022 Android Support Libraries\n" +
                "\u2022 Material Design\n" +
                "\u2022 Android Build System\n\n" +
                "3) Follow best practices in Android.\n\n" +
                "4) Know about the Android Useful\u00A0tools.\n\n" +
                "5) Read others code as much as you can.\n\n" +
                "6) Get to know the code quality check tools.\n\n" +
                "7) Get familiar with plugins.\n\n" +
                "8) Take the security of your app seriously.\n\n" +
                "9) Architect your app\u00A0properly.\n\n" +
                "10) Be aware of latest API Changes.\n\n" +
                "11) Don't ignore memory leaks.\n\n" +
                "12) Reduce APK Size.\n\n" +
                "13) Use Proguard in your release version.\n\n" +
                "14) Avoid hardcoded text.\n\n" +
                "15) Create separate layouts for UI elements that will be re-used.\n\n" +
                "16) Place launcher icons in mipmap-folders.\n\n" +
                "17) Use shapes and selectors instead of images as much as possible. This further reduces APK size.\n\n" +
                "18) Avoid deep levels in layouts. A deep hierarchy of views makes your UI slow.\n\n" +
                "19) Use a HTTP library like Fast Android Networking, Volley, or Retrofit, depending on your use case.\n\n" +
                "20) Use the Parcelable class instead of Serializable when passing data in Intents or Bundles.\n\n" +
                "21) Start using Github or Bitbucket to safely store your Android project and the incremental changes you make over time.\n\n" +
                "These are some helpful tips for you but the internet is full of useful material so, try to explore more and more. We have provided some useful Resources for you in the next section. Don't forget to check out.";

        // A single setText renders the whole page, so any change to the tips means editing the
        // literal above.
        tipsView.setText(tipsText);
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that stopped before the banner was created. Destroying
        // it before super.onDestroy frees the ad's resources while this activity still owns it.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is consumed here, by finishing the activity and returning true. Other
        // items go to the superclass.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
