/*
 * Robolectric test that follows the app's chain of started activities from the launcher intent,
 * giving each screen four seconds of main-looper time, then prints the log lines tagged by the two
 * ad SDKs.
 */
package com.lanvorio.toyota.wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Starts the app as a launcher does and prints what shows: mvn test -Dtest=AppLauncher */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Each pass reads the next intent from the screen just built, so the loop ends when a
        // screen starts nothing further.
        for (Activity screen = null; intent != null; intent = shadowOf(screen).getNextStartedActivity()) {
            Class<?> type = Class.forName(intent.getComponent().getClassName());
            System.out.println("Showing " + type.getSimpleName());
            screen = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
            // Four seconds is long enough for the splash screen's delayed start of the home
            // screen.
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.matches("UnityAds|StartAppAd")) {
                System.out.println("Asked of " + item.tag + ": " + item.msg);
            }
        }
    }
}
