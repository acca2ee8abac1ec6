/*
 * Holds three parallel static arrays of icons, display names and package names for the menu list.
 * Entries at one index describe the same item, and index 0 is the app's own "My Creation" entry,
 * not an ad.
 */
package com.lanvedor.menuscreen;

import com.evderix.lovephotoframes.R;

public class AdUtilityMenuSreen {

    public static int[] appicon =  new int[] {
            R.drawable.mycreation,R.drawable.ad_icon_5,R.drawable.ad_icon_6,R.drawable.smicon,
            R.drawable.qcicon };

    public static String[] appname =  new String[] {
            "My Creation","Valentine Day Photo","Voter ID Card",
            "WAStickerApps - Love Sticker Pack & Sticker Maker",
            "Pictures Quotes and Status Maker - Quotes Creator"
    };

    public static String[] appUrl =  new String[] {"",
            "com.evderix.valentine.day.frames",
            "com.evderix.voteridonlineservice",
            "com.wastickerapps.love.zennevio",
            "com.evderix.picturequotesandstatus"
    };
}
