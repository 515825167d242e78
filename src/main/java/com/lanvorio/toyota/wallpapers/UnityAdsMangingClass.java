/*
 * Drives Unity Ads interstitials for one placement. intialize starts the SDK with this object as
 * the listener. On success it loads the placement, and the load listener sets adsLoaded.
 * DisplayInterstitialAd shows the placement, and both a finished and a failed show queue a fresh
 * load for the next call. If initialization fails, StartApp auto interstitials are switched on
 * instead.
 */
package com.lanvorio.toyota.wallpapers;

import android.app.Activity;
import android.content.Context;

import com.startapp.sdk.adsbase.AutoInterstitialPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public class UnityAdsMangingClass implements IUnityAdsInitializationListener {


    private final String unityGameID = "YOUR_UNITY_GAME_ID";
    private final Boolean testMode = false;

    private final String adUnitId = "Interstitial_Android";
    Context context;
    public boolean adsLoaded = false;

    public UnityAdsMangingClass(Context context) {

        // Keeps the application context rather than the caller's activity, since this object lives
        // on in a static field after the splash finishes.
        this.context = context.getApplicationContext();

    }

    @Override
    public void onInitializationComplete() {

        loadInter();

    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {

        // Fallback path: StartApp shows interstitials on its own at most every 60 seconds. The
        // shared MyApp timer is cancelled and MyApp.isOk is cleared.
        StartAppAd.enableAutoInterstitial();
        AutoInterstitialPreferences pref = new AutoInterstitialPreferences().setSecondsBetweenAds(60);
        StartAppAd.setAutoInterstitialPreferences(pref);
        MyApp.timer.cancel();
        MyApp.isOk = false;

    }


    public void intialize() {

        UnityAds.initialize(context, unityGameID, testMode, this);

    }


    private IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {

            adsLoaded = true;
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

        }
    };

    public void loadInter() {


        // Uses the same placement id that DisplayInterstitialAd shows.
        UnityAds.load(adUnitId, loadListener);

    }


    private IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

            loadInter();

        }

        @Override
        public void onUnityAdsShowStart(String placementId) {

        }

        @Override
        public void onUnityAdsShowClick(String placementId) {

        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

            // Reloads after each completed show so another ad is ready.
            loadInter();
        }
    };


    public void DisplayInterstitialAd(Activity activity) {

        UnityAds.show(activity, adUnitId, new UnityAdsShowOptions(), showListener);


    }
}
