// Stand-in for the Unity Ads SDK (ad service): show options.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
