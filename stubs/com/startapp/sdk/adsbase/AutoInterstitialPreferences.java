// StartApp SDK stand-in: auto-interstitial settings.
package com.startapp.sdk.adsbase;

/**
 * Holds seconds between auto interstitials.
 */
public class AutoInterstitialPreferences {
    int secondsBetweenAds;

    public AutoInterstitialPreferences setSecondsBetweenAds(int seconds) {
        secondsBetweenAds = seconds;
        return this;
    }
}
