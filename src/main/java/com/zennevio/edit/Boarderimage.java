package com.zennevio.edit;

import android.view.View;
import android.widget.ImageView;

import com.evderix.lovephotoframes.R;

/**
 * Shows a border over the frame, or hides it.
 */
public class Boarderimage {

    /**
     * border[i] belongs to entry i + 1 of BorderAdpter.bordericon, whose entry 0 means "no border".
     */
    int[] border = {R.drawable.border_1, R.drawable.border_2, R.drawable.border_3, R.drawable.border_4, R.drawable.border_5, R.drawable.border_6, R.drawable.border_7, R.drawable.border_8, R.drawable.border_9, R.drawable.border_10};

    /**
     * true hides the border (GONE), false shows it.
     */
    public void HideUnhideBoarder(EditLayoutId editLayoutId, boolean hide) {
        editLayoutId.boarderimage.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * position is the entry of the border list, 1 to 10. The border is stretched over the frame
     * shown now, read from mainimageview_layout (OnFramsIteamClick replaces the frame there).
     */
    public void SetBoarderImage(EditLayoutId editLayoutId, int position) {
        DrawMainImageView frame = (DrawMainImageView) EditLayoutId.mainimageview_layout.getChildAt(0);
        ImageView boarderimage = editLayoutId.boarderimage;
        boarderimage.setImageResource(border[position - 1]);
        // The frame's size is known once it has been drawn; until then the border keeps its own.
        if (frame.getFrameWeight() > 0) {
            boarderimage.getLayoutParams().width = (int) frame.getFrameWeight();
            boarderimage.getLayoutParams().height = (int) frame.getFrameHeight();
            boarderimage.setX((float) frame.getFrameX());
            boarderimage.setY((float) frame.getFrameY());
            boarderimage.requestLayout();
        }
        HideUnhideBoarder(editLayoutId, false);
    }
}
