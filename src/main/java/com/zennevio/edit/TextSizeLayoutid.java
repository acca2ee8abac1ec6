/*
 * Drives the text-size panel: GetTextSizeId looks up and sizes its views, textSizeButtonclick
 * wires the close button and seek bar, and each seek event passes the bar's progress to
 * WriteText.SetTextSize for WriteText.weitetextview. The seek bar and activity are static so that
 * Sizebarpossition can move the bar to a text's current size without an instance, and
 * GetTextSizeId must have run before it.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.lanvedor.utility.ScreenDimension;
import com.evderix.lovephotoframes.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public class TextSizeLayoutid {
    View textsize_View;
    static  IndicatorSeekBar indicatorSeekBar;
    TextOptionLayoutId  editingLayoutId;
    ImageView cutbutton;
    static Activity mactivity;
    public void  GetTextSizeId(Activity ac, final TextOptionLayoutId  editingLayoutId){
        mactivity = ac;
           this.editingLayoutId = editingLayoutId;
           double screendim = ScreenDimension.getWeight(ac)/100*10;

           textsize_View = ac.findViewById(R.id.includestextizelayout);
           cutbutton = textsize_View.findViewById(R.id.cutbutton);
           indicatorSeekBar  = textsize_View.findViewById(R.id.seekbarspeed);
           cutbutton.setX((int) -screendim);
           // Bar width is 80 percent of screen width in integer math, e.g. 1080/100*80 = 800.
           indicatorSeekBar.getLayoutParams().width = ScreenDimension.getWeight(ac)/100*80;


     }

     public void  textSizeButtonclick(){
           cutbutton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // Closing hands back to the text-options panel rather than only hiding this
                   // one.
                   Hide_Unhide_TextSize_Layout(false);
                   editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
               }
           });

           indicatorSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
               @Override
               public void onSeeking(SeekParams seekParams) {
                   // All three callbacks apply the current progress, so the size follows the drag,
                   // the first touch and the release.
                   WriteText.SetTextSize(WriteText.weitetextview,seekParams.progress);
               }

               @Override
               public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                   WriteText.SetTextSize(WriteText.weitetextview,seekBar.getProgress());

               }

               @Override
               public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                   WriteText.SetTextSize(WriteText.weitetextview,seekBar.getProgress());
               }
           });
      }

      public void Hide_Unhide_TextSize_Layout(boolean hide_unhide){
           if(hide_unhide)
              textsize_View.setVisibility(View.VISIBLE);
           else
              textsize_View.setVisibility(View.GONE);
      }

    public static void Sizebarpossition(float Textsize){

        // The incoming size goes through convertPixelsToDp before becoming the bar's progress,
        // which needs the activity stored by GetTextSizeId.
        float size= ImageSizeUtility.convertPixelsToDp(Textsize,mactivity);
        indicatorSeekBar.setProgress(size);

    }
}
