/*
 * Lays out screens designed on a 1920x1200 canvas by scaling every coordinate and size with the
 * ratio of the real screen height to 1200. applyBackgroundScale computes that ratio and installs a
 * centred container, and the place and create helpers then add buttons, text and images at scaled
 * margins inside the given layout. Static fields hold shared settings: the language id set by
 * detectLanguage and read by OptionsEnableTask, and the small-screen flag. Bounds and Position
 * support point-in-rectangle hit tests.
 */
package com.mivoza.darkworlds;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Locale;

public class ViewUtils {
	
	/**
	 * checkSmallScreen only ever sets this to true.
	 */
	public static boolean smallScreen = false;
	public static int horizontalOffset = 0;
	public static int languageId = 0;//0=default and english most 4=german
	public static int cacheSizeBytes = 1048576;//1MB
	
	 public static float scaleOf(int height) {
	        // A 720-pixel-high screen gives 0.6 and a 1200-pixel one 1.0; width plays no part.
	        return height / 1200F;
	 }

    /**
     * Replaces the content view with a new container holding the given layout and returns the
     * scale that later placement calls need.
     */
    public static float applyBackgroundScale(String drawable,RelativeLayout layout, Activity act)
    {        
        // The height alone drives the scale, so one ratio serves both axes and the canvas keeps
        // its proportions.
        float scale = ViewUtils.scaleOf(ViewUtils.getScreenDimension(act, 1));
        ViewUtils.setCenteredBackground(drawable, scale, layout, act);        
        return scale;
    }	
    
	public static int scaleDimension(int dimension,float scale) {
		 int result;
		 float temp = dimension * scale;
		 // Rounds half up on the fractional part: 5 * 0.3 = 1.5 gives 2, and 7 * 0.3 = 2.1 gives
		 // 2. For negative products the fraction is negative, so -1.5 gives -1.
		 if(temp-(int)temp >= 0.5) result = (int)temp + 1;
		 else result = (int)temp; 
	     return result;
	}
	
	public static int getScreenDimension(Activity actIn,int scr)
	{
	    // Index 0 returns the width in pixels; 1 and every other value return the height.
	    switch(scr)
	    {
	        case 0:
	            return ViewUtils.getDisplayMetrics(actIn).widthPixels;
	        
	        default:
	            return ViewUtils.getDisplayMetrics(actIn).heightPixels;
	    }
	}
	
	public static int getDrawableId(Activity act,String drawableName) {
         String packName = act.getApplicationContext().getPackageName();
         Resources res = act.getResources();
         // getIdentifier returns 0 when no drawable of that name exists in the package, and the
         // getDrawable calls that take this id then throw Resources.NotFoundException.
         return res.getIdentifier(packName+":drawable/"+drawableName, null, null);
    }
	
	public static Point getCenteredOffset(float scale,Activity act) {
        //objects are designed on a 1920x1200 screen
        int actualWidth = ViewUtils.getScreenDimension(act,0);//1280,1600x1200
        Point pp = new Point();
        // Half the horizontal space left after the scaled canvas width: on 1280x720 the scale is
        // 0.6 and the canvas 1152 wide, so x = (1280 - 1152) / 2 = 64. Screens narrower than the
        // canvas give a negative x.
        pp.x = (actualWidth-(int)(scale*1920))/2;//480,320x180
        pp.y = 0;
        return pp;
	}

	 public static Point toPoint(Position pos) {
        Point pp = new Point();
        pp.x = pos.posX;
        pp.y = pos.posY;
        return pp;
	}

	public static DisplayMetrics getDisplayMetrics(Activity act) {
        DisplayMetrics dmx = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(dmx);
        return dmx;
	}

	public static ScaleAnimation createScaleAnimation(float from, float to,int width,int height,float scale,long durationOfAnimation) {
	        // Both axes use the same factors; the pivot is half of width and height in screen
	        // pixels from the view's top-left corner, so 450x390 at scale 0.6 gives a pivot of
	        // (135, 117).
	        ScaleAnimation anim = new ScaleAnimation(
	                from,to,
	                from,to,
	                scaleDimension(width/2,scale),
	                scaleDimension(height/2,scale)
	        );
	        anim.setDuration(durationOfAnimation);
	        //this prevents the animation from reverting back the view
	        anim.setFillAfter(true);
	        return anim;
	}

		/**
		 * Adds an image to layout at the scaled position and size; alpha runs from 0 to 255 on
		 * both API paths.
		 */
		public static HelpPage createImageView(String drawable,int xPos,int yPos,int width,int height,int alpha,RelativeLayout layout, float scale, Activity act) {
			// Size and margins all pass through scaleDimension, so a 300x200 image at (100, 50)
			// with scale 0.6 becomes 180x120 at margins (60, 30).
			HelpPage img = new HelpPage(act.getApplicationContext(),scaleDimension(width,scale),scaleDimension(height,scale));
	        img.setImageDrawable(act.getResources().getDrawable(getDrawableId(act,drawable)));
	        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(scaleDimension(width,scale),scaleDimension(height,scale));
	        imageParams.leftMargin = scaleDimension(xPos,scale);
	        imageParams.topMargin = scaleDimension(yPos,scale);
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
				img.setAlpha(alpha);
			else
				img.setImageAlpha(alpha);
	        layout.addView(img, imageParams);
	        return img; 
	    }

