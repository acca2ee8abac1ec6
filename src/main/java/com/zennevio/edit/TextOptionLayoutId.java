/*
 * Binds the text-options panel views of an activity and keeps them in fields, several of them
 * static, so that the static Set_Delete_EditText can update the panel from elsewhere.
 * GetTextOptionLayoutId must run first: it looks up every view, hides the edit and delete strip
 * and positions the list and close button, and the other methods rely on those fields. The text
 * being edited is WriteText.weitetextview, shared through WriteText.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvedor.utility.ScreenDimension;
import com.lanvedor.utility.ShowToast;
import com.evderix.lovephotoframes.R;
import com.telterio.multtouch.MultiTouchListener;

public class TextOptionLayoutId {
    View  Text_View;
    public static RecyclerView Text_recyclerView;
    ImageView closebutton;
    RelativeLayout textallinculelayout;
    public static RelativeLayout deleteoptionlaypot;
    ImageView deletebutton;
    ImageView editbutton;
    public static TextView selectedTextview;

    static MultiColorEffectDetails multiColorEffectDetails;



    public void GetTextOptionLayoutId(Activity ac){
        multiColorEffectDetails = new MultiColorEffectDetails();
        // One tenth of the screen width, computed in integer math before widening to double, e.g.
        // 1080/100*10 = 100, and 1085 also gives 100.
        double screendim = ScreenDimension.getWeight(ac)/100*10;

        textallinculelayout =  ac.findViewById(R.id.textallinculelayout);

        Text_View = ac.findViewById(R.id.textoptionlayoutincule);

        Text_recyclerView = Text_View.findViewById(R.id.textoptionrecyleview);

        closebutton = Text_View.findViewById(R.id.closetextoptionbtn);
        // A negative X moves the close button left by the same amount that is reserved as the
        // list's right margin below.
        closebutton.setX((int) -screendim);

        deletebutton = Text_View.findViewById(R.id.deletebtn);
        editbutton  = Text_View.findViewById(R.id.editbtn);
        selectedTextview = Text_View.findViewById(R.id.textview);
        deleteoptionlaypot = Text_View.findViewById(R.id.editdeletelayout);
        // Hidden until a text is selected; Set_Delete_EditText shows it.
        deleteoptionlaypot.setVisibility(View.GONE);
        RelativeLayout.LayoutParams Layoutparams =(RelativeLayout.LayoutParams) Text_recyclerView.getLayoutParams() ;
        Layoutparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        Layoutparams.setMargins(20,0,(int)screendim,0);

        Text_recyclerView.setLayoutParams(Layoutparams);
        closebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Text_View.setVisibility(View.GONE);
            }
        });
    }

    public static void Set_Delete_EditText(int color_id){
        // Copies the text, colour and font of WriteText.weitetextview into the preview, so that
        // field must be non-null before this is called.
        selectedTextview.setText(WriteText.GetText(WriteText.weitetextview));
        selectedTextview.setTextColor(WriteText.GetTextColor(WriteText.weitetextview));
        selectedTextview.setTypeface(WriteText.GetTextFont(WriteText.weitetextview));
        deleteoptionlaypot.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams Layoutparams =(RelativeLayout.LayoutParams) Text_recyclerView.getLayoutParams() ;
        // Places the list right of the strip that was just made visible; the CENTER_HORIZONTAL
        // rule added at setup stays on the same params.
        Layoutparams.addRule(RelativeLayout.RIGHT_OF,R.id.editdeletelayout);
        Text_recyclerView.setLayoutParams(Layoutparams);
        // -1 means no multicolour effect; clearing the paint shader removes any gradient left from
        // an earlier selection.
        if(color_id!= -1){
            multiColorEffectDetails.Setmulticolor_Effect(selectedTextview,color_id,false);
        }else{
            selectedTextview.getPaint().setShader(null);
        }
    }

    public void EditDeleteTextButtonClick(final Activity ac, final MultiTouchListener.OnClicklisner onClicklisner) {
        deletebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deleting only hides the text view and drops the shared reference; the view stays
                // in its parent.
                if (WriteText.weitetextview != null) {
                    WriteText.weitetextview.setVisibility(View.GONE);
                    deleteoptionlaypot.setVisibility(View.GONE);
                    WriteText.weitetextview = null;

                } else {
                    ShowToast.ShowToastNullText(ac, "Select Text to edit");
                }
            }
        });

        editbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // Opens the input dialog with the caller's listener; unlike delete, it does not
                 // check weitetextview first.
                 InputTextDialog.inputdialogcall(onClicklisner,ac,true);
            }
        });

    }

    /**
     * true shows the panel; false sets it to GONE so it takes no layout space.
     */
    public void Hide_Unhide_EditingOp_Layout(boolean hide_unhide){
        if(hide_unhide)
            Text_View.setVisibility(View.VISIBLE);
        else
            Text_View.setVisibility(View.GONE);
    }
}
