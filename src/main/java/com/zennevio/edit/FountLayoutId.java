/*
 * Sets up the font panel included in the activity: it finds the panel, hides it, and lays out its
 * list beside a close button. Pressing that button hides the panel and asks the given
 * TextOptionLayoutId to show its editing options.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanvedor.utility.ScreenDimension;
import com.evderix.lovephotoframes.R;

public class FountLayoutId {
    View font_View;
    RecyclerView fontRecylview;
    ImageView cutbutton,donebutton;
    TextOptionLayoutId editingLayoutId;

    public void GetFontId(Activity activity) {
        double optionWidth = ((ScreenDimension.getWeight(activity) / 100) * 10);
        font_View = activity.findViewById(R.id.includefontlayout);
        fontRecylview = font_View.findViewById(R.id.recycler_view_option);

        // Hide_Unhide_font_Layout(false) sets GONE right after this, so the panel ends up taking
        // no space.
        font_View.setVisibility(View.INVISIBLE);

        cutbutton = font_View.findViewById(R.id.cutbutton);

        Hide_Unhide_font_Layout(false);

        // Moves the close button left by a tenth of the screen width. The list keeps a 20 px left
        // margin and a right margin of that same width.
        cutbutton.setX((int) (-optionWidth));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(20, 0, (int) optionWidth, 0);
        fontRecylview.setLayoutParams(params);


    }

    public void FontlayoutButtonclick(final TextOptionLayoutId editingLayoutId) {
        cutbutton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Hide_Unhide_font_Layout(false);
                        editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
                    }
                });
    }


    public void Hide_Unhide_font_Layout(boolean isunhide) {
        if (isunhide) {
            font_View.setVisibility(View.VISIBLE);
        } else {
            font_View.setVisibility(View.GONE);
        }
    }
}
