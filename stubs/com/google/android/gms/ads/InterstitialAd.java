// Stand-in for the ad library's full-screen ad: an ad service is not rebuilt, so no ad ever
// loads, isLoaded() stays false and the listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * Empty, where the library's shows a loaded ad.
     */
    public void show() {
    }
}
