/*
 * Gates entry to the menu screen behind two steps: acceptance of the terms screen, stored as the
 * ISTC flag, and a grant of the permissions that PermationChake checks. On each launch onCreate
 * picks one of three routes: the terms layout, the permission layout, or a direct start of
 * MenuScreenActivity followed by finish. Accepting the terms saves the flag and relaunches this
 * same activity, so the permission check runs again through onCreate. The permission screen either
 * asks through the runtime dialog or, once the DONT_ASK_AGAIN flag is set, opens the app's system
 * settings page; the dialog result and the return from settings both lead to the menu when access
 * is granted.
 */
package com.telterio.loginscreen;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanvedor.menuscreen.MenuScreenActivity;
import com.lanvedor.utility.ActionbarUtility;
import com.lanvedor.utility.Firebase;
import com.lanvedor.utility.RateShare;
import com.evderix.lovephotoframes.R;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class LauncherActivity extends Activity {
    Button  assessbutton;
    /**
     * Request code passed to requestAllPermationPermission and checked in
     * onRequestPermissionsResult; the two must match for the result to be handled.
     */
    int All_PERMISSION_CODE = 123;
    PermationChake permationChake;
    public static NativeAd nativeAd;
    public static UnifiedNativeAd unifiedNativeAdMenuscreen;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.terme_and_condation);
        // Both static ad slots are reset on every onCreate, so an ad held from an earlier launch
        // is dropped before the menu opens.
        unifiedNativeAdMenuscreen  = null;
        nativeAd = null;
        new Firebase(this).reddatafrom_firebase();
        ActionbarUtility.Statusbarcolor(this);
        permationChake = new PermationChake();
        // ISTC reads false until the accept button is pressed, so a first launch shows the terms
        // layout.
        if (!Saveboolean.getbooleandata(getApplicationContext(),"ISTC")) {
            privacy_policy_layout();
        } else {
            if (!permationChake.isAllPermationAllowed(getApplicationContext())) {
                // Replaces the terms layout set above; the handler must run after this so its
                // findViewById calls find the permission layout's views.
                setContentView(R.layout.permationlayout);
                permation_Button_Handler();
            }else {
                startActivity(new Intent(this, MenuScreenActivity.class));
                finish();
            }
        }
    }


        /**
         * Turns two ranges of the fixed terms string into tappable, coloured, underlined links and
         * wires the exit and accept buttons; the local assessbutton shadows the field, which stays
         * unset on this route.
         */
        private void  privacy_policy_layout(){
            Button assessbutton = findViewById(R.id.eccessbutton);

            final  TextView exitText  = findViewById(R.id.exittext);
            TextView textView = findViewById(R.id.tc);
            String  termsText = "Terms of Service and Privacy Policy";
            textView.setText(termsText);
            SpannableString spans = new SpannableString(termsText);

            ClickableSpan termsSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    SimpleEula eula = new SimpleEula(LauncherActivity.this);
                    eula.show();
                }
            };
            ClickableSpan privacySpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                   RateShare.openprivacyPolice(LauncherActivity.this);
                }
            };

            // 0..16 covers "Terms of Service", 21..35 covers "Privacy Policy"
            spans.setSpan(termsSpan, 0, 16, 0);
            // End offsets are exclusive, so 35 is the full length of termsText; any change to that
            // string means moving every offset below.
            spans.setSpan(privacySpan, 21, 35, 0);
            spans.setSpan(new ForegroundColorSpan(Color.parseColor("#5D6D7E")), 0, 16, 0);
            spans.setSpan(new ForegroundColorSpan(Color.parseColor("#5D6D7E")), 21, 35, 0);
            spans.setSpan(new UnderlineSpan(), 0, 16, 0);
            spans.setSpan(new UnderlineSpan(), 21, 35, 0);
            // LinkMovementMethod routes taps to the ClickableSpans; without it the spans are drawn
            // but their onClick never runs.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // Replaces the plain text set above with the styled copy.
            textView.setText(spans, TextView.BufferType.SPANNABLE);
            textView.setSelected(true);

            exitText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            assessbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Saved before relaunching so the new instance's onCreate skips the terms
                    // layout.
                    Saveboolean.savebooleandata(getApplicationContext(), "ISTC", true);

                    // A fresh instance is started instead of switching layouts in place, so the
                    // permission check in onCreate decides the next screen.
                    Intent intent = new Intent(LauncherActivity.this, LauncherActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

        }



    private void permation_Button_Handler() {
        assessbutton = findViewById(R.id.eccessbutton);

        // The label depends on the stored flag, and the click handler tells the two modes apart by
        // comparing this label, ignoring case, with GRANT_ACCESS.
        if (Saveboolean.getbooleandata(this,"DONT_ASK_AGAIN"))
            assessbutton.setText(getResources().getString(R.string.GOTOSETTINGS));
        else
            assessbutton.setText(getResources().getString(R.string.GRANT_ACCESS));

        assessbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (assessbutton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.GRANT_ACCESS))) {
                    // If everything is already granted, the tap does nothing.
                    if (!permationChake.isAllPermationAllowed(getApplicationContext()))
                        permationChake.requestAllPermationPermission(LauncherActivity.this, All_PERMISSION_CODE);


                } else {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    // Request code 7 is matched in onActivityResult, which ignores the result code
                    // and rechecks the permissions, since the settings screen returns no grant
                    // data.
                    startActivityForResult(intent, 7);
                }
            }
        });



        TextView exitText  = findViewById(R.id.exittext);
        exitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == All_PERMISSION_CODE) {
            // Only the first entry of grantResults decides success; an empty array counts as a
            // denial.
            if ((requestCode == All_PERMISSION_CODE) && (grantResults.length > 0)
                    && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                startActivity(new Intent(this, MenuScreenActivity.class));
                finish();
            } else {
                // If the system will no longer show the rationale for READ_EXTERNAL_STORAGE after
                // a denial, the refusal is treated as lasting: the button switches to the settings
                // route and the flag keeps that choice for later launches.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE))
                    if ((requestCode == All_PERMISSION_CODE)) {
                        assessbutton.setText(getResources().getString(R.string.GOTOSETTINGS));
                        Saveboolean.savebooleandata(this,"DONT_ASK_AGAIN",true);
                    }
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 7) {
            // If permissions are still missing, the user stays on the permission layout with the
            // settings button.
            if (permationChake.isAllPermationAllowed(getApplicationContext())) {
                // Clearing the flag means a later loss of permission starts again from the runtime
                // dialog.
                Saveboolean.savebooleandata(this,"DONT_ASK_AGAIN",false);
                startActivity(new Intent(this, MenuScreenActivity.class));
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
