/*
 * Shows the splash layout, starts the shared ads manager and turns off the StartApp splash. After
 * 4 seconds it opens the home screen and finishes itself, so Back does not return to the splash.
 */
package com.lanvorio.toyota.wallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.adsbase.StartAppAd;

public class SplashScreenActivity extends AppCompatActivity {

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // The instance is kept in the static MyApp.ads, so later screens reach the same ads
        // manager.
        MyApp.ads = new UnityAdsMangingClass(this);
        MyApp.ads.intialize();


        // disable splash start.io
        StartAppAd.disableSplash();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashScreenActivity.this, CorollaHomeActivity.class));
                finish();
            }
        }, 4000);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending launch if the splash is destroyed before the 4 seconds pass, so no
        // home screen is started from a finished activity.
        handler.removeCallbacksAndMessages(null);
    }
}
