/*
 * Runs the photo-frame editor screen: it reads a frame type and frame number from the launching
 * intent, builds one helper object per panel (frames, borders, text tools and their color, size,
 * font, multicolor, alignment and shadow sub-panels, added images), then routes clicks from the
 * RecyclerView adapters and touch listeners into those helpers. State is shared through static
 * fields on other classes: WriteText.weitetextview is the selected text view,
 * AddImage.selectedimageview the selected added image,
 * Multieffectpossition.textViewArrayListshadowId the per-text multicolor records, and
 * EditLayoutId.ISClickFrame the photo slot that receives a cropped image. Picking a photo takes
 * two activity results, chooser then crop, both handled in onActivityResult. Saving closes every
 * panel, takes a bitmap through SaveImage.takescreen, passes it to SaveStickerAsyncTask and, on a
 * non-empty result, opens the creations list.
 */
package com.zennevio.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.melvevo.cropimage_style.FrameCropDialog;
import com.lanvedor.menuscreen.MenuScreenActivity;
import com.lanvedor.utility.ShowToast;
import com.evderix.lovephotoframes.R;
import com.evderix.mycreation.ShowMyCreation;
import com.telterio.multtouch.MultiTouchListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.ArrayList;

public class EditActivity extends Activity implements EditingOptionAdpter.ViewHolder.ClickListener, FramTypeAdpter.ViewHolder.ClickListener, BorderAdpter.ViewHolder.ClickListener, TextOptionAdpter.ViewHolder.ClickListener, MultiTouchListener.OnClicklisner, MultiTouchListener.OnClicklisnerImage, ColorListAdpter.ViewHolder.ClickListener, FontAdpter.ViewHolder.ClickListener, MultiColorAdpter.ViewHolder.ClickListener, AddImageAdpter.ViewHolder.ClickListener
{
    /**
     * Set in onCreate so other classes can reach the running editor; it holds whichever instance
     * was created last.
     */
    public static EditActivity editActivity;
    /**
     * Both listener fields are set to this activity in onCreate and handed to dialogs and helpers,
     * so text and image touches come back to TextOnClicklisner and ImageOnClicklisner.
     */
    MultiTouchListener.OnClicklisner onClicklisner;
    MultiTouchListener.OnClicklisnerImage onClicklisnerImage;
    /**
     * Read from the intent extras; it picks the layout and adapter sets, and a value of 4 makes
     * edit option 4 open the frame crop dialog instead of saving.
     */
    int frametype;
    /**
     * Starts from the intent extra and is replaced by the clicked position in OnFramsIteamClick,
     * so it always names the frame on screen.
     */
    int framenumber;
    ColorListAdpter colorListAdpter;
    EditLayoutId editLayoutId;
    TextOptionLayoutId textOptionLayoutId;
    TextSizeLayoutid textSizeLayoutid;
    Boarderimage boarderimage;
    SetFrameLayoutWeightHeight setFrameLayoutWeightHeight;
    ShadowLayoutId shadowLayoutId;
    FrameLayoutId frameLayoutId;
    AlignmentLayoutId alignmentLayoutId;
    FountLayoutId fountLayoutId;
    ColorLayoutid colorLayoutid;
    AddimageLayoutId addimageLayoutId;
    MultiColorLayoutId multiColorLayoutId;
    MultiColorEffectDetails multiColorEffectDetails;
    private long startClickTime;
    private long startTime;
    private long duration;
    private static final int MAX_CLICK_DURATION = 200;
    int clickCount=0;boolean firstTouch=false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {

            super.onCreate(savedInstanceState);
            // requestWindowFeature must run before setContentView, otherwise the platform throws,
            // so these three calls keep this order.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.edit_layout);
            // A fresh static list each time the editor opens, so multicolor records from an
            // earlier editing session do not carry over to new text views.
            Multieffectpossition.textViewArrayListshadowId=new ArrayList<Multieffectpossition>();

            onClicklisner = this;
            onClicklisnerImage = this;
            editActivity = this;
            Bundle bundle = getIntent().getExtras();
            // Bundle.getInt returns 0 for an absent key, so a launch without these extras behaves
            // as frame type 0 and frame 0.
            frametype = bundle.getInt("FRAMETYPE");
            framenumber = bundle.getInt("FRAMENUMBER");

            // EditLayoutId is built first because Boarderimage and SetFrameLayoutWeightHeight
            // below take it as an argument.
            editLayoutId = new EditLayoutId(this, frametype);
            editLayoutId.GetEditLayoutId(this, framenumber);
            editLayoutId.SetZomeInZomeOut(0);
            editLayoutId.picimagefromgallery(EditActivity.this);

            frameLayoutId = new FrameLayoutId();
            frameLayoutId.GetFrameLayoutId(this);

            boarderimage = new Boarderimage();
            // Border starts in the same state that choosing border item 0 restores later.
            boarderimage.HideUnhideBoarder(editLayoutId, true);

            textOptionLayoutId = new TextOptionLayoutId();
            // The text option helper must exist before the color, size, font, multicolor,
            // alignment, shadow and add-image helpers, since each of their button setups receives
            // it.
            textOptionLayoutId.GetTextOptionLayoutId(this);
            textOptionLayoutId.EditDeleteTextButtonClick(this, onClicklisner);

            setFrameLayoutWeightHeight = new SetFrameLayoutWeightHeight();
            setFrameLayoutWeightHeight.SetFrameLayoutWH(this, editLayoutId);

            colorLayoutid = new ColorLayoutid();
            colorLayoutid.GetColorlayoutId(this);
            colorLayoutid.colorscreenButtonclick(textOptionLayoutId);

            textSizeLayoutid = new TextSizeLayoutid();
            textSizeLayoutid.GetTextSizeId(this, textOptionLayoutId);
            textSizeLayoutid.textSizeButtonclick();

            fountLayoutId = new FountLayoutId();
            fountLayoutId.GetFontId(this);
            fountLayoutId.FontlayoutButtonclick(textOptionLayoutId);

            multiColorLayoutId = new MultiColorLayoutId();
            multiColorLayoutId.GetMultiColorId(this);
            multiColorLayoutId.MultiColorlayoutButtonclick(textOptionLayoutId);

            // Needs no setup call; it is used only when a multicolor effect is picked.
            multiColorEffectDetails = new MultiColorEffectDetails();

            alignmentLayoutId = new AlignmentLayoutId();
            alignmentLayoutId.GetAlimentId(this);
            alignmentLayoutId.alimentButtonclick(textOptionLayoutId);

            shadowLayoutId = new ShadowLayoutId();
            shadowLayoutId.GetShadowId(this);
            shadowLayoutId.shadoelayoutButtonclick(textOptionLayoutId);

            addimageLayoutId = new AddimageLayoutId();
            addimageLayoutId.GetAdimageId(this);
            addimageLayoutId.AddimagelayoutButtonclick(textOptionLayoutId);

            // Fills the main vertical option list, whose clicks arrive at OnEditOptionIteamClick.
            EditingAdpterCall();
    }

