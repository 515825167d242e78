/*
 * Shows a rating dialog in which star changes swap a face image, replay a pop-in animation and
 * record the rating in userRate. The rate button then reads that value. It warns if nothing was
 * picked, opens the app's store page for 4 stars or more, and otherwise thanks the user and
 * closes. The other button only dismisses.
 */
package com.lanvorio.toyota.wallpapers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

public class RateDia extends Dialog {
    /**
     * Context used for the toasts, for the package name and for starting the store activity.
     */
    Context ct;

    public RateDia(Context context) {
        super(context);
        this.ct = context;
    }

    /**
     * Stays 0 until the rating bar reports a value, so 0 is read as "no rating chosen".
     */
    private float userRate = 0.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_dia);

        AppCompatButton goRateBtn = findViewById(R.id.goRateBtn);
        AppCompatButton maybeBtn = findViewById(R.id.maybeBtn);
        RatingBar ratingBar = findViewById(R.id.ratingBar);
        ImageView rateImg = findViewById(R.id.ratingImg);

        goRateBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Exact comparison is enough because the value is either the initial 0 or a value
                // taken straight from the rating bar.
                if (userRate == 0.0f)
                    Toast.makeText(ct, "You did not choose a rating yet ", Toast.LENGTH_LONG).show();

                else if (userRate >= 4.0f) {

                    // The URL uses the running app's package name, so the link points at whatever
                    // package this build is installed as.
                    String url = "https://play.google.com/store/apps/details?id="
                            + ct.getApplicationContext().getPackageName();
                    Intent iGoRate = new Intent(Intent.ACTION_VIEW);
                    iGoRate.setData(Uri.parse(url));
                    iGoRate.setPackage("com.android.vending");
                    ct.startActivity(iGoRate);

                    dismiss();


                } else {
                    dismiss();
                    Toast.makeText(ct, "Thank you for rating us", Toast.LENGTH_LONG).show();

                }
            }
        });

        maybeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                // Each rating maps to the first bound it does not exceed. For example, 2.5 passes
                // the 2 check and gets okay, and 0 gets dispointed.
                if (rating <= 1f)
                    rateImg.setImageResource(R.drawable.dispointed);
                else if (rating <= 2f)
                    rateImg.setImageResource(R.drawable.reculant);
                else if (rating <= 3f)
                    rateImg.setImageResource(R.drawable.okay);
                else if (rating <= 4f)
                    rateImg.setImageResource(R.drawable.nice);
                else if (rating <= 5f)
                    rateImg.setImageResource(R.drawable.great);

                animate(rateImg);

                // Stored after the image update so the rate button sees the latest value.
                userRate = rating;
            }
        });

    }


    private void animate(ImageView img) {

        // Grows from 0 to full size around the image centre. Fill-after keeps the final full size,
        // so the image stays visible after the 200 ms run.
        ScaleAnimation anim = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        anim.setFillAfter(true);
        anim.setDuration(200);
        img.startAnimation(anim);
    }
}
