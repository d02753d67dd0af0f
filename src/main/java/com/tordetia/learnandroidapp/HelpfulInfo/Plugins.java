/*
 * Shows a numbered list of Android Studio plugins in one text view, with a banner ad below it
 * unless the purchase flag turns ads off. onCreate does the setup in a fixed order: action bar,
 * stored text size, the ad view and its conditional load, then the size and text of the single
 * TextView. The adView field is shared between onCreate, which creates it, and onDestroy, which
 * releases it. The back key and the action bar's up arrow both end the activity.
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

public class Plugins extends AppCompatActivity
{
    ActionBar actionBar;
    SharedPreferences preferences;
    AdView adView;

    TextView pluginsView;
    String pluginsText;

    /**
     * Ends the activity on the back key, the same result the up arrow gets in
     * onOptionsItemSelected.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plugins);
        // The action bar result is used without a check, so the theme must supply one; the up
        // arrow enabled here is handled in onOptionsItemSelected.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Useful Plugins");

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The size comes from TEXT_SIZE in the default shared preferences, and a missing key gives
        // 22 sp.
        int size = preferences.getInt("TEXT_SIZE", 22);

        //----------------------------------Facebook Banner Ads---------------------------------------//
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // The banner is attached to adHolder before the purchase check, so it stays in the layout
        // whether or not an ad is requested.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adHolder);
        adContainer.addView(adView);
        // TO CHECK WHETHER ADS ARE PURCHASED
        SharedPreferences bPref = getSharedPreferences("adsData", 0);
        // The flag is read from the private adsData file, separate from the default preferences; a
        // missing key reads as "no".
        String b = bPref.getString("purchased", "no");

        // Case is ignored, so "no" in any casing loads an ad; any other stored value leaves the
        // banner in place with nothing loaded.
        if(b.equalsIgnoreCase("no")) {adView.loadAd();}
        //--------------------------------------------------------------------------------------------//

        pluginsView = (TextView) findViewById(R.id.tv1);
        // A stored 20, for example, is boxed by Float.valueOf, unboxed by setTextSize, and shown
        // as 20 sp, scaled by the system font scale.
        pluginsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        pluginsText = "1) Key promoter: Helps you to use a keyboard more often.\n\n"
                + "2) String Manipulation: Provides actions for text manipulation (e.g. toggling styles like camelCase, hyphen-lowercase etc.,"
                + " capitalize text and many more).\n\n"
                + "3) Android Material Design Icon Generator: Set Material Design icons to your Android project. After installation you can use a shortcut:"
                + " cmd + shift + m to generate an icon (by default).\n\n"
                + "4) ButterKnifeZelezny: One-click creation of Butterknife view injections.\n\n"
                + "5) MVP generator: This plugin generates your MVP android code.\n\n"
                + "6) Parcelable generator: Parcelable is android implementation of java Serializable. It\u2019s used for passing data between android components"
                + " with processing time faster than java Serializable.\n\n"
                + "7) IntelliJ/Android Studio Plugin for Android Parcelable boilerplate code generation:"
                + " Android Parcelable implementation based on fields in the class.\n\n"
                + "8) Git Flow Integration: For introducing a Git Flow branching model.\n\n"
                + "9) Builder plugin: Plugin from Square that generates a static nested Builder for a class.\n\n"
                + "10) DTOnator: All android applications use JSON for communication. JSON is light-weight and preferred data exchange format on mobile devices. We create POJO from JSONs. This plugin embeds POJO creation in \nandroid IDE.\n\n"
                + "11) Android Selectors Generate: Automatically generates drawable selectors from appropriately named Android resources.\n\n"
                + "12) Material Theme UI\u00a0EAP: Android studio has two theme available Default and Dracula. If you want to use material theme use this plugin.\n\n"
                + "13) CodeGlance: Embeds a code minimap similar to the one found in Sublime into the editor pane. Works with both light and dark themes using"
                + " your customized colors for syntax highlighting.\n\n"
                + "14) Advanced Java\u00a0Folding: Folding options increases readability of code by hiding less important code constructs.\n\n"
                + "15) Android DPI Calculator: DPI calculator allows you to calculate different sizes in all available default densities on Android platform,"
                + " i.e.: xxxhdpi, xxhdpi, xhdpi, hdpi, mdpi, ldpi and tvdpi.\n\n"
                + "16) JVM Debugger Memory\u00a0view: If you have memory concerns in your app or want to check object allocation at break points install\u00a0this.\n\n"
                + "17) JRebel for\u00a0Android: Similar to Google\u2019s Instant run feature in android studio. To save installation and build time,"
                + " they only apply patches for new changes rather than reinstalling complete APK.\n\n"
                + "18) Android Resource Usage\u00a0Count: This plugin automatically counts resource usage and shows it in"
                + " the left strip of each line in your android studio. Very handy if you want to get rid of resources not \n"
                + "being used in your project anymore.\n\n"
                + "19) BIU: Biu is a convienient plugin to compress your PNGs one by one or all selected ones. It\u2019s powered by "
                + "the well known pngquant library and API from tinypng.\n\n"
                + "20) Folding Plugin: It displays your files as a group of different folders in project structure view.\n\n"
                + "21) GitIgnore: It ignores all the build files, auto generated files, IDE cache etc. for you.\n\n"
                + "22) AndroidLocalizationer: Translate your strings resources to other languages. Install it and then right click string resource file and select \u2018Convert to other languages\u2019 and choose which languages you want.\n\n"
                + "23) Android Wifi\u00a0ADB: Android wifi ADB helps you install, run and debug android APKs over wifi. Get rid of carrying USB cable.\n\n"
                + "24) ADB Idea: Automates adb commands to: uninstall, kill, start, restart, clear an application and clear the application data and restart it.\n\n"
                + "25) Genymotion plugin: Allows you to create and start Genymotion virtual devices from Android Studio.\n\n"
                + "26) Android Methods Count: Plugin that parses your Android library dependencies and shows the methods count as an handy hint.\n\n"
                + "27) Flutter: Plugin to build and deploy cross-platform, high-performance mobile apps on both Android and iOS.";

        // This is the only place the string is used; it fills the single view once the size is
        // set.
        pluginsView.setText(pluginsText);
    }

    @Override
    protected void onDestroy()
    {
        // The null check covers a destroy that comes before onCreate created the ad view.
        if (adView != null)
        {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only the up arrow is handled: it finishes and returns true, and other items go to the
        // superclass.
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
