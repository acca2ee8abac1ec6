/*
 * Holds static tables for photo frames and nothing else. Four pairs of int arrays list drawable
 * ids, one array for the icons and one for the full frames, with ten entries each. Double arrays
 * give an X, Y, Wight and Height value for each photo slot of the single, double and triple frame
 * sets. Every table has ten entries, so one index from 0 to 9 reads the same frame number in each
 * of them.
 */
package com.zennevio.edit;

import com.evderix.lovephotoframes.R;

/**
 * Has no methods. Every array is public, static and not final, so any change to an entry is seen
 * by all callers for the rest of the process.
 */
public class SizeAndPossitionUtility {


    /**
     * Index i holds single_icon_(i+1), the same position single_(i+1) has in singleFrame below;
     * for example, index 0 pairs single_icon_1 with single_1.
     */
    public static int[] singleFrame_icon={
            R.drawable.single_icon_1,
            R.drawable.single_icon_2,
            R.drawable.single_icon_3,
            R.drawable.single_icon_4,
            R.drawable.single_icon_5,
            R.drawable.single_icon_6,
            R.drawable.single_icon_7,
            R.drawable.single_icon_8,
            R.drawable.single_icon_9,
            R.drawable.single_icon_10
    };
    /**
     * Double-frame icons in the same one-to-ten order as doubleFrame.
     */
    public static int[] doubleFrame_icon={
            R.drawable.double_icon_1,
            R.drawable.double_icon_2,
            R.drawable.double_icon_3,
            R.drawable.double_icon_4,
            R.drawable.double_icon_5,
            R.drawable.double_icon_6,
            R.drawable.double_icon_7,
            R.drawable.double_icon_8,
            R.drawable.double_icon_9,
            R.drawable.double_icon_10
    };
    /**
     * The trple spelling matches the drawable names; each index lines up with tripleFrame.
     */
    public static int[] tripleFrame_icon={
            R.drawable.trple_icon_1,
            R.drawable.trple_icon_2,
            R.drawable.trple_icon_3,
            R.drawable.trple_icon_4,
            R.drawable.trple_icon_5,
            R.drawable.trple_icon_6,
            R.drawable.trple_icon_7,
            R.drawable.trple_icon_8,
            R.drawable.trple_icon_9,
            R.drawable.trple_icon_10
    };
    /**
     * The gicon ids pair by index with the g1 to g10 ids in greation.
     */
    public static int[] greation_icon={
            R.drawable.gicon_1,
            R.drawable.gicon_2,
            R.drawable.gicon_3,
            R.drawable.gicon_4,
            R.drawable.gicon_5,
            R.drawable.gicon_6,
            R.drawable.gicon_7,
            R.drawable.gicon_8,
            R.drawable.gicon_9,
            R.drawable.gicon_10
    };

//--------------------------------------Frames id--------------------------------------
    public static int[] singleFrame={
            R.drawable.single_1,
            R.drawable.single_2,
            R.drawable.single_3,
            R.drawable.single_4,
            R.drawable.single_5,
            R.drawable.single_6,
            R.drawable.single_7,
            R.drawable.single_8,
            R.drawable.single_9,
            R.drawable.single_10
    };
    /**
     * Full double-frame drawables; doubleFrame[i] and doubleFrame_icon[i] belong to the same
     * frame.
     */
    public static int[] doubleFrame={
            R.drawable.double_1,
            R.drawable.double_2,
            R.drawable.double_3,
            R.drawable.double_4,
            R.drawable.double_5,
            R.drawable.double_6,
            R.drawable.double_7,
            R.drawable.double_8,
            R.drawable.double_9,
            R.drawable.double_10
    };
    /**
     * Full triple-frame drawables, in the same order as tripleFrame_icon.
     */
    public static int[] tripleFrame={
            R.drawable.trple_1,
            R.drawable.trple_2,
            R.drawable.trple_3,
            R.drawable.trple_4,
            R.drawable.trple_5,
            R.drawable.trple_6,
            R.drawable.trple_7,
            R.drawable.trple_8,
            R.drawable.trple_9,
            R.drawable.trple_10
    };
    /**
     * Holds g1 through g10, matching greation_icon position for position.
     */
    public static int[] greation={
            R.drawable.g1,
            R.drawable.g2,
            R.drawable.g3,
            R.drawable.g4,
            R.drawable.g5,
            R.drawable.g6,
            R.drawable.g7,
            R.drawable.g8,
            R.drawable.g9,
            R.drawable.g10
    };
//---------------------------------------------------------------------------------------
    /*single image possition  height Width*/
//-----------------------------Frime------  1-------------------------------------------------------
    public static double[] single_image_frame_1_X={24.37,49.37,31.5,10.62,28.74,51.87,25.5,28.74,8.12,28.12};
    /**
     * Y values for the single-frame slot, read at the same index as the X array above; frame 1
     * (index 0) has X 24.37 and Y 8.33.
     */
    public static double[] single_image_frame_1_Y={8.33,22.91,26.04,27.08,18.75,10.41,9.79,16.04,3.75,18.12};
    /**
     * Wight and Height stay in a narrow band, 1.86 to 2.85 and 1.24 to 1.81 here, while X and Y
     * run from about 3 to 52.
     */
    public static double[] single_image_frame_1_Wight={1.86,2.85,2.75,1.92,2.35,2.58,2.16,2.35,2.73,2.28};
    public static double[] single_image_frame_1_Height={1.3,1.81,1.77,1.37,1.43,1.24,1.43,1.45,1.5,1.37};

//----------------------------frime----------------------------------------------------------------

