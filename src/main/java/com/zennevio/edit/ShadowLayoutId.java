/*
 * Drives the text-shadow panel of the editor. It binds the panel's views from an Activity, sizes
 * the panel and hides it, then wires three SeekBars and a ColorSeekBar so each change is stored
 * for, and drawn on, the text view held in WriteText.weitetextview. Shadow settings live in the
 * static list ShadowDetails.shadowdetails, and ShadowDetails.getIteampo finds a text's entry
 * there. When the current text has no entry, the panel's own ShadowDetails instance is applied
 * instead. GetShadowId must run first, because shadoelayoutButtonclick and SetShadowVaulrInSeekbar
 * use the views it binds.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanvedor.utility.ScreenDimension;
import com.evderix.lovephotoframes.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

public class ShadowLayoutId {

    ImageView cutbutton;
    SeekBar seekbarX;
    SeekBar seekbarY;
    SeekBar seekbarRadious;
    /**
     * Reports both a colour and a bar position, and both are stored so that the slider can later
     * be moved back to the same spot.
     */
    ColorSeekBar colorSeekBar;

    RelativeLayout shadow_Viewrelativelayout;

    TextOptionLayoutId editingLayoutId;
    /**
     * Created anew on each GetShadowId call and used only for a text that has no stored entry; the
     * listeners here read it but never change it.
     */
    ShadowDetails shadowDetails;
    Activity mActivity;

    View shadow_View;
    /**
     * Binds every view field, so it must run before shadoelayoutButtonclick or
     * SetShadowVaulrInSeekbar, which dereference those fields; a missing id leaves a field null
     * and a later call throws NullPointerException.
     */
    public void GetShadowId(Activity activity)
    {
        shadowDetails = new ShadowDetails();
        mActivity = activity;

        // The sliders are searched only inside this included panel, while the close button and the
        // outer RelativeLayout are searched across the whole activity.
        shadow_View = mActivity.findViewById(R.id.includeshadowlayout);
        cutbutton = (ImageView)mActivity.findViewById(R.id.cutbutton_shadow);

        seekbarX=(SeekBar)shadow_View.findViewById(R.id.sx);
        seekbarY=(SeekBar)shadow_View.findViewById(R.id.sy);
        seekbarRadious=(SeekBar)shadow_View.findViewById(R.id.sr);
        colorSeekBar=(ColorSeekBar)shadow_View.findViewById(R.id.colorSlider);

        shadow_Viewrelativelayout = (RelativeLayout)activity.findViewById(R.id.shadowlayout_main);

        // A tenth of the screen width; the division truncates before the multiply, so 1080 and
        // 1085 both give 100.
        int  tenPercentWidth=ScreenDimension.getWeight(mActivity)/100*10;
        // The button is shifted left by the same width that is the panel's right margin below, so
        // the two move together.
        cutbutton.setX(-tenPercentWidth);

        // The panel starts GONE, so it takes no space until something calls
        // Hide_Unhide_shadow_Layout(true).
        Hide_Unhide_shadow_Layout(false);


        // Width wraps the content, and the height is a fixed 110 dp passed through
        // ImageSizeUtility.convertDpToPixel for this device.
        RelativeLayout.LayoutParams relativeparam = new RelativeLayout.LayoutParams(

                ViewGroup.LayoutParams.WRAP_CONTENT,(int)ImageSizeUtility.convertDpToPixel(110,mActivity));

        // The left margin is 20 raw pixels, not dp. The right margin is the button's shift.
        relativeparam.setMargins(20,0,tenPercentWidth,0);
        // These params replace the ones the include had, so the width, height and margins set in
        // XML no longer apply.
        shadow_View.setLayoutParams(relativeparam);

    }
    /**
     * Attaches every listener and should be called once, after GetShadowId. Each listener looks
     * the text up again each time it fires, so it follows whichever view WriteText.weitetextview
     * holds at that moment; obj is captured for the close button.
     */
    public void shadoelayoutButtonclick(final TextOptionLayoutId obj)
    {
        cutbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shadow panel is hidden before the editing options panel on obj is shown, so
                // only one of the two is visible.
                Hide_Unhide_shadow_Layout(false);
                obj.Hide_Unhide_EditingOp_Layout(true);
            }
        });
        seekbarX.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // getIteampo gives the position of this text's entry in
                // ShadowDetails.shadowdetails, or -1 when the text has none.
                int itemposs=ShadowDetails.getIteampo(WriteText.weitetextview);
                if(itemposs!=-1)
                {
                    ShadowDetails shadod=ShadowDetails.shadowdetails.get(itemposs);
                    // Only the X argument is replaced, by i; colour, Y, radius and bar position
                    // are passed back unchanged from the entry, together with the entry's index.
                    shadod.UpdateShadowiteam(shadod,WriteText.weitetextview,shadod.getShadowcolor(),i,shadod.getShadowY(),shadod.getShadowRadious(),itemposs,shadod.getColorbarPossition());

                    // The text is redrawn from the entry's getters, not from i, so what shows is
                    // whatever the entry holds after the update.
                    shadod.SetShadowOnText(WriteText.weitetextview,shadod.getShadowcolor(),shadod.getShadowX(),shadod.getShadowY(),shadod.getShadowRadious(),shadod.getColorbarPossition());
                }

                else
                {
                    // With no entry, the slider value is not kept anywhere; the panel's default
                    // instance is applied unchanged.
                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(), shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());


                }




            }

            // Touch start and touch end repeat the update with seekBar.getProgress(), which equals
            // the last i passed to onProgressChanged, so a tap without a drag still writes and
            // redraws.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                int itemposs=ShadowDetails.getIteampo(WriteText.weitetextview);
                if(itemposs!=-1)
                {
                    ShadowDetails shadod=ShadowDetails.shadowdetails.get(itemposs);
                    shadod.UpdateShadowiteam(shadod,WriteText.weitetextview,shadod.getShadowcolor(),seekBar.getProgress(),shadod.getShadowY(),shadod.getShadowRadious(),itemposs,shadod.getColorbarPossition());

                    shadod.SetShadowOnText(WriteText.weitetextview,shadod.getShadowcolor(),shadod.getShadowX(),shadod.getShadowY(),shadod.getShadowRadious(),shadod.getColorbarPossition());
                }

                else {
                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(), shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());

                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                int itemposs=ShadowDetails.getIteampo(WriteText.weitetextview);
                if(itemposs!=-1)
                {
                    ShadowDetails shadod=ShadowDetails.shadowdetails.get(itemposs);
                    shadod.UpdateShadowiteam(shadod,WriteText.weitetextview,shadod.getShadowcolor(),seekBar.getProgress(),shadod.getShadowY(),shadod.getShadowRadious(),itemposs,shadod.getColorbarPossition());

                    shadod.SetShadowOnText(WriteText.weitetextview,shadod.getShadowcolor(),shadod.getShadowX(),shadod.getShadowY(),shadod.getShadowRadious(),shadod.getColorbarPossition());
                }
                else {
                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(), shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());

                }
            }
        });



        // Y follows the X pattern with the Y argument replaced. Here onProgressChanged and
        // onStopTrackingTouch have no else branch, so for a text without an entry only touch start
        // applies the default instance.
        seekbarY.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                int itemposs=ShadowDetails.getIteampo(WriteText.weitetextview);
                if(itemposs!=-1)
                {
                    ShadowDetails shadod=ShadowDetails.shadowdetails.get(itemposs);
                    shadod.UpdateShadowiteam(shadod,WriteText.weitetextview,shadod.getShadowcolor(),shadod.getShadowX(),i,shadod.getShadowRadious(),itemposs,shadod.getColorbarPossition());

                    shadod.SetShadowOnText(WriteText.weitetextview,shadod.getShadowcolor(),shadod.getShadowX(),shadod.getShadowY(),shadod.getShadowRadious(),shadod.getColorbarPossition());
                }



            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                int itemposs=ShadowDetails.getIteampo(WriteText.weitetextview);
                if(itemposs!=-1)
                {
                    ShadowDetails shadod=ShadowDetails.shadowdetails.get(itemposs);
                    shadod.UpdateShadowiteam(shadod,WriteText.weitetextview,shadod.getShadowcolor(),shadod.getShadowX(),seekBar.getProgress(),shadod.getShadowRadious(),itemposs,shadod.getColorbarPossition());

                    shadod.SetShadowOnText(WriteText.weitetextview,shadod.getShadowcolor(),shadod.getShadowX(),shadod.getShadowY(),shadod.getShadowRadious(),shadod.getColorbarPossition());
                }
                else {

                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(), shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());
                }

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                int itemposs=ShadowDetails.getIteampo(WriteText.weitetextview);
                if(itemposs!=-1)
                {
                    ShadowDetails shadod=ShadowDetails.shadowdetails.get(itemposs);
                    shadod.UpdateShadowiteam(shadod,WriteText.weitetextview,shadod.getShadowcolor(),shadod.getShadowX(),seekBar.getProgress(),shadod.getShadowRadious(),itemposs,shadod.getColorbarPossition());

                    shadod.SetShadowOnText(WriteText.weitetextview,shadod.getShadowcolor(),shadod.getShadowX(),shadod.getShadowY(),shadod.getShadowRadious(),shadod.getColorbarPossition());
                }


            }
        });

        // The radius goes in the third numeric slot of UpdateShadowiteam; colour, X, Y and bar
        // position are taken from the entry.
        seekbarRadious.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                int itemposs=ShadowDetails.getIteampo(WriteText.weitetextview);
                if(itemposs!=-1)
                {
                    ShadowDetails shadod=ShadowDetails.shadowdetails.get(itemposs);
                    shadod.UpdateShadowiteam(shadod,WriteText.weitetextview,shadod.getShadowcolor(),shadod.getShadowX(),shadod.getShadowY(),i,itemposs,shadod.getColorbarPossition());

                    shadod.SetShadowOnText(WriteText.weitetextview,shadod.getShadowcolor(),shadod.getShadowX(),shadod.getShadowY(),shadod.getShadowRadious(),shadod.getColorbarPossition());
                }
                else
                {
                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(), shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());

                }


            }

            // Unlike the other handlers, this one checks WriteText.weitetextview for null before
            // the lookup and applies no default when the text has no entry.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                if(WriteText.weitetextview!=null)
                {
                    int itemposs=ShadowDetails.getIteampo(WriteText.weitetextview);

                    // a text without a stored shadow has no entry to update
                    if(itemposs!=-1)
                    {
                        ShadowDetails shadod=ShadowDetails.shadowdetails.get(itemposs);
                        shadod.UpdateShadowiteam(shadod,WriteText.weitetextview,shadod.getShadowcolor(),shadod.getShadowX(),shadod.getShadowY(),seekBar.getProgress(),itemposs,shadod.getColorbarPossition());

                        shadod.SetShadowOnText(WriteText.weitetextview,shadod.getShadowcolor(),shadod.getShadowX(),shadod.getShadowY(),shadod.getShadowRadious(),shadod.getColorbarPossition());
                    }

                }



            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                int itemposs=ShadowDetails.getIteampo(WriteText.weitetextview);
                if(itemposs!=-1)
                {
                    ShadowDetails shadod=ShadowDetails.shadowdetails.get(itemposs);
                    shadod.UpdateShadowiteam(shadod,WriteText.weitetextview,shadod.getShadowcolor(),shadod.getShadowX(),shadod.getShadowY(),seekBar.getProgress(),itemposs,shadod.getColorbarPossition());

                    shadod.SetShadowOnText(WriteText.weitetextview,shadod.getShadowcolor(),shadod.getShadowX(),shadod.getShadowY(),shadod.getShadowRadious(),shadod.getColorbarPossition());
                }
                else {
                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(), shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());


                }

            }
        });

        // The colour and colorBarPosition both replace the entry's values; the stored position is
        // what SetShadowVaulrInSeekbar feeds back to setColorBarPosition.
        colorSeekBar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
                int itemposs=ShadowDetails.getIteampo(WriteText.weitetextview);
                if(itemposs!=-1)
                {
                    ShadowDetails shadod=ShadowDetails.shadowdetails.get(itemposs);
                    shadod.UpdateShadowiteam(shadod,WriteText.weitetextview,color,shadod.getShadowX(),shadod.getShadowY(),shadod.getShadowRadious(),itemposs,colorBarPosition);

                    shadod.SetShadowOnText(WriteText.weitetextview,shadod.getShadowcolor(),shadod.getShadowX(),shadod.getShadowY(),shadod.getShadowRadious(),shadod.getColorbarPossition());
                }
                else {
                    shadowDetails.SetShadowOnText(WriteText.weitetextview, shadowDetails.getShadowcolor(), shadowDetails.getShadowX(), shadowDetails.getShadowY(), shadowDetails.getShadowRadious(), shadowDetails.getColorbarPossition());


                }
            }
        });
    }