    /**
     * Positions 0 to 5 each open one panel or start an action; any other position does nothing.
     * Frames (0) and borders (2) share Frame_View and Fram_recyclerView, so opening one replaces
     * the other's adapter.
     */
    @Override
    public void OnEditOptionIteamClick(int position)
    {
        if (position==0)
        {
            FramAdpterCall();
            frameLayoutId.Frame_View.setVisibility(View.VISIBLE);
            textOptionLayoutId.textallinculelayout.setVisibility(View.GONE);
            addimageLayoutId.adimage_View.setVisibility(View.GONE);

        }
        else if (position==1)
        {
            AddimageAdpter();
            addimageLayoutId.adimage_View.setVisibility(View.VISIBLE);
            frameLayoutId.Frame_View.setVisibility(View.GONE);
            textOptionLayoutId.textallinculelayout.setVisibility(View.GONE);
        }
        else if (position==2)
        {
            BoarderAdpterCall();
            frameLayoutId.Frame_View.setVisibility(View.VISIBLE);
            textOptionLayoutId.textallinculelayout.setVisibility(View.GONE);
            addimageLayoutId.adimage_View.setVisibility(View.GONE);
        }
        else if (position==3)
        {
            CallTextOptionAdpterCall();
            textOptionLayoutId.textallinculelayout.setVisibility(View.VISIBLE);
            addimageLayoutId.adimage_View.setVisibility(View.GONE);
            frameLayoutId.Frame_View.setVisibility(View.GONE);

            // Text tools open on the option strip alone; every sub-panel is closed so one left
            // open earlier does not stay visible.
            textOptionLayoutId.Hide_Unhide_EditingOp_Layout(true);
            textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
            colorLayoutid.Hide_Unhide_color_Layout(false);
            fountLayoutId.Hide_Unhide_font_Layout(false);
            multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
            alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
            shadowLayoutId.Hide_Unhide_shadow_Layout(false);
        }
        else if (position==4)
        {
            // With frametype 4 this activity is passed as the image listener to the crop dialog;
            // every other type saves at once, the same as position 5.
            if (frametype==4)
            {
                FrameCropDialog.FrameCropdialog(this,onClicklisnerImage);
            }
            else
            {
                    saveImage();
            }
        }
        else if (position==5)
        {
                saveImage();
        }



    }