		//Same as createImageView, but loads the drawable through the image loader
		public static HelpPage createImageViewWithLoader(String drawable,int xPos,int yPos,int width,int height,int alpha,RelativeLayout layout, float scale, Activity act) {
			HelpPage img = new HelpPage(act.getApplicationContext(),scaleDimension(width,scale),scaleDimension(height,scale));
			// Picasso fills img asynchronously, so the view is added to layout below before its
			// image has necessarily appeared.
			com.squareup.picasso.Picasso.with(act.getApplicationContext())
				.load(getDrawableId(act,drawable))
				.into(img);
			RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(scaleDimension(width,scale),scaleDimension(height,scale));
	        imageParams.leftMargin = scaleDimension(xPos,scale);
	        imageParams.topMargin = scaleDimension(yPos,scale);        
	        
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
				img.setAlpha(alpha);
			else
				img.setImageAlpha(alpha);
	        layout.addView(img, imageParams);
	        return img;
		}

		public static Bounds createBounds(int x,int y,int width,int height) {
	        Bounds bound =  new Bounds();
	        bound.left = x;
	        bound.top = y;        
	        bound.width = width;
	        bound.height = height;
	        return bound;        
	    }

		/**
		 * Edges count as inside on all four sides: bounds (10, 20, 30, 40) accept x from 10 to 40
		 * and y from 20 to 60 inclusive.
		 */
		public static boolean rectContainsPoint(Bounds bound,Point point) {
	        return (point.x >= bound.left)
	           &&(point.x <= (bound.left + bound.width))
	           &&(point.y >= bound.top)
	           &&(point.y <= (bound.top + bound.height));
	    }

		public static boolean rectContainsPosition(Bounds bound,Position pos) {
	        return rectContainsPoint(bound,toPoint(pos));
	    }

		public static void fadeIn(HelpPage page, long duration) {
	        Animation alphaFadeIn = new AlphaAnimation(0.0f, 1.0f);
	        alphaFadeIn.setInterpolator(new DecelerateInterpolator());
	        alphaFadeIn.setDuration(duration);
	        AnimationSet animation = new AnimationSet(false);
	        animation.addAnimation(alphaFadeIn);
	        // The fade is attached with setAnimation instead of being started through
	        // startAnimation; AnimationSet(false) lets it keep its own decelerate interpolator.
	        page.setAnimation(animation);
	    }

		//function to dectect string language locale

		public static void detectLanguage()
	    {
	        // getDisplayLanguage names the language in the default locale's own language, so an
	        // Italian locale yields "italiano" and matches here. Matching is exact and
	        // case-sensitive, and any other name, English included, gives 0.
	        String language = Locale.getDefault().getDisplayLanguage();
	        if(language.equals("italiano")) languageId = 1;//ID_ITALIAN
	        else if(language.compareTo("français")==0) languageId = 3;//ID_FRENCH
	        else if(language.compareTo("español")==0) languageId = 2;//ID_SPANISH
	        else if(language.compareTo("Deutsch")==0) languageId = 4;//ID_GERMAN
	        else languageId = 0;//ID_ENGLISH
	    }
	    
		//marks the screen as small when its shorter side is at most 600 pixels
	    public static void checkSmallScreen(int w,int h)	   
	    {
	        // The shorter side is tested, so 1024x600 and 600x1024 both set the flag while
	        // 1280x800 does not.
	        if(w < h)
	        {
	           if(w <= 600) smallScreen = true;
	        }
	        else
	        {
	           if(h <= 600) smallScreen = true;
	        }
	    }

		public static void setButtonBackground(ImageButton btn,String drawable,int w,int h, float scale, Activity act) {
	            ScaleDrawable sd;
	            // sd.getDrawable() returns the drawable wrapped by the ScaleDrawable, so the
	            // button's background is the resource drawable itself; the scaled w and h go only
	            // into the wrapper.
	            sd = new ScaleDrawable(act.getResources().getDrawable(getDrawableId(act,drawable)),Gravity.NO_GRAVITY,scaleDimension(w,scale),scaleDimension(h,scale));
	            Drawable background = sd.getDrawable();
	            // setBackground exists only from Jelly Bean on, so older versions take the
	            // deprecated setBackgroundDrawable.
	            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
	            	btn.setBackgroundDrawable(background);    
	            else 
	            	btn.setBackground(background);

		}

