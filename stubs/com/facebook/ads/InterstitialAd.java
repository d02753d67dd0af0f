// Stand-in for the ad service's full-screen ad: loadAd() "loads" a local placeholder and reports
// onAdLoaded on the main thread; show() puts up a plain "Ad" dialog with a close button. No network.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private final Context context;
    private InterstitialAdListener listener;
    private AlertDialog dialog;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        // Always succeeds with no network request. onAdLoaded arrives only when the main looper
        // runs, for example on idle() in tests, and onError is never called.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public void show() {
        // Opens an AlertDialog on the given context, where the SDK opens a full-screen screen of
        // its own. Close reports onInterstitialDismissed but does not dismiss it through
        // destroy().
        dialog = new AlertDialog.Builder(context)
                .setMessage("Ad")
                .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onInterstitialDismissed(InterstitialAd.this);
                    }
                })
                .show();
        listener.onInterstitialDisplayed(this);
        listener.onLoggingImpression(this);
    }

    @Override
    public void destroy() {
        listener = null;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public class LoadConfigBuilder {
        private InterstitialAdListener listener;

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    public static class LoadConfig {
        final InterstitialAdListener listener;

        LoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
