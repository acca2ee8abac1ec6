/*
 * Draws a frame bitmap centred in the frame area. On every draw it also lays out the photo slots
 * for that frame and resizes the shared overlay EditLayoutId.frotext to match. The constructor
 * picks the frame image from one of four SizeAndPossitionUtility arrays by frame type. onDraw then
 * scales the image, records the drawn size and offset in the public fields, and passes itself to
 * the SetImage helpers, which can read those values through the getters.
 */
package com.zennevio.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class DrawMainImageView extends View {
	int framenumber=0;
	int Frametype=1;
	Bitmap bgimage;
	EditLayoutId editLayoutId;
	public 	double FrameWeight;
	public 	double FrameHeight;
	 public double FrameX;
	 public double FrameY;
	public DrawMainImageView(Context context,int number,EditLayoutId layoutId, int Frame_type  ) {
		super(context);
		framenumber=number;
		// Types 1 to 4 select the array, and any other type leaves bgimage null.
		if(Frame_type==1){
		 bgimage= BitmapFactory.decodeResource(getResources(), SizeAndPossitionUtility.singleFrame[framenumber]);}
		else if(Frame_type==2){
			 bgimage= BitmapFactory.decodeResource(getResources(),SizeAndPossitionUtility.doubleFrame[framenumber]);}
		else if(Frame_type==3){
			 bgimage= BitmapFactory.decodeResource(getResources(),SizeAndPossitionUtility.tripleFrame[framenumber]);}	
		else if(Frame_type==4){
			 bgimage= BitmapFactory.decodeResource(getResources(),SizeAndPossitionUtility.greation[framenumber]);}	
		
		editLayoutId=layoutId;
		Frametype=Frame_type;
	}
	
	public void onDraw(Canvas canvas) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.FILL);
		Bitmap resizedbitmap =ResizeBitmap.resize(bgimage, (int) SetFrameLayoutWeightHeight.getFrameLayoutWeight(), (int) SetFrameLayoutWeightHeight.getFrameLayoutHeight());
		setFrameHeight(resizedbitmap.getHeight());
		setFrameWeight(resizedbitmap.getWidth());
		// The centring offset uses int division. A 1080x1400 area with a 1080x1350 bitmap gives an
		// X of 0 and a Y of 25.
		setFrameX(((int) SetFrameLayoutWeightHeight.getFrameLayoutWeight()-resizedbitmap.getWidth())/2);
		setFrameY(((int) SetFrameLayoutWeightHeight.getFrameLayoutHeight()-resizedbitmap.getHeight())/2);
		canvas.drawBitmap(resizedbitmap,(int) getFrameX(), (int) getFrameY(), null);
		// Type 1 lays out one photo slot, type 2 adds the second and type 3 adds the third. Type 4
		// sets no slots here.
		if(Frametype==1){
			SetImage_one.SetFirstImage_Layout(framenumber,DrawMainImageView.this,editLayoutId,Frametype);
			
		}
		else if(Frametype==2){
			SetImage_one.SetFirstImage_Layout(framenumber,DrawMainImageView.this,editLayoutId,Frametype);
			SetImage_Two.SetTwoImage_Layout(framenumber,DrawMainImageView.this,editLayoutId,Frametype);
			
		}
		else if(Frametype==3){
			SetImage_one.SetFirstImage_Layout(framenumber,DrawMainImageView.this,editLayoutId,Frametype);
			SetImage_Two.SetTwoImage_Layout(framenumber,DrawMainImageView.this,editLayoutId,Frametype);	
			SetImageThree.SetThreeImage_Layout(framenumber,DrawMainImageView.this,editLayoutId);	
		}
		
		/*********************************SetingSize*******************************************************************************/
		EditLayoutId.frotext.getLayoutParams().width=(int) getFrameWeight();
		EditLayoutId.frotext.getLayoutParams().height=(int) getFrameHeight();
		// With no horizontal offset, the overlay is centred vertically by a layout rule instead of
		// being moved to the recorded X and Y.
		if(getFrameX()==0.0)
		{
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) EditLayoutId.frotext.getLayoutParams();
		    params.addRule(RelativeLayout.CENTER_VERTICAL);	
		    EditLayoutId.frotext.setLayoutParams(params);
		}
		else
		{
		EditLayoutId.frotext.setX((int) getFrameX());
	    EditLayoutId.frotext.setY((int) getFrameY());
		}
	} 
	/**
	 * Returning false means this view consumes no touch events.
	 */
	public boolean onTouchEvent(final MotionEvent Touch_event) { 
		return false; 
	}
/**
 * Stores the drawn frame width, which onDraw sets again on each pass.
 */
public void setFrameWeight( double FrameWeight)
{
this.FrameWeight=FrameWeight; 		
}
public void setFrameHeight( double FrameHeight)
{
this.FrameHeight=FrameHeight; 		
}

public void setFrameX( double FrameX)
{
this.FrameX=FrameX; 		
}
public void setFrameY( double FrameY)
{
this.FrameY=FrameY; 		
}
public Bitmap getBgimage(){
	return bgimage;
}
public double getFrameWeight()
{
return FrameWeight; 		
}
public double getFrameHeight()
{
return FrameHeight; 		
}
public double getFrameX()
{
return FrameX; 		
}
public double getFrameY()
{
return FrameY; 		
}

}
