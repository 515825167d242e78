/*
 * Shows the home screen and opens the rating dialog from its rate button. On every resume it shows
 * one Unity interstitial when MyApp.isOk is true and MyApp.ads reports a loaded ad, then sets isOk
 * to false.
 */
package com.lanvorio.toyota.wallpapers;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class CorollaHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_corolla_home);

        findViewById(R.id.rateBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new RateDia(CorollaHomeActivity.this).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The next interstitial waits until MyApp's timer sets isOk back to true.
        if (MyApp.isOk && MyApp.ads.adsLoaded) {
            // The first resume after onCreate already counts as a chance to show one.
            MyApp.ads.DisplayInterstitialAd(this);
            MyApp.isOk = false;
        }
    }
}
