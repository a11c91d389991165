/*
 * Stand-in for Google Mobile Ads' InterstitialAd. There is no ad network here: loadAd answers as
 * the SDK does offline, by posting onAdFailedToLoad to the listener on the main thread, so an ad
 * is never loaded and show does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    /** The error code a load reports when no network answers. */
    static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    /**
     * Ignored here; the SDK's loadAd throws when no ad unit id is set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // Read when the post runs, since the app sets its listener after loadAd.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
