/*
 * Places the second image slot for two- and three-image frames. LayoutSizeAnd_X_Y fills static
 * fields from SizeAndPossitionUtility tables chosen by current_frame and indexed by frame_no.
 * SetTwoImage_Layout then applies those fields to setimagelayout_2, so the computation must run
 * before they are read.
 */
package com.zennevio.edit;

public class SetImage_Two {

    /**
     * Shared results of the last LayoutSizeAnd_X_Y call; Weight and Height are sizes, and layoutX
     * and layoutY are offsets from the frame's origin.
     */
    static double layoutX,layoutY,Weight,Height;
    public static void SetTwoImage_Layout(int frame_no, DrawMainImageView mainImageView, EditLayoutId editLayoutId, int current_frame )
    {
        LayoutSizeAnd_X_Y(frame_no, mainImageView, current_frame);
        editLayoutId.setimagelayout_2.getLayoutParams().width=(int)Weight;
        editLayoutId.setimagelayout_2.getLayoutParams().height=(int) Height;
        // requestLayout makes the new width and height take effect on the next layout pass.
        editLayoutId.setimagelayout_2.requestLayout();

        editLayoutId.setimagelayout_2.setX((float) mainImageView.getFrameX() +(float) layoutX);
        editLayoutId.setimagelayout_2.setY((float) mainImageView.getFrameY() +(float) layoutY);

    }

    public static void LayoutSizeAnd_X_Y(int frame_no, DrawMainImageView mainImageView, int current_frame )
    {

        // Only a current_frame of 2 or 3 sets the fields; any other value leaves the previous
        // call's results in place.
        if(current_frame == 2)
        {
            layoutX=(mainImageView.getFrameWeight()/100)* SizeAndPossitionUtility.double_image_frame_2_X[frame_no];
            layoutY=(mainImageView.getFrameHeight()/100)*SizeAndPossitionUtility.double_image_frame_2_Y[frame_no];
            Weight=(mainImageView.getFrameWeight())/SizeAndPossitionUtility.double_image_frame_2_Wight[frame_no];
            Height=(mainImageView.getFrameHeight())/SizeAndPossitionUtility.double_image_frame_2_Height[frame_no];

        }
        else if(current_frame ==3)
        {
            // Same formulas as above but with the three-image tables: percentages for the offsets
            // and divisors for the sizes.
            layoutX=(mainImageView.getFrameWeight()/100)*SizeAndPossitionUtility.triple_image_frame_2_X[frame_no];
            layoutY=(mainImageView.getFrameHeight()/100)*SizeAndPossitionUtility.triple_image_frame_2_Y[frame_no];
            Weight=(mainImageView.getFrameWeight())/SizeAndPossitionUtility.triple_image_frame_2_Wight[frame_no];
            Height=(mainImageView.getFrameHeight())/SizeAndPossitionUtility.triple_image_frame_2_Height[frame_no];

        }


    }


}