    /**
     * Removing all views first keeps exactly one DrawMainImageView in mainimageview_layout;
     * without it each frame click would stack another view.
     */
    @Override
    public void OnFramsIteamClick(int possition)
    {
        editLayoutId.mainimageview_layout.removeAllViews();
        framenumber = possition;
        editLayoutId.mainimageview_layout.addView(new DrawMainImageView(this, framenumber, editLayoutId, frametype));

    }

    /**
     * Item 0 calls HideUnhideBoarder with true, the state onCreate sets; every other position is
     * passed on as the border index.
     */
    @Override
    public void OnBoarderIteamClick(int possition) {

        if (possition == 0)
        {
            boarderimage.HideUnhideBoarder(editLayoutId, true);
        } else
        {
            boarderimage.SetBoarderImage(editLayoutId, possition);
        }
    }

    @Override
    public void onItemClicked_Addimage(int possition)
    {
        // The image listener given here is this activity, whose ImageOnClicklisner selects the
        // image by its tag.
        AddImage.addImage(this, onClicklisnerImage, possition,null);

    }

    /**
     * Position 0 opens the input dialog even when no text is selected; positions 1 to 6 need
     * WriteText.weitetextview to be non-null, and otherwise fall through to the toast, as does any
     * position above 6. Each branch shows one sub-panel and hides the rest, the option strip
     * included.
     */
    @Override
    public void OnTextOptionIteamClick(int possition)
    {
        if (possition == 0)
        {
            InputTextDialog.inputdialogcall(onClicklisner, this, false);
        }
        else if (possition == 1 && WriteText.weitetextview != null)   // color
        {
                ColorAdpterCall();
                colorLayoutid.Hide_Unhide_color_Layout(true);
                textOptionLayoutId.Hide_Unhide_EditingOp_Layout(false);
                textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
                fountLayoutId.Hide_Unhide_font_Layout(false);
                multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
                alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
                shadowLayoutId.Hide_Unhide_shadow_Layout(false);
        }
        else if(possition==2 && WriteText.weitetextview != null)   //size
        {
                // Seeds the size bar from the selected text's current size, which
                // TextView.getTextSize reports in pixels.
                textSizeLayoutid.Sizebarpossition(WriteText.weitetextview.getTextSize());
                textSizeLayoutid.Hide_Unhide_TextSize_Layout(true);
                colorLayoutid.Hide_Unhide_color_Layout(false);
                textOptionLayoutId.Hide_Unhide_EditingOp_Layout(false);
                fountLayoutId.Hide_Unhide_font_Layout(false);
                multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
                alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
                shadowLayoutId.Hide_Unhide_shadow_Layout(false);
        }
        else if (possition==3 && WriteText.weitetextview != null) //fount
        {
                callfontAdpter();
                fountLayoutId.Hide_Unhide_font_Layout(true);
                textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
                colorLayoutid.Hide_Unhide_color_Layout(false);
                textOptionLayoutId.Hide_Unhide_EditingOp_Layout(false);
                multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
                alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
                shadowLayoutId.Hide_Unhide_shadow_Layout(false);
        }
        else if(possition==5 && WriteText.weitetextview != null) //multi color
        {
                multiColorAdpter();
                multiColorLayoutId.Hide_Unhide_multicolor_Layout(true);
                fountLayoutId.Hide_Unhide_font_Layout(false);
                textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
                colorLayoutid.Hide_Unhide_color_Layout(false);
                textOptionLayoutId.Hide_Unhide_EditingOp_Layout(false);
                alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
                shadowLayoutId.Hide_Unhide_shadow_Layout(false);
        }
        else if (possition==6 && WriteText.weitetextview != null)   //allimemt
        {
                alignmentLayoutId.Hide_Unhide_Aliment_Layout(true);
                multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
                fountLayoutId.Hide_Unhide_font_Layout(false);
                textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
                colorLayoutid.Hide_Unhide_color_Layout(false);
                textOptionLayoutId.Hide_Unhide_EditingOp_Layout(false);
                shadowLayoutId.Hide_Unhide_shadow_Layout(false);
        }
        else if(possition==4 && WriteText.weitetextview != null) // shadow
        {
                shadowLayoutId.Hide_Unhide_shadow_Layout(true);
                alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
                multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
                fountLayoutId.Hide_Unhide_font_Layout(false);
                textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
                colorLayoutid.Hide_Unhide_color_Layout(false);
                textOptionLayoutId.Hide_Unhide_EditingOp_Layout(false);
        }
        else
        {
            ShowToast.ShowToastNullText(this,"Write Text to edit");
        }



    }

