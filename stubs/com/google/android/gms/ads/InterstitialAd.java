package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad network's full-screen ad, which can't be reached here: loading always
 * succeeds at once, and showing it counts as the user closing it.
 */
public class InterstitialAd {
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
