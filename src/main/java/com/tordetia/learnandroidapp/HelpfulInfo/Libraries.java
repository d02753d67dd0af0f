/*
 * Shows one text block listing Android libraries, with a banner ad below it, using the same steps
 * as KeyboardShortcuts. In order, onCreate sets the action bar, the text size, the conditional ad
 * load and the text. onDestroy releases the adView that onCreate created, and back or up closes
 * the screen.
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

public class Libraries extends AppCompatActivity
{
    ActionBar actionBar;
    SharedPreferences preferences;
    AdView adView;

    TextView libraryView;
    String libraryText;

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
        setContentView(R.layout.activity_libraries);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("Important Libraries");

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The size comes from TEXT_SIZE in the default preferences and falls back to 22 sp when
        // unset.
        int size = preferences.getInt("TEXT_SIZE", 22);

        //----------------------------------Facebook Banner Ads---------------------------------------//
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adHolder);
        adContainer.addView(adView);

        // TO CHECK WHETHER ADS ARE PURCHASED
        SharedPreferences bPref = getSharedPreferences("adsData", 0);
        String b = bPref.getString("purchased", "no");
        // The ad loads only when the adsData flag is "no" in any case, and a missing flag counts
        // as "no".
        if(b.equalsIgnoreCase("no"))
        {
            adView.loadAd();
        }
        //--------------------------------------------------------------------------------------------//

        libraryView = (TextView) findViewById(R.id.tv1);
        // The size is applied before the text; a stored 18, for example, gives 18 sp text.
        libraryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));

        // Items are numbered by hand and separated by "\n", so adding or removing one means
        // renumbering the rest.
        libraryText = "You must be familiar with these libraries and others as well they are very important to build a professional app.\n\n1) Gson\n2)"
                    + " ButterKnife\n3) Picasso\n4) Dagger\n5) Glide\n6) Espresso\n7) support:v4,v7,v13\n8) Retrofit\n9) okhttp\n10) Timber\n"
                    + "11) joda.time\n12) Android Ion\n13) Crashlytics\n14) Firebase\n15) Mixpanel\n16) Leakcanary\n17) Otto\n18) Fabric\n19) javax";
        libraryView.setText(libraryText);
    }

    @Override
    protected void onDestroy()
    {
        // Releases the ad view made in onCreate; the null check covers a destroy that comes before
        // it was created.
        if (adView != null)
        {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The up arrow finishes the activity and returns true; other items fall through to the
            // superclass.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