    /**
     * Applies a plain color to the selected text. If the text has a multicolor record (p not -1),
     * that record is passed to additeaminlist with true first. The selection highlight is then
     * moved to the clicked item.
     */
    @Override
    public void onColorItemClicked(int possition)
    {
        int p=Multieffectpossition.getMultieffectcolorpo(WriteText.weitetextview);
       if(p!=-1)
       {
           Multieffectpossition.additeaminlist(this,WriteText.weitetextview,p,true);
       }
        WriteText.SetTextColor(WriteText.weitetextview, ColorListAdpter.colorname[possition]);
        colorListAdpter.clear_all_Selection();
        colorListAdpter.notifyDataSetChanged();
        colorListAdpter.toggleSelection(possition);
        // Passing -1 is the same value used elsewhere for a text that has no multicolor record.
        TextOptionLayoutId.Set_Delete_EditText(-1);
        // Clearing the paint shader is needed because a shader, when set, replaces the paint color
        // for filling, so the solid color set above would not show.
        WriteText.weitetextview.getPaint().setShader(null);



    }

    @Override
    public void onItemClicked_Font(int possition)
    {
        if (WriteText.weitetextview!=null) {
            // Fonts load from the app assets under "font/"; Typeface.createFromAsset throws if the
            // file is missing, so FontAdpter.fontname must match the asset file names.
            Typeface typeface_newtype = Typeface.createFromAsset(getAssets(), "font/" + FontAdpter.fontname[possition]);
            WriteText.SetTextFont(WriteText.weitetextview, typeface_newtype);
            // Same lookup as TextOnClicklisner: the stored effect position when the text has a
            // record, else -1.
            int p=Multieffectpossition.getMultieffectcolorpo(WriteText.weitetextview);
            if (p!=-1)
            {
                Multieffectpossition multieffectpossition=Multieffectpossition.textViewArrayListshadowId.get(p);
                TextOptionLayoutId.Set_Delete_EditText(multieffectpossition.getPossition());
            }
            else
            {
                TextOptionLayoutId.Set_Delete_EditText(-1);
            }
        }

    }

    /**
     * Records the effect position for the selected text, applies it, then passes the same position
     * to Set_Delete_EditText, so reselecting this text later restores that value through the
     * record.
     */
    @Override
    public void onItemClicked_MulticolorEffect(int possition)
    {
        Multieffectpossition.additeaminlist(this,WriteText.weitetextview,possition,false);
        multiColorEffectDetails.Setmulticolor_Effect(WriteText.weitetextview,possition,false);
        TextOptionLayoutId.Set_Delete_EditText(possition);

    }

