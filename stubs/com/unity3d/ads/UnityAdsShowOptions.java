// Unity Ads SDK stand-in: show options.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
