/*
 * Robolectric tests of the splash, ad and rating flows, read through the lines the Unity and
 * StartApp classes log and through Robolectric shadows. Each test first sets up a splash screen,
 * which creates MyApp.ads. openHome runs the splash delay and builds the home screen from the
 * splash's intent, and openRated clicks its rate button and sets a rating on the new dialog.
 */
package com.lanvorio.toyota.wallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.widget.*;

import com.unity3d.ads.UnityAds;

import java.util.*;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with a freshly set-up splash
     * screen.
     */
    Activity splash = Robolectric.setupActivity(SplashScreenActivity.class);

    /**
     * Keeps only the messages, in logging order, so tests compare the exact sequence of calls.
     */
    static List<String> adCalls(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    ActivityController<CorollaHomeActivity> openHome() {
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // setup runs onCreate through onResume, so the home screen's first resume has already
        // happened when this returns.
        return Robolectric.buildActivity(CorollaHomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
    }

    Dialog openRated(float rating) {
        openHome().get().findViewById(R.id.rateBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(rating);
        return dialog;
    }

    @Test
    public void splashStartsAdsThenOpensHomeAfterFourSeconds() {
        // The manager holds the application, not the splash activity, and is already loaded
        // because UnityAds here calls its listeners before returning.
        assertTrue(MyApp.ads.context instanceof MyApp);
        assertTrue(MyApp.ads.adsLoaded);
        assertEquals(List.of("splash off"), adCalls("StartAppAd"));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(CorollaHomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A splash destroyed before its delay ends must not start the home screen later.
        Robolectric.buildActivity(SplashScreenActivity.class).setup().destroy();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void failedInitialisationFallsBackToStartApp() {
        MyApp.ads.onInitializationFailed(null, "no network");
        assertFalse(MyApp.isOk);
        // Passes only if the fallback cancelled MyApp.timer, since java.util.Timer rejects new
        // tasks after cancel.
        assertThrows(IllegalStateException.class, () -> MyApp.timer.schedule(new TimerTask() {
            public void run() {
            }
        }, 1));
        assertEquals(List.of("splash off", "auto interstitials on", "seconds between ads: 60"), adCalls("StartAppAd"));
    }

    @Test
    public void homeShowsOneInterstitialThenWaitsForTheTimer() {
        MyApp.isOk = true;
        // setup already resumed once and showed the ad; the second resume finds isOk false and
        // shows nothing, and the completed show queued the second load.
        openHome().pause().resume();
        assertFalse(MyApp.isOk);
        assertEquals(List.of("initialize YOUR_UNITY_GAME_ID", "load Interstitial_Android",
                "show Interstitial_Android", "load Interstitial_Android"), adCalls("UnityAds"));
    }

    @Test
    public void failedShowLoadsAgain() {
        ReflectionHelpers.<Set<?>>getStaticField(UnityAds.class, "loaded").clear();
        // The constructor asks nothing of the SDK: entries 0 and 1 are the splash's initialize and
        // load, so the failed show and its reload follow.
        UnityAdsMangingClass ads = new UnityAdsMangingClass(splash);
        ads.DisplayInterstitialAd(splash);
        assertEquals(List.of("show Interstitial_Android failed: not ready", "load Interstitial_Android"),
                adCalls("UnityAds").subList(2, 4));
        assertTrue(ads.adsLoaded);
    }

    @Test
    public void rateFollowsTheRating() {
        Dialog dialog = openRated(0);
        dialog.findViewById(R.id.goRateBtn).performClick();
        assertEquals("You did not choose a rating yet ", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        dialog = openRated(4);
        dialog.findViewById(R.id.goRateBtn).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lanvorio.toyota.wallpapers", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        assertFalse(dialog.isShowing());

        // 3.5 thanks the user without opening the store while 4 opens it, so the store threshold
        // lies above 3.5 and at most 4.
        dialog = openRated(3.5f);
        dialog.findViewById(R.id.goRateBtn).performClick();
        assertEquals("Thank you for rating us", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        dialog = openRated(0);
        dialog.findViewById(R.id.maybeBtn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateImageFollowsTheBands() {
        int[] images = {R.drawable.dispointed, R.drawable.reculant, R.drawable.reculant, R.drawable.okay,
                R.drawable.okay, R.drawable.nice, R.drawable.nice, R.drawable.great};
        for (int i = 0; i < images.length; i++) {
            // For example, i = 5 gives 1 + 5 / 2f = 3.5, which must show nice; the bands are 1,
            // 1.5 to 2, 2.5 to 3, 3.5 to 4, then 4.5.
            ImageView image = openRated(1 + i / 2f).findViewById(R.id.ratingImg);
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            assertTrue(image.getAnimation().getFillAfter());
        }
    }
}
