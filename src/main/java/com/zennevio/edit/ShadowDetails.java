package com.zennevio.edit;

import android.graphics.Color;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The shadow of one text. shadowdetails holds one entry per text written.
 */
public class ShadowDetails {

    public static ArrayList<ShadowDetails> shadowdetails = new ArrayList<ShadowDetails>();
    TextView textView;
    int shadowcolor = Color.BLACK;
    int shadowX;
    int shadowY;
    int shadowRadious;
    int colorbarPossition;

    public int getShadowcolor() {
        return shadowcolor;
    }

    public int getShadowX() {
        return shadowX;
    }

    public int getShadowY() {
        return shadowY;
    }

    public int getShadowRadious() {
        return shadowRadious;
    }

    public int getColorbarPossition() {
        return colorbarPossition;
    }

    /**
     * Index of the text's entry, or -1 when it has none.
     */
    public static int getIteampo(TextView textView) {
        if (textView == null) {
            return -1;
        }
        for (int i = 0; i < shadowdetails.size(); i++) {
            if (shadowdetails.get(i).textView == textView) {
                return i;
            }
        }
        return -1;
    }

    public void UpdateShadowiteam(ShadowDetails details, TextView textView, int color, int x, int y, int radius, int index, int colorBarPosition) {
        details.textView = textView;
        details.shadowcolor = color;
        details.shadowX = x;
        details.shadowY = y;
        details.shadowRadious = radius;
        details.colorbarPossition = colorBarPosition;
        shadowdetails.set(index, details);
    }

    public void SetShadowOnText(TextView textView, int color, int x, int y, int radius, int colorBarPosition) {
        // Android drops a shadow whose radius is 0, so an offset shadow gets a tiny radius.
        textView.setShadowLayer((x != 0 || y != 0) ? Math.max(radius, 0.1f) : radius, x, y, color);
    }
}
