/*
 * Stand-in for the mobile ads SDK's AdListener: the stand-in InterstitialAd reports the close of a
 * shown ad here.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
