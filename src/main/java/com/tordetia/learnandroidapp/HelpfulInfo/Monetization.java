/*
 * Shows five paragraphs on app monetization models, with a banner ad below them unless the
 * purchase flag turns ads off. In onCreate the action bar comes first, then the stored text size
 * and the ad, then each of the five TextViews is found, sized and filled. Each view is paired by
 * position with the string field of the same prefix, so a new section needs a view id, a size
 * call, a text and a setText call. onDestroy releases the adView that onCreate created, and back
 * or up ends the activity.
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

public class Monetization extends AppCompatActivity
{
    SharedPreferences preferences;
    ActionBar actionBar;
    AdView adView;

    /**
     * The five views and the five strings match by position: intro, freemium, in-app purchase,
     * paid, ads.
     */
    TextView introView, freemiumView, purchaseView, paidView, adsView;
    String introText, freemiumText, purchaseText, paidText, adsText;

    /**
     * Ends the activity on the back key, the same result as the up arrow.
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
        setContentView(R.layout.activity_monetization);
        // The action bar is used without a null check, so the layout's theme must provide one.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle("App Monetization");

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // A missing TEXT_SIZE gives 22, which is applied as 22 sp to all five views.
        int size = preferences.getInt("TEXT_SIZE", 22);

        //----------------------------------Facebook Banner Ads---------------------------------------//
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adHolder);
        // The banner is placed in adHolder before the purchase check, so the container holds it
        // even when no ad is requested.
        adContainer.addView(adView);

        // TO CHECK WHETHER ADS ARE PURCHASED
        SharedPreferences bPref = getSharedPreferences("adsData", 0);
        // The flag comes from the private adsData file; a missing key defaults to "no", which
        // loads ads.
        String b = bPref.getString("purchased", "no");
        // Case is ignored, so any casing of "no" requests an ad and any other value leaves the
        // banner empty.
        if(b.equalsIgnoreCase("no"))
        {
            adView.loadAd();
        }
        //--------------------------------------------------------------------------------------------//

        introView    = (TextView) findViewById(R.id.tv);
        freemiumView = (TextView) findViewById(R.id.tv1);
        purchaseView = (TextView) findViewById(R.id.tv2);
        paidView     = (TextView) findViewById(R.id.tv3);
        adsView      = (TextView) findViewById(R.id.tv4);

        // Each view gets the same sp size, so they scale together with the user's setting and the
        // system font scale.
        introView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        freemiumView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        purchaseView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        paidView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));
        adsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(size));

        introText    = "The monetization of your app is a real important thing to take care. You should do a"
                + " lot of research and perform several experiments before finalising your monetization model. Here are some"
                + " App Monetization strategies to build an idea for your app's monetization.";
        freemiumText = "In this strategy of monetization the basic function of the app is available for free, while to upgrade"
                + " and enhance the further function user needs to pay for it. For e.g. some games have the function like to upgrade the weapons and stages so, for this"
                + " user has to pay the fees and get the update. This marketing model helps in enrolling the large base of the user, where the developer tries to addict"
                + " the user and hence makes a user to purchase the further premium model of the app. It can work as \u201cTrial before Buying\u201d, so user gets"
                + " the app on trial base and is then more likely to convert into the subscription model of the app."
                + " But remember don\u2019t give too many features in the trial model because it makes the purchase by the user difficult.";
        // The embedded "\n" starts a second paragraph inside the same TextView.
        purchaseText = "In this model you can offer the user to buy some extra features or any other content/goods that can be used in the app e-g in a game you can buy additional levels, abilities, in-game currency or any other things that can be used.\n"
                + "Or you can offer the user to buy some goods as in the e-commerce sites e-g you can pop-up an ad to buy some goods at amazon etc.";
        paidText     = "This is the simple format of generating the revenue where a user needs to pay first to download the"
                + " app. The developer can get instant revenue for every download. Once the user makes the purchase, he"
                + " gets engaged using the app continuously. As being a paid app, there is no advertising content in it so, a user gets the good experience of using the app without any disturbance." + " But the problem of bringing the user on board becomes difficult and it also incurs a huge cost. Also, developer has to give"
                + " commission to the app store so there is a revenue shrink for the developer. Number of download in the paid apps is limited only to a few per day.";
        // Adjacent literals are joined with "+", including the lone "\n" that splits this text
        // into two paragraphs.
        adsText      = "In this strategy you can approach some ads company or platform e-g Google Admob, Amazon ads, tell some local company in your area to advertise their products"
                + " etc, then you put ads given by them inside your app and bring as many users as you can so, when a large number of people get engage with your app they view and click those ads"
                + " and you get paid for that. The drawback of this concept is that users get annoyed by the numbers of add-ons that get popped up. Your app can sometimes get hampered due to advertising"
                + " as there is a limit in screen size. This can be used only for the general purpose apps, for the app that is designed to solve the specific purpose advertising cannot prove to be useful." + "\n"
                + "You should be very careful with your ads placing strategy so that the users don\u2019t get too much annoyed and uninstall your app or most importantly don\u2019t give a bad review.";

        // setText runs after setTextSize, and each view gets the string whose prefix matches its
        // own.
        introView.setText(introText);
        freemiumView.setText(freemiumText);
        purchaseView.setText(purchaseText);
        paidView.setText(paidText);
        adsView.setText(adsText);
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
        // The up arrow (android.R.id.home) finishes the activity and returns true to consume the
        // event; every other item goes to the superclass.
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
