package com.zennevio.edit;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

/**
 * Gradient presets drawn on a text through its paint's shader.
 */
public class MultiColorEffectDetails {

    public static int[][] multicolor = {
            {0xFFFF0000, 0xFFFFEB3B},
            {0xFF2196F3, 0xFFE91E63},
            {0xFF4CAF50, 0xFF00BCD4},
            {0xFF9C27B0, 0xFFFF9800},
            {0xFFFF0000, 0xFF00FF00, 0xFF0000FF},
            {0xFFFFEB3B, 0xFFFF5722, 0xFF9C27B0},
            {0xFF000000, 0xFF9E9E9E, 0xFFFFFFFF},
            {0xFF3F51B5, 0xFF00BCD4, 0xFF8BC34A}
    };

    /**
     * Spreads preset effect over the width of the text's words. The flag is not used here.
     */
    public void Setmulticolor_Effect(TextView textView, int effect, boolean flag) {
        float width = textView.getPaint().measureText(textView.getText().toString());
        textView.getPaint().setShader(new LinearGradient(0, 0, width, 0, multicolor[effect], null, Shader.TileMode.MIRROR));
        textView.invalidate();
    }
}