//------------------------------------------------------------------------------------------------
//                                   Hide Unhide Shadow Layout
//------------------------------------------------------------------------------------------------
    public void Hide_Unhide_shadow_Layout(boolean SetValue)
    {
        // true shows the panel; false uses GONE rather than INVISIBLE, so the hidden panel also
        // gives up its layout space.
        if (SetValue==true)
        {
            shadow_Viewrelativelayout.setVisibility(View.VISIBLE);
        }
        else
        {
            shadow_Viewrelativelayout.setVisibility(View.GONE);
        }
    }

    /**
     * Moves the controls to match the current text. The view argument is not read, and the lookup
     * uses WriteText.weitetextview. A SeekBar notifies its listener when setProgress changes the
     * value, so the handlers above may fire and store the same values again.
     */
    public void SetShadowVaulrInSeekbar(TextView view)
    {
        int itemposs=ShadowDetails.getIteampo(WriteText.weitetextview);
        if(itemposs!=-1)
        {
            ShadowDetails shadod=ShadowDetails.shadowdetails.get(itemposs);
            // The radius is set first, then X, then Y, so each handler that fires reads back the
            // entry's other values unchanged.
            seekbarRadious.setProgress(shadod.getShadowRadious());
            seekbarX.setProgress(shadod.getShadowX());
            seekbarY.setProgress(shadod.getShadowY());
            colorSeekBar.setColorBarPosition(shadod.getColorbarPossition());

        }
        else
        {
            // A text with no entry sees all four controls at zero, so the sliders do not carry
            // over values from the text shown before it.
            seekbarRadious.setProgress(0);
            seekbarX.setProgress(0);
            seekbarY.setProgress(0);
            colorSeekBar.setColorBarPosition(0);

        }
    }
}
