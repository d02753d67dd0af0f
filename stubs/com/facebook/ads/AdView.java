// Stand-in for the ad service's banner: a plain strip with the word "Ad", hidden until loadAd().
// No network; nothing is fetched.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView implements Ad {

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        int height = Math.round(size.heightDp * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setVisibility(View.GONE);
    }

    /**
     * Only shows the placeholder, where the SDK's loadAd requests an ad over the network.
     */
    public void loadAd() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void destroy() {
        setVisibility(View.GONE);
    }
}
