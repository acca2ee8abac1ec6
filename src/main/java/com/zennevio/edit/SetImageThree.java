/*
 * Sizes and places the third image slot of a three-image frame, using per-frame tables in
 * SizeAndPossitionUtility and positioning it relative to the frame drawn by DrawMainImageView.
 */
package com.zennevio.edit;

public class SetImageThree {

    public static void SetThreeImage_Layout(int frame_no, DrawMainImageView mainImageView, EditLayoutId editLayoutId)
    {
        double tripleframe_3_X,tripleframe_3_Y,tripleframe_3_Weight,tripleframe_3_Height;

            // X and Y tables hold percentages of the frame size, while width and height tables
            // hold divisors; e.g. a frame width of 800 with an X entry of 10 and a width entry of
            // 2 gives an offset of 80 and a width of 400.
            tripleframe_3_X=(mainImageView.getFrameWeight()/100)*SizeAndPossitionUtility.triple_image_frame_3_X[frame_no];
            tripleframe_3_Y=(mainImageView.getFrameHeight()/100)*SizeAndPossitionUtility.triple_image_frame_3_Y[frame_no];
            tripleframe_3_Weight=(mainImageView.getFrameWeight())/SizeAndPossitionUtility.triple_image_frame_3_Wight[frame_no];
            tripleframe_3_Height=(mainImageView.getFrameHeight())/SizeAndPossitionUtility.triple_image_frame_3_Height[frame_no];


        editLayoutId.setimagelayout_3.getLayoutParams().width=(int)tripleframe_3_Weight;
        editLayoutId.setimagelayout_3.getLayoutParams().height=(int) tripleframe_3_Height;
        editLayoutId.setimagelayout_3.requestLayout();

        // The offsets are added to the frame's own position, so the slot is placed relative to the
        // drawn frame.
        editLayoutId.setimagelayout_3.setX((float) mainImageView.getFrameX() +(float) tripleframe_3_X);
        editLayoutId.setimagelayout_3.setY((float) mainImageView.getFrameY() +(float) tripleframe_3_Y);
    }
}
