/*
 * Wires up the multicolor panel included in an activity layout. GetMultiColorId looks up the
 * panel, its recycler list and its close button, hides the panel and sizes the list.
 * MultiColorlayoutButtonclick then makes the close button switch back to the text editing panel.
 * Both go through Hide_Unhide_multicolor_Layout to change visibility.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvedor.utility.ScreenDimension;
import com.evderix.lovephotoframes.R;

public class MultiColorLayoutId {

    View multicolor_View;
    RecyclerView multicolorRecylview;
    ImageView cutbutton;
    TextView titlename;
    TextOptionLayoutId editingLayoutId;
    /**********************************get id for multicolor view/set view and button***********************************************/
    public void GetMultiColorId(Activity ac)
    {
        multicolor_View = ac.findViewById(R.id.includemulticolorlayout);
        multicolorRecylview=(RecyclerView)multicolor_View.findViewById(R.id.recycler_view_option);
        multicolor_View.setVisibility(View.INVISIBLE);
        cutbutton=(ImageView)multicolor_View.findViewById(R.id.cutbutton);
        // The panel ends up GONE, replacing the INVISIBLE set above, so it takes no room until it
        // is shown.
        Hide_Unhide_multicolor_Layout(false);

        // One tenth of the value from ScreenDimension.getWeight, computed as divide by 100 then
        // multiply by 10; it is used both for the button shift and for the list's right margin.
        double tenPercentWidth = ((ScreenDimension.getWeight(ac)/100)*10);
        cutbutton.setX((int)-tenPercentWidth);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Margins are raw pixels: 20 on the left, and on the right the same tenth by which the
        // button is shifted left.
        params.setMargins(20, 0,(int) tenPercentWidth, 0);

        multicolorRecylview.setLayoutParams(params);
    }

    /**********************************-->Events of beck button cut  multicolor view<-- **************************************************************************/
    public void MultiColorlayoutButtonclick(final TextOptionLayoutId editingLayoutId)
    {
        // GetMultiColorId must run first, otherwise cutbutton is still null here.
        cutbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides this panel, then shows the editing options panel of the layout object
                // passed in.
                Hide_Unhide_multicolor_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });
    }
    /**********************************show/hide multicolor view<-- **************************************************************************/
    public void Hide_Unhide_multicolor_Layout(boolean isunhide)
    {
        // true shows the panel; false uses GONE rather than INVISIBLE, so the panel also gives up
        // its layout space.
        if(isunhide)
        {
            multicolor_View.setVisibility(View.VISIBLE);
        }
        else
        {
            multicolor_View.setVisibility(View.GONE);
        }

    }
}
