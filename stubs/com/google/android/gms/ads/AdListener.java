package com.google.android.gms.ads;

/**
 * Stand-in for the ad network's listener: every callback does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
