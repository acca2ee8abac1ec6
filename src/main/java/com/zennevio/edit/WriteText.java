package com.zennevio.edit;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telterio.multtouch.MultiTouchListener;

import java.util.ArrayList;

/**
 * Texts written on the picture. Each text's tag is its index in textViewArrayList, and
 * weitetextview is the one the text tools act on.
 */
public class WriteText {

    public static TextView weitetextview;
    public static ArrayList<TextView> textViewArrayList = new ArrayList<TextView>();

    /**
     * Puts a new text in the middle of EditLayoutId.frotext, gives it a shadow entry and selects it
     * (the shadow sliders then show its values).
     */
    public static void AddText(Activity ac, String text, MultiTouchListener.OnClicklisner onClicklisner) {
        TextView textView = new TextView(ac);
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutparams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutparams);
        textView.setText(text);
        SetTextColor(textView, ColorListAdpter.colorname[0]);
        SetTextSize(textView, 30);
        textView.setTag(String.valueOf(textViewArrayList.size()));
        textView.setOnTouchListener(new MultiTouchListener(onClicklisner, null));
        textViewArrayList.add(textView);
        EditLayoutId.frotext.addView(textView);

        ShadowDetails shadowDetails = new ShadowDetails();
        shadowDetails.textView = textView;
        ShadowDetails.shadowdetails.add(shadowDetails);

        weitetextview = textView;
        TextOptionLayoutId.Set_Delete_EditText(-1);
        // The shadow sliders show the new text's own (empty) shadow, as after a touch on a text.
        EditActivity.editActivity.shadowLayoutId.SetShadowVaulrInSeekbar(textView);
    }

    public static void SetTextColor(TextView textView, String color) {
        textView.setTextColor(Color.parseColor(color));
    }

    public static void SetTextFont(TextView textView, Typeface typeface) {
        textView.setTypeface(typeface);
    }

    public static void SetTextSize(TextView textView, int size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public static String GetText(TextView textView) {
        return textView.getText().toString();
    }

    public static int GetTextColor(TextView textView) {
        return textView.getCurrentTextColor();
    }

    public static Typeface GetTextFont(TextView textView) {
        return textView.getTypeface();
    }
}