		/**
		 * Sizes and places btn by scaled canvas coordinates, mutes its click sound and adds it to
		 * layout.
		 */
		public static void placeButton(ImageButton btn,String drawable,int x,int y,int w,int h,float scale,RelativeLayout layout, Activity act) {
			// Width, height and both margins are scaled the same way; when layout was installed
			// through applyBackgroundScale, these margins are relative to the centred canvas.
			RelativeLayout.LayoutParams iparams = new RelativeLayout.LayoutParams(scaleDimension(w,scale),scaleDimension(h,scale));
	        iparams.leftMargin = scaleDimension(x,scale);
	        iparams.topMargin = scaleDimension(y,scale);
	        ScaleDrawable sd;        
	        sd = new ScaleDrawable(act.getResources().getDrawable(getDrawableId(act,drawable)),Gravity.NO_GRAVITY,scaleDimension(w,scale),scaleDimension(h,scale));
	        Drawable background = sd.getDrawable();	        

			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
				btn.setBackgroundDrawable(background);
			else 
				btn.setBackground(background);
	        btn.setSoundEffectsEnabled(false);       
	        // addView throws IllegalStateException if btn already has a parent, so each button can
	        // be placed only once.
	        layout.addView(btn, iparams);
			}

		public static void placeScrollableText(TextView txt,ScrollView scroll,String text,int color,int size,int x,int y,int w,int h,float scale,RelativeLayout layout, Activity act) {
	        // The font size is scaled like any length and applied in raw pixels, so 40 at scale
	        // 0.6 gives 24 px whatever the screen density.
	        float textSizePx = scaleDimension(size,scale);  
	        RelativeLayout.LayoutParams tparams = new RelativeLayout.LayoutParams(scaleDimension(w,scale),scaleDimension(h,scale));
	        //defines the right size of the external container
	        tparams.leftMargin = scaleDimension(x,scale); 
	        tparams.topMargin = scaleDimension(y,scale);
	        txt.setText(text);
	        txt.setTextColor(color);
	        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizePx);        
	        // The text fills the scroll container's width and takes its own height, so it scrolls.
	        txt.setLayoutParams(new ScrollView.LayoutParams(ScrollView.LayoutParams.MATCH_PARENT, ScrollView.LayoutParams.WRAP_CONTENT));
	        // tparams sizes and positions the scroll view inside layout; neither txt nor scroll
	        // may already have a parent, or addView throws.
	        scroll.setLayoutParams(tparams);
	        scroll.addView(txt);
	        layout.addView(scroll);
		}

		//used to place text on the view
		public static void placeText(TextView txt,String text,int color,int size,int x,int y,int w,int h,float scale,RelativeLayout layout, Activity act) {
	        float textSizePx = scaleDimension(size,scale);  
	        RelativeLayout.LayoutParams tparams = new RelativeLayout.LayoutParams(scaleDimension(w,scale),scaleDimension(h,scale));
	        //defines the right size of the external container
	        tparams.leftMargin = scaleDimension(x,scale); 
	        tparams.topMargin = scaleDimension(y,scale);
	        txt.setText(text);
	        txt.setTextColor(color);
	        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizePx);        
	        // Unlike placeScrollableText, the text view itself gets the fixed scaled box, with no
	        // scroll container for longer text.
	        txt.setLayoutParams(tparams);
	        layout.addView(txt);
		}

		//method used to correctly center background on any screen
		@SuppressWarnings("deprecation")
		private static void setCenteredBackground(String drawable,float scale,RelativeLayout layout, Activity act) {
	        RelativeLayout big = new RelativeLayout(act.getApplicationContext());
	        // Replaces the whole content view; layout is then centered inside it at the scaled
	        // canvas width and the full screen height.
	        act.setContentView(big);
	        // At 1280x720 the scale is 0.6, the canvas 1152x720 and the left margin (1280 - 1152)
	        // / 2 = 64. A 960x720 screen gives a margin of -96, so the canvas overhangs both sides
	        // equally.
	        int width = ViewUtils.getScreenDimension(act, 0);//1280,1600x1200
	        int height = ViewUtils.getScreenDimension(act, 1);//720,1200x1200

	        int actualWidth = (int)(scale*1920);//432,1920x1200
	        int actualHeight = height;
	        int leftMrg = (width-actualWidth) / 2;

	        RelativeLayout.LayoutParams iparams = new RelativeLayout.LayoutParams(actualWidth,actualHeight);
	        iparams.leftMargin = leftMrg;
	        iparams.topMargin = 0;        
	        big.addView(layout, iparams);

			// The drawable is set on layout, so it stretches over the scaled canvas box rather
			// than the full screen.
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
				layout.setBackgroundDrawable(act.getResources().getDrawable(getDrawableId(act,drawable)));
			else 
				layout.setBackground(act.getResources().getDrawable(getDrawableId(act, drawable)));
		}
		
		public static Position newPosition(int x,int y) {
	        Position pos= new Position();
	        pos.posX = x;
	        pos.posY = y;
	        return pos;
	    }
		
	    //does nothing
	    public static void doNothing()
	    {
	    	//NOP
	    }
}
