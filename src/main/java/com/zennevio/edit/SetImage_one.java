/*
 * Places the first image slot of a frame holding one, two or three images. LayoutSizeAnd_X_Y picks
 * the SizeAndPossitionUtility tables by current_frame, indexes them by frame_no and stores the
 * results in static fields. SetFirstImage_Layout then applies those results to setimagelayout_1.
 */
package com.zennevio.edit;

public class SetImage_one {

    /**
     * Carry the results from LayoutSizeAnd_X_Y to SetFirstImage_Layout; they are separate from the
     * same-named fields in SetImage_Two.
     */
    static double layoutX,layoutY,Weight,Height;

    public static void SetFirstImage_Layout(int frame_no, DrawMainImageView mainImageView, EditLayoutId editLayoutId, int current_frame )
    {
        LayoutSizeAnd_X_Y(frame_no, mainImageView, current_frame);
        editLayoutId.setimagelayout_1.getLayoutParams().width = (int)Weight;
        editLayoutId.setimagelayout_1.getLayoutParams().height = (int) Height;
        editLayoutId.setimagelayout_1.requestLayout();

        // The final position is the frame's X and Y plus the computed offsets.
        editLayoutId.setimagelayout_1.setX((float) mainImageView.getFrameX() +(float) layoutX);
        editLayoutId.setimagelayout_1.setY((float) mainImageView.getFrameY() +(float) layoutY);

    }

    public static void LayoutSizeAnd_X_Y(int frame_no, DrawMainImageView mainImageView, int current_frame )
    {
        //frame_no-->present frame number

        if(current_frame ==1)
        {
           // Position entries are percentages of the frame size and size entries are divisors;
           // e.g. a frame height of 1200 with a Y entry of 25 and a height entry of 3 gives an
           // offset of 300 and a height of 400.
           layoutX=(mainImageView.getFrameWeight()/100)*SizeAndPossitionUtility.single_image_frame_1_X[frame_no];
           layoutY=(mainImageView.getFrameHeight()/100)*SizeAndPossitionUtility.single_image_frame_1_Y[frame_no];
           Weight=(mainImageView.getFrameWeight())/SizeAndPossitionUtility.single_image_frame_1_Wight[frame_no];
           Height=(mainImageView.getFrameHeight())/SizeAndPossitionUtility.single_image_frame_1_Height[frame_no];

        }
        else if(current_frame == 2)
        {
            // Same formulas with the two-image tables; for a current_frame outside 1 to 3 no
            // branch runs, and the fields keep the previous call's values.
            layoutX=(mainImageView.getFrameWeight()/100)*SizeAndPossitionUtility.double_image_frame_1_X[frame_no];
            layoutY=(mainImageView.getFrameHeight()/100)*SizeAndPossitionUtility.double_image_frame_1_Y[frame_no];
            Weight=(mainImageView.getFrameWeight())/SizeAndPossitionUtility.double_image_frame_1_Wight[frame_no];
            Height=(mainImageView.getFrameHeight())/SizeAndPossitionUtility.double_image_frame_1_Height[frame_no];

        }
        else if(current_frame ==3)
        {
            layoutX=(mainImageView.getFrameWeight()/100)*SizeAndPossitionUtility.triple_image_frame_1_X[frame_no];
            layoutY=(mainImageView.getFrameHeight()/100)*SizeAndPossitionUtility.triple_image_frame_1_Y[frame_no];
            Weight=(mainImageView.getFrameWeight())/SizeAndPossitionUtility.triple_image_frame_1_Wight[frame_no];
            Height=(mainImageView.getFrameHeight())/SizeAndPossitionUtility.triple_image_frame_1_Height[frame_no];

        }

    }





}
