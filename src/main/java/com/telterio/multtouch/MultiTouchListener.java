package com.telterio.multtouch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the photos, stickers and texts on the edit screen: one finger drags the view,
 * two fingers scale and turn it. Every touch is first handed to the callbacks that are not null.
 */
public class MultiTouchListener implements View.OnTouchListener {

    public interface OnClicklisner {
        boolean TextOnClicklisner(View view, MotionEvent event);
    }

    public interface OnClicklisnerImage {
        boolean ImageOnClicklisner(View view, MotionEvent event);
    }

    OnClicklisner onClicklisner;
    OnClicklisnerImage onClicklisnerImage;
    float lastX, lastY, startSpacing, startAngle, startScale, startRotation;

    public MultiTouchListener(OnClicklisner onClicklisner, OnClicklisnerImage onClicklisnerImage) {
        this.onClicklisner = onClicklisner;
        this.onClicklisnerImage = onClicklisnerImage;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Works in the parent's coordinates: they stay put while the view moves, scales and turns
        // under the finger, so a drag also counts as movement for the callbacks' gesture detectors.
        MotionEvent e = MotionEvent.obtain(event);
        e.transform(view.getMatrix());
        if (onClicklisner != null) {
            onClicklisner.TextOnClicklisner(view, e);
        }
        if (onClicklisnerImage != null) {
            onClicklisnerImage.ImageOnClicklisner(view, e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = e.getX();
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpacing = spacing(e);
                startAngle = angle(e);
                startScale = view.getScaleX();
                startRotation = view.getRotation();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays down goes on dragging from where it is now.
                int stay = e.getActionIndex() == 0 ? 1 : 0;
                lastX = e.getX(stay);
                lastY = e.getY(stay);
                break;
            case MotionEvent.ACTION_MOVE:
                if (e.getPointerCount() > 1) {
                    if (startSpacing > 0) {
                        float scale = startScale * spacing(e) / startSpacing;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                    view.setRotation(startRotation + angle(e) - startAngle);
                } else {
                    view.setTranslationX(view.getTranslationX() + e.getX() - lastX);
                    view.setTranslationY(view.getTranslationY() + e.getY() - lastY);
                    lastX = e.getX();
                    lastY = e.getY();
                }
                break;
        }
        e.recycle();
        return true;
    }

    private static float spacing(MotionEvent e) {
        return (float) Math.hypot(e.getX(1) - e.getX(0), e.getY(1) - e.getY(0));
    }

    private static float angle(MotionEvent e) {
        return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
    }
}
