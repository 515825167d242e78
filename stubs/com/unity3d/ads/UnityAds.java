// Unity Ads SDK stand-in: it shows no ads, answers the listeners and logs what was asked.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.*;

public class UnityAds {
    public enum UnityAdsInitializationError {}
    public enum UnityAdsLoadError {}
    public enum UnityAdsShowError { NOT_READY }
    public enum UnityAdsShowCompletionState { COMPLETED }

    private static final Set<String> loaded = new HashSet<>();

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        Log.i("UnityAds", "initialize " + gameId);
        // Always completes here, synchronously; the real SDK initializes asynchronously and can
        // fail.
        listener.onInitializationComplete();
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        Log.i("UnityAds", "load " + placementId);
        loaded.add(placementId);
        listener.onUnityAdsAdLoaded(placementId);
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        if (!loaded.remove(placementId)) {
            Log.i("UnityAds", "show " + placementId + " failed: not ready");
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "not loaded");
            return;
        }
        Log.i("UnityAds", "show " + placementId);
        listener.onUnityAdsShowStart(placementId);
        // No ad appears; the real SDK opens a full-screen ad first.
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
