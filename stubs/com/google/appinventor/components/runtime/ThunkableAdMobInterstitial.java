// A stand-in (small working replacement) for the interstitial ad component, written for this app.
// It is a plain stand-in for an ad service: it loads nothing and shows no ad.
package com.google.appinventor.components.runtime;

/**
 * Takes the ad settings and the load request, and does nothing with them.
 */
public class ThunkableAdMobInterstitial implements Component {
    public ThunkableAdMobInterstitial(ComponentContainer container) {
    }

    public void AdUnitID(String adUnitId) {
    }

    public void TestMode(boolean testMode) {
    }

    public void LoadAd() {
    }
}