    /*Double image possition  height Width*/
//-----------------------------Frime------  1-------------------------------------------------------
    public static double[] double_image_frame_1_X={4,9.25,34.37,0,40.5,25.87,60.87,29.25,2.37,34};
    /**
     * The first slot of the double frames; index 1 has X 9.25 and Y 0.
     */
    public static double[] double_image_frame_1_Y={27.5,0,0,16.66,13.95,18.12,4.37,26.04,26.87,26.45};
    public static double[] double_image_frame_1_Wight={2.46,2.66,2.85,2.68,3.9,3.25,2.55,2.86,2.98,3.55};
    /**
     * Height for the first double slot runs from 1.58 to 2.77 across the ten frames.
     */
    public static double[] double_image_frame_1_Height={1.65,1.84,2.08,1.91,2.01,1.58,2.77,1.62,1.6,2.17};
//-----------------------------Frime------  2-------------------------------------------------------
    public static double[] double_image_frame_2_X={54.62,60.62,71,38.12,67.12,57.12,50.37,65.25,37.37,65.62};
    public static double[] double_image_frame_2_Y={27.5,44.79,14.16,5.41,10.62,16.66,41.25,0,2.91,24.16};
    public static double[] double_image_frame_2_Wight={2.46,2.66,4.3,2.33,3.52,2.71,2.5,2.87,2.89,3.52};
    public static double[] double_image_frame_2_Height={1.65,1.84,2.85,1.6,1.96,1.69,2.74,1.57,1.68,2.43};
//----------------------------frime----------------------------------------------------------------


    /*Triple image possition  height Width*/
//-----------------------------Frime------  1-------------------------------------------------------
    public static double[] triple_image_frame_1_X={0,5.75,2.25,4.625,9.12,21.12,0,0,2,4.75};
    /**
     * Y values for the first triple slot; index 0 has 0 for both X and Y.
     */
    public static double[] triple_image_frame_1_Y={0  ,14.16,36.66,40.41,1.87,6.04,35.83,3.95,25.2,5.83};
    public static double[] triple_image_frame_1_Wight={2.94,4.06,3.06,3.43,3.75,4.51,2.98,2.7,2.98,2.73};
    public static double[] triple_image_frame_1_Height={1.74,1.67,1.73,1.93,2.21,2.72,1.78,2.3,1.93,1.83};
//-----------------------------Frime------  2-------------------------------------------------------
    public static double[] triple_image_frame_2_X={35.5,37.75,36.25,33.87,36.5,43.5,34,21,38,57.12};
    /**
     * Second triple slot, indexed like the first and third.
     */
    public static double[] triple_image_frame_2_Y={0,5.2,29.79,27.29,24.37,22.9,16.66,45.62,0.83,7.08};
    public static double[] triple_image_frame_2_Wight={3.29,4.06,3.26,3.61,3.73,4.57,3.13,2.91,3.03,2.47};
    public static double[] triple_image_frame_2_Height={1.77,1.67,1.89,1.68,2.2,2.66,1.81,2.31,2.11,1.91};
//-----------------------------Frime------  3-------------------------------------------------------
    public static double[] triple_image_frame_3_X={66.5,68.5,68.12,62.62,63.87,65.5,66.12,62.87,42,36.25};
    /**
     * Third triple slot; X here mostly lies between 62 and 69, with 42 and 36.25 at the last two
     * indices.
     */
    public static double[] triple_image_frame_3_Y={0,14.37,36.45,8.54,2.08,48.95,7.08,54.37,50,60.62};
    public static double[] triple_image_frame_3_Wight={2.98,4.06,3.26,3.44,3.65,4.51,3.05,2.81,3.06,3.31};
    /**
     * Height for the third triple slot, from 1.67 to 2.66.
     */
    public static double[] triple_image_frame_3_Height={1.83,1.67,1.76,1.87,2.19,2.66,1.86,2.31,2.06,2.55};
//----------------------------frime----------------------------------------------------------------

}
