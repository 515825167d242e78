package com.lanvorio.toyota.wallpapers;

import android.app.Application;

import java.util.Timer;
import java.util.TimerTask;

public class MyApp extends Application {

    public static UnityAdsMangingClass ads;
    public static Timer timer;
    // Whether the home screen may show a Unity interstitial now; the timer resets it every 60 s.
    public static boolean isOk = true;

    @Override
    public void onCreate() {
        super.onCreate();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                isOk = true;
            }
        }, 60000, 60000);
    }
}
