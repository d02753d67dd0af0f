/*
 * Shows a numbered list of developer websites in a single text view. It uses the same setup as the
 * other help screens: an up arrow, the saved text size, a banner ad loaded only when the purchase
 * flag is "no" or missing, and release of the banner in onDestroy.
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

public class HelpfulResources extends AppCompatActivity {
    ActionBar actionBar;
    SharedPreferences prefs;
    /**
     * The single content view, id tv1 in activity_useful_resources. It takes both the saved text
     * size and resourcesText.
     */
    TextView resourcesView;
    String resourcesText;
    AdView adView;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_useful_resources);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Helpful Resources");
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Read once here; with no saved value the text is 22 sp.
        int size = prefs.getInt("TEXT_SIZE", 22);

        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adHolder);
        adContainer.addView(adView);
        SharedPreferences adsPrefs = getSharedPreferences("adsData", MODE_PRIVATE);
        // A missing key defaults to "no", so ads load unless some other value, such as "yes", has
        // been stored. Letter case is ignored.
        String chk = adsPrefs.getString("purchased", "no");
        if (chk.equalsIgnoreCase("no")){
            adView.loadAd();
        }

        // The lookup must follow setContentView, which inflates the layout that holds tv1.
        resourcesView = (TextView) findViewById(R.id.tv1);

        resourcesView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));

        // Five numbered entries separated by blank lines, followed by one closing sentence.
        resourcesText = "1) stackoverflow.com is your best friend in the programming life. Give time to your best friend, keep in touch and always ask help from it whatever your problem. Just paste your problem or the error in your logcat during the run. Your best friend will provide you the best solution.\n\n" +
                "2) developer.android.com is the Google's platform for android developers to know anything they want. You can find information about any thing related to Android.\n\n" +
                "3) github.com is the treasure of code and examples for a developer.\n\n" +
                "4) medium.com is a very useful place to give time, as it will keep you updated with all the new technology buzz and new trends. Read as much articles as you can you will find very helpful material there.\n\n" +
                "5) quora.com is another wonderful website where you can interact with students, beginners and professional developers from all around the world for problem solving and other discussions on the latest technology in any field.\n\n" +
                "Apart from these there are many other useful places for you to gain on the internet so keep exploring.";

        resourcesView.setText(resourcesText);
    }

    @Override
    protected void onDestroy() {
        // Skips destroy when onCreate ended before the banner existed; otherwise the banner is
        // released before the superclass tears the activity down.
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
