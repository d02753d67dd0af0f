/*
 * Shows a page of app store optimisation advice. onCreate sets up the action bar with an up arrow
 * and reads the saved text size. It adds a banner ad that loads only when no purchase is recorded,
 * then sizes nine text views and fills each with one hard-coded paragraph in matching order.
 * Preferences are read only once, so a text size changed elsewhere takes effect the next time this
 * screen is created. onDestroy releases the banner, and both the back key and the up arrow end the
 * activity.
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

public class ASO extends AppCompatActivity{
    /**
     * Default shared preferences of the app; onCreate reads only the "TEXT_SIZE" value from them.
     */
    SharedPreferences prefs;
    /**
     * Built in onCreate and destroyed in onDestroy; it is null only if onCreate never reaches its
     * construction.
     */
    AdView adView;
    ActionBar actionBar;
    /**
     * Nine views paired by position with the nine strings below: introView takes id tv, and the
     * rest take tv1 to tv8 in declaration order.
     */
    TextView introView, appQualityView, keywordsView, titleView, descriptionView, keywordStuffingView, screenshotsView, backlinksView, promotionView;
    /**
     * Paragraph texts assigned in onCreate, each copied into the view at the same position in the
     * list above.
     */
    String introText, appQualityTip, keywordsTip, titleTip, descriptionTip, keywordStuffingTip, screenshotsTip, backlinksTip, promotionTip;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aso);
        // The up arrow enabled here is handled in onOptionsItemSelected, which finishes the
        // activity when it is tapped.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("ASO");
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Size in sp for all nine views. 22 applies when the key has never been saved, and the
        // value is read only here.
        int size = prefs.getInt("TEXT_SIZE", 22);
        // The banner is added to the adHolder container before any load is attempted, so the slot
        // is in the layout even when no ad is requested.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adHolder);
        adContainer.addView(adView);
        SharedPreferences adsPrefs = getSharedPreferences("adsData", MODE_PRIVATE);
        // A missing "purchased" key yields "no", so a fresh install loads the banner. Any other
        // stored value, for example "yes", skips loadAd. The comparison ignores case, so "NO" also
        // loads.
        String chk = adsPrefs.getString("purchased", "no");
        if (chk.equalsIgnoreCase("no")){
            adView.loadAd();
        }

        // These lookups must come after setContentView, because findViewById searches the layout
        // set above. An id absent from that layout returns null, and the setTextSize call below
        // would then throw a NullPointerException.
        introView = (TextView) findViewById(R.id.tv);
        appQualityView = (TextView) findViewById(R.id.tv1);
        keywordsView = (TextView) findViewById(R.id.tv2);
        titleView = (TextView) findViewById(R.id.tv3);
        descriptionView = (TextView) findViewById(R.id.tv4);
        keywordStuffingView = (TextView) findViewById(R.id.tv5);
        screenshotsView = (TextView) findViewById(R.id.tv6);
        backlinksView = (TextView) findViewById(R.id.tv7);
        promotionView = (TextView) findViewById(R.id.tv8);

        // Float.valueOf boxes the int, and Java unboxes it to the float parameter, so 22 becomes
        // 22.0f. COMPLEX_UNIT_SP makes the size follow the system font scale.
        introView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        appQualityView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        keywordsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        keywordStuffingView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        screenshotsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        backlinksView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        promotionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));

        introText = "You have successfully created an app, published it on Play Store but what now? Just sit down and relax? No, You have to go a long way yet. Play Store Optimisation or also known as ASO generally is the procedure to improve the rankings of your app and increase its visibility in the Play Store. ASO is still the marketing channel with the most misinformation being spread online, so don\u2019t mislead yourself and try to understand it properly and you will see results yourself.\nIn Google Play, some basic ASO can go a long way. Just as you would expect to invest time and money in marketing or promoting your app into various channels, you also need to focus on ASO.";

        appQualityTip = "Your App is the greatest ASO you can have. A good app that people love is the best ASO as it will be the basic reason people will stick to it and want to give good reviews to your app. So, do a lot of public testing and take reviews before you launch. Your product quality is the most important thing.";

        keywordsTip = "Keyword\u2019s count the most while doing ASO, You should choose the best keywords that are highly relevant, so your users are more likely to download it when they find your app or game using these keywords. You can find a wide range of App Store Optimisation keyword tools that can help you find the best keywords for your app. Some top Platforms:\n\nGoogle Keyword Planner\nmobileaction.co";

        titleTip = "Put keywords in your app's title which can boost ASO. Use strong keywords in the title so, that when people search a relevant keyword you app's title is the most attracting. You can also put symbols in title or use CAPS LOCK which make the title visible as well.";

        descriptionTip = "Google takes keywords from the app's description so, it is a very important thing and you should be really careful with your description. Use strong, relevant keywords in you description as much as you can.";

        keywordStuffingTip = "Stuffing keywords hasn\u2019t shown to help at all. So don\u2019t try to trick or outsmart the Google algorithm, by keyword spamming or any nonsensical description just for the hopes of ranking better. Also, make sure that your title/description is appealing or the very least it makes sense and not just a bunch of keywords crammed all up altogether.";

        screenshotsTip = "You need excellent screenshots and icons. The very first impression a user gets of your app is the icon. Further, your screenshots must be high quality, relevant and appealing. You may add text to add value or to emphasise or to describe what your app is all about.";

        backlinksTip = "You can also benefit from web search traffic. So the more backlinks from authority sites, the more chances that you app will get higher search rankings in Google Play App Store optimisation.";

        promotionTip = "Promote your app in different ways through video promotion, social media, paid advertisement, search ads etc. You should have a short and relevant promotional video for your app which you can put on the Play Store or Youtube and other known platforms.\nAlso arrange a paid campaign to advertise your app with search ads in Play Store and ads on other platforms as well. You can try Google Adwords, app brain.com etc.\nApart from paid promotion you should also submit your app to different platforms like Amazon App Store, AppBrain etc which will add to the promotion of your app.";

        // Each string goes to the view at the same position, so reordering the fields or the
        // layout ids changes which paragraph appears where.
        introView.setText(introText);
        appQualityView.setText(appQualityTip);
        keywordsView.setText(keywordsTip);
        titleView.setText(titleTip);
        descriptionView.setText(descriptionTip);
        keywordStuffingView.setText(keywordStuffingTip);
        screenshotsView.setText(screenshotsTip);
        backlinksView.setText(backlinksTip);
        promotionView.setText(promotionTip);

    }

    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that never reached the banner construction. The banner
        // is released before super.onDestroy tears down the activity.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
