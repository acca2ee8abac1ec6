/*
 * Rating dialog with five star images and a rate label that opens RateShare.reteapp and dismisses.
 * The static ratepoup method counts calls through Saveboolean and shows the dialog only when the
 * stored count reaches 3, then resets it.
 */
package com.lanvedor.utility;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evderix.lovephotoframes.R;
import com.telterio.loginscreen.Saveboolean;

public class RatePoup extends Dialog implements android.view.View.OnClickListener {

    public Activity activity;
    public Dialog d;

    public TextView ratebutton;

    ImageView fedbackfinger;
    ImageView star1, star2, star3, star4, star5;
    RelativeLayout relativeLayout;
    boolean st1 = true;
    boolean st2 = true;
    boolean st3 = true;
    boolean st4 = true;
    boolean st5 = true;
    boolean rationgbarclick = true;

    int startcount = 0;

    public RatePoup(Activity a) {
        super(a);
        this.activity = a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ratepoup);

        ratebutton = (TextView) findViewById(R.id.textView3);
        fedbackfinger = (ImageView) findViewById(R.id.fedbackfinger1);

        star1 = (ImageView) findViewById(R.id.sp1);
        star2 = (ImageView) findViewById(R.id.sp2);
        star3 = (ImageView) findViewById(R.id.sp3);
        star4 = (ImageView) findViewById(R.id.sp4);
        star5 = (ImageView) findViewById(R.id.sp5);


        Starhandel();



        ratebutton.setOnClickListener(this);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.textView3:
                RateShare.reteapp(activity);
                dismiss();

                break;

            default:
                break;

        }
    }


    /**
     * All five stars get the same drawable, so the dialog always opens with identical stars.
     */
    private void Starhandel() {


            star1.setImageResource(R.drawable.sp);
            star2.setImageResource(R.drawable.sp);
            star3.setImageResource(R.drawable.sp);
            star4.setImageResource(R.drawable.sp);
            star5.setImageResource(R.drawable.sp);


    }


    /**
     * Starting from 0, the first three calls raise the count to 1, 2 and 3; the fourth call finds
     * 3, resets it to 0 and shows the dialog.
     */
    public static void ratepoup(Activity activity) {


        if (Saveboolean.get_rate_count(activity) == 3) {
            Saveboolean.saveRatecount(activity, 0);
            RatePoup ratePoup = new RatePoup(activity);
            // Window features must be requested before content is added, which happens in onCreate
            // during show(), so this call has to come first.
            ratePoup.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            ratePoup.show();
            ratePoup.setCanceledOnTouchOutside(false);
            ratePoup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            Saveboolean.saveRatecount(activity, Saveboolean.get_rate_count(activity) + 1);

        }

    }


}
