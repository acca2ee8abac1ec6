// Stand-in for the animations library's scale-in animation: grows a view from nothing to full size.
package com.easyandroidanimations.library;

import android.view.View;

public class ScaleInAnimation {
    private final View view;

    public ScaleInAnimation(View view) {
        this.view = view;
    }

    public void animate() {
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
    }
}
