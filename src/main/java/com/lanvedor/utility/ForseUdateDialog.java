/*
 * Update prompt whose behaviour depends on the force flag given to the constructor. In force mode
 * the skip label reads EXIT and, like the back key, sends the user to the home screen, while the
 * update button opens the store page and leaves the dialog open. In normal mode skip, back and the
 * update button all dismiss the dialog, and the button also opens the store page first. Both modes
 * use the same title.
 */
package com.lanvedor.utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evderix.lovephotoframes.R;

public class ForseUdateDialog extends Dialog implements android.view.View.OnClickListener {

    public Activity activity;
    public Dialog d;

    public TextView canceltext;
    public TextView unhidetext;

    public TextView orgnalpathtextview;

    int folderpo;
    /**
     * Set only by the constructor, and fixed for the dialog's life.
     */
    boolean ISforceupdate = false;

    String foldertype;

    public ForseUdateDialog(Activity a, boolean isforseupdte) {
        super(a);
        this.activity = a;
        this.ISforceupdate = isforseupdte;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updatediog);

        TextView skiptext = (TextView) findViewById(R.id.skiptext);
        Button cancelbtn = (Button) findViewById(R.id.cancelbutton1);
        TextView messageText = (TextView) findViewById(R.id.textView2);
        TextView titleText = (TextView) findViewById(R.id.textView1);

        // Only the message and the skip label differ between the modes.
        if (ISforceupdate) {
            titleText.setText(activity.getResources().getString(R.string.Nev_privacy_needs_update));
            messageText.setText(activity.getResources().getString(R.string.In_order_to_use_NEV_Privacy));
            skiptext.setText(activity.getResources().getString(R.string.EXIT));
        } else {
            messageText.setText(activity.getResources().getString(R.string.Please_update_the_app));
            titleText.setText(activity.getResources().getString(R.string.Nev_privacy_needs_update));
            skiptext.setText(activity.getResources().getString(R.string.Skip));
        }
        skiptext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ISforceupdate) {
                    callhomeScreen();
                } else {
                    dismiss();
                }

            }
        });

        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // In force mode the dialog stays open, so it is still showing when the user comes
                // back from the store.
                if (ISforceupdate) {
                    RateShare.reteapp(activity);
                } else {
                    RateShare.reteapp(activity);
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }

    }

    private void killactivity() {
        dismiss();
    }

    @Override
    public void onBackPressed() {
        // In force mode the dialog stays and the home screen is opened; only the other mode lets
        // super cancel it.
        if (ISforceupdate) {
            callhomeScreen();
        } else {
            super.onBackPressed();
            dismiss();
        }
    }

    /**
     * Launches the home screen; the activity is not finished, so the app just moves to the
     * background.
     */
    private void callhomeScreen() {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
    }
}
