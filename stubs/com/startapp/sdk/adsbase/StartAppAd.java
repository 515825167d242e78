// StartApp SDK stand-in: it shows no ads; it logs what the app asked for.
package com.startapp.sdk.adsbase;

import android.util.Log;

public class StartAppAd {
    public static void disableSplash() {
        Log.i("StartAppAd", "splash off");
    }

    public static void enableAutoInterstitial() {
        Log.i("StartAppAd", "auto interstitials on");
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
        Log.i("StartAppAd", "seconds between ads: " + preferences.secondsBetweenAds);
    }
}