   /**
    * Built at field initialisation and fed only from TextOnClicklisner; a double tap on a text
    * opens text tools exactly as edit option 3 does. SimpleOnGestureListener.onDoubleTap returns
    * false, so that is the value returned.
    */
   GestureDetector doubletab=new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
       @Override
       public boolean onDoubleTap(MotionEvent e) {

           CallTextOptionAdpterCall();
           textOptionLayoutId.textallinculelayout.setVisibility(View.VISIBLE);
           addimageLayoutId.adimage_View.setVisibility(View.GONE);
           frameLayoutId.Frame_View.setVisibility(View.GONE);

           textOptionLayoutId.Hide_Unhide_EditingOp_Layout(true);
           textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
           colorLayoutid.Hide_Unhide_color_Layout(false);
           fountLayoutId.Hide_Unhide_font_Layout(false);
           multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
           alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
           shadowLayoutId.Hide_Unhide_shadow_Layout(false);
           return super.onDoubleTap(e);
       }

   });
    /**
     * Fed only from ImageOnClicklisner; a long press on an added image opens the delete alert with
     * true as its flag.
     */
    GestureDetector gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener()
    {

        @Override
        public void onLongPress(MotionEvent e) {


          Savealertsialog.Dellete_image_text_Alert(EditActivity.this,true);

        }

    });

    /**
     * The view's tag holds its index in WriteText.textViewArrayList; a tag of "2" selects the
     * third text view. The selection is switched, and the multicolor value, shadow seekbar and
     * size bar are synced to it, on every touch event before the gesture is checked.
     */
    @Override
    public boolean TextOnClicklisner(View v, MotionEvent event)
    {
        WriteText.weitetextview = WriteText.textViewArrayList.get(Integer.parseInt(v.getTag().toString()));

        int p=Multieffectpossition.getMultieffectcolorpo(WriteText.weitetextview);
        if (p!=-1)
        {
            Multieffectpossition multieffectpossition=Multieffectpossition.textViewArrayListshadowId.get(p);
            TextOptionLayoutId.Set_Delete_EditText(multieffectpossition.getPossition());
        }
        else
        {
            TextOptionLayoutId.Set_Delete_EditText(-1);
        }

        shadowLayoutId.SetShadowVaulrInSeekbar(WriteText.weitetextview);
        textSizeLayoutid.Sizebarpossition(WriteText.weitetextview.getTextSize());


        // Only a double tap triggers an action; the detector's result is passed back to the touch
        // listener.
        return doubletab.onTouchEvent(event);

    }



    @Override
    public boolean ImageOnClicklisner(View v, MotionEvent event)
    {
        // Same tag-as-index rule as for text, over AddImage.imageViewsArrylist; only a long press
        // triggers an action.
        AddImage.selectedimageview = AddImage.imageViewsArrylist.get(Integer.parseInt(v.getTag().toString()));

        return  gestureDetector.onTouchEvent(event);
    }

    /**
     * This and the helpers below build a new adapter every time their panel opens, so any scroll
     * or selection state in the list starts over.
     */
    private void EditingAdpterCall()
    {
        editLayoutId.editRecylview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        EditingOptionAdpter adpter = new EditingOptionAdpter(this, this, frametype);
        editLayoutId.editRecylview.setAdapter(adpter);
    }
    private void FramAdpterCall()
    {
        frameLayoutId.Fram_recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        FramTypeAdpter adpter = new FramTypeAdpter(this, this, frametype);
        frameLayoutId.Fram_recyclerView.setAdapter(adpter);
    }

    private void BoarderAdpterCall()
    {
        frameLayoutId.Frame_View.setVisibility(View.VISIBLE);
        frameLayoutId.Fram_recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        BorderAdpter adpter = new BorderAdpter(this, this, frametype);
        frameLayoutId.Fram_recyclerView.setAdapter(adpter);
    }

    private void CallTextOptionAdpterCall()
    {
        textOptionLayoutId.Text_recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        TextOptionAdpter adpter = new TextOptionAdpter(this, this);
        textOptionLayoutId.Text_recyclerView.setAdapter(adpter);
    }
    private void ColorAdpterCall()
    {

        colorLayoutid.colorRecylview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        colorListAdpter = new ColorListAdpter(this, this);
        colorLayoutid.colorRecylview.setAdapter(colorListAdpter);
        // The color list opens with item 0 highlighted, whatever color the selected text already
        // has.
        colorListAdpter.toggleSelection(0);
    }
    /**
     * Setting the adapter before the layout manager is fine; RecyclerView lays out nothing until
     * both are present.
     */
    public void callfontAdpter()
    {
        FontAdpter adpter = new FontAdpter(this, this);
        fountLayoutId.fontRecylview.setAdapter(adpter);
        fountLayoutId.fontRecylview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));


    }

    public void multiColorAdpter()
    {

        MultiColorAdpter adpter = new MultiColorAdpter(this, this);
        multiColorLayoutId.multicolorRecylview.setAdapter(adpter);
        multiColorLayoutId.multicolorRecylview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));

    }



    public void AddimageAdpter()
    {

        AddImageAdpter adpter = new AddImageAdpter(this, this);
        addimageLayoutId.addimageRecylview.setAdapter(adpter);
        addimageLayoutId.addimageRecylview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));


    }

    /**
     * Results from the other calls are ignored. A chooser result starts the crop screen
     * (rectangle, guidelines, rotation allowed, flipping off) unless the frame crop dialog is
     * open, in which case the picked URI goes straight to that dialog.
     */
    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE)
        {
            if (resultCode == RESULT_OK)
            {
                Uri imageUri = CropImage.getPickImageResultUri(this, data);
                if (!FrameCropDialog.iscrop_dialog)
                {
                    CropImage.activity(imageUri)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setActivityTitle(getString(com.wang.avi.R.string.app_name))
                            .setCropShape(CropImageView.CropShape.RECTANGLE)
                            .setCropMenuCropButtonTitle(getResources().getString(com.theartofdev.edmodo.cropper.R.string.crop_image_menu_crop))
                            .setAllowFlipping(false)
                            .setAllowRotation(true)
                            .start(this);
                }
                else
                {
                    FrameCropDialog.SetSelectImage(imageUri);
                }
            }
        }
        else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        {
            // A crop result is used only when it is RESULT_OK; a cancelled crop leaves the slots
            // unchanged.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK)
            {
                Uri resultUri = result.getUri();
                ImageView imageView = null;
                // EditLayoutId.ISClickFrame names the slot that was tapped: 1, 2 or 3 chooses the
                // matching image view and hides its placeholder. Only slot 1 also calls
                // MenuScreenActivity.full_add.
                if (EditLayoutId.ISClickFrame == 1)
                {
                    imageView = editLayoutId.addimage_1;
                    editLayoutId.select_im_1.setVisibility(View.GONE);
                    MenuScreenActivity.full_add(EditActivity.this);
                }
                else if (EditLayoutId.ISClickFrame == 2)
                {
                    imageView = editLayoutId.addimage_2;
                    editLayoutId.select_im_2.setVisibility(View.GONE);
                }
                else if (EditLayoutId.ISClickFrame == 3)
                {
                    imageView = editLayoutId.addimage_3;
                    editLayoutId.select_im_3.setVisibility(View.GONE);
                }
                imageView.setImageURI(resultUri);
            }

        }
    }

    /**
     * Every panel and sub-panel is hidden before takescreen runs, so none of them is visible on
     * screen when the bitmap is taken.
     */
    public void saveImage()
    {
        frameLayoutId.Frame_View.setVisibility(View.GONE);
        textOptionLayoutId.textallinculelayout.setVisibility(View.GONE);
        addimageLayoutId.adimage_View.setVisibility(View.GONE);
        textOptionLayoutId.Hide_Unhide_EditingOp_Layout(false);
        textSizeLayoutid.Hide_Unhide_TextSize_Layout(false);
        colorLayoutid.Hide_Unhide_color_Layout(false);
        fountLayoutId.Hide_Unhide_font_Layout(false);
        multiColorLayoutId.Hide_Unhide_multicolor_Layout(false);
        alignmentLayoutId.Hide_Unhide_Aliment_Layout(false);
        shadowLayoutId.Hide_Unhide_shadow_Layout(false);
        SaveImage saveImage=new SaveImage();
        Bitmap save_bitmap=saveImage.takescreen(this);

        new SaveStickerAsyncTask(EditActivity.this,save_bitmap)
        {
            @Override
            public void Ontick() {

            }

            @Override
            public void onRecived(String value) {

                // A non-empty value opens ShowMyCreation and finishes this editor; an empty value
                // leaves the editor open with its panels closed.
                if (!value.equalsIgnoreCase(""))
                {
                    Intent Showlist=new Intent(EditActivity.this, ShowMyCreation.class);
                    startActivity(Showlist);
                    finish();
                    MenuScreenActivity.full_add(EditActivity.this);
                }

            }


        }.execute();



    }

    /**
     * super.onBackPressed is not called, so a back press does not finish the activity here; the
     * save alert decides what follows.
     */
    @Override
    public void onBackPressed() {
        Savealertsialog savealertdialog=new Savealertsialog();
        savealertdialog.ShowSaveAlertOnBackPress(this);
    }
}
