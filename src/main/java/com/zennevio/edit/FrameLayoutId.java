/*
 * Finds the included frame panel and its thumbnail list, and wires the close button to hide the
 * panel.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.evderix.lovephotoframes.R;

public class FrameLayoutId {
    View Frame_View;
    public RecyclerView Fram_recyclerView;
    ImageView closebutton;

    public void GetFrameLayoutId(Activity activity) {
        Frame_View = activity.findViewById(R.id.includeframelayout);
        Fram_recyclerView = Frame_View.findViewById(R.id.framrecyleview);
        closebutton = Frame_View.findViewById(R.id.closetextoptionbtn);
        closebutton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // GONE removes the panel from layout, and nothing in this class makes it
                        // visible again.
                        Frame_View.setVisibility(View.GONE);
                    }
                });
    }
}
