/*
 * Keeps the camera button and alert images turned to match the physical device orientation while
 * system auto-rotation is off. Each onOrientationChanged call maps the reported orientation code
 * to an angle and animates the camera button from the previous angle to it. It then redraws
 * whichever of the poor-light, hold-steady and tilt alerts are visible at that angle. The angle
 * and code are kept in static fields, so all instances share them, and the luminosity and shake
 * listeners read the angle when they first show their alerts.
 */
package com.intuit.mobilelib.imagecapture.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.intuit.mobilelib.imagecapture.DeviceOrientationListener;
import com.intuit.mobilelib.imagecapture.R;
import com.intuit.mobilelib.imagecapture.util.ICData;

/**
 * Default implementation of {@link DeviceOrientationListener}
 * 
 */
@SuppressLint("NewApi")
public class DefaultOrientationListener implements DeviceOrientationListener {

	/**
	 * Start angle for the next animation; it is updated at the end of every call, whether rotation
	 * is locked or not.
	 */
	private static int previousAngle=0;
	private static int rotation = 0; //set 0 degree as default
	private static int orientation = 0;
	
	private Activity activity = null;	

	public DefaultOrientationListener(Context context) {
		activity = (Activity) context;
	}
	
	@Override
	public void onOrientationChanged(ICData data) {
		
		  // the alerts are only rotated when system auto-rotation is off
		  boolean rotationLocked = Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) != 1;  
		  
		  // The setting is read with a default of 0, so an absent value counts as locked.
		  if (rotationLocked) {			  
			  orientation = data.getOrientation();

			// Example: code 1 sets 90, so with previousAngle 0 the button turns from 0 to 90
			// degrees; any code other than 1, 3, 6 or 8 leaves rotation at its last value.
			switch (orientation) {
			case 1:
				rotation = 90;
				break;
			case 3:
				rotation = -90;
				break;
			case 6:
				rotation = 0;
				break;
			case 8:
				rotation = -180;
				break;
			default:
				break;
			}

			ImageView iv = (ImageView) activity.findViewById(R.id.sc_imagecapture_camera);
			// Rotates about the view's centre over 600 ms; fillAfter keeps the final angle after
			// the animation ends instead of returning to the start.
			RotateAnimation anim = new RotateAnimation(previousAngle,rotation,RotateAnimation.RELATIVE_TO_SELF, 0.5f,RotateAnimation.RELATIVE_TO_SELF, 0.5f);
			anim.setDuration(600);
			anim.setFillAfter(true);
			if(iv!=null){
				// The background must be a StateListDrawable whose current state is a
				// BitmapDrawable; that state's bitmap becomes the image content before the
				// animation starts.
				StateListDrawable stateUnselectable = (StateListDrawable) iv.getBackground();
				BitmapDrawable bdu=(BitmapDrawable)stateUnselectable.getCurrent();
				Bitmap backgroundBitmap = bdu.getBitmap();
				if(backgroundBitmap!=null){
					iv.setImageBitmap(backgroundBitmap);
					iv.startAnimation(anim);
				}					
			}
		
		// One matrix serves all three alerts; each is rebuilt from its unrotated resource bitmap,
		// so rotations do not add up across calls.
		Matrix m = new Matrix();
		m.postRotate(rotation);
		ImageView lowLightIV = (ImageView) activity.findViewById(R.id.low_light_image_view);
		
		BitmapDrawable dr = (BitmapDrawable)activity.getResources().getDrawable(R.drawable.alert_poor_light);
		Bitmap bitmap = dr.getBitmap();
		if(bitmap == null) 
			{}
		else{
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);		
		// Only alerts already showing are redrawn; hidden ones pick up the angle when their own
		// listener shows them.
		if(lowLightIV !=null && lowLightIV.getVisibility() == View.VISIBLE){					
				
			lowLightIV.setImageBitmap(bitmap);
			lowLightIV.setVisibility(View.VISIBLE);
			}
		}		
		ImageView shakingIV = (ImageView) activity.findViewById(R.id.shake_image_view);
		dr = (BitmapDrawable)activity.getResources().getDrawable(R.drawable.alert_hold_steady);
		bitmap = dr.getBitmap();
		if(bitmap == null) 
			{}
		else{
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);		
		if(shakingIV !=null && shakingIV.getVisibility() == View.VISIBLE){					
				
			shakingIV.setImageBitmap(bitmap);
			shakingIV.setVisibility(View.VISIBLE);
			}
		}
		
		ImageView tiltIV = (ImageView) activity.findViewById(R.id.tilt_image_view);
		dr = (BitmapDrawable)activity.getResources().getDrawable(R.drawable.alert_tilt);
		bitmap = dr.getBitmap();
		if(bitmap == null) 
			{}
		else{
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);		
		if(tiltIV !=null && tiltIV.getVisibility() == View.VISIBLE){								
			tiltIV.setImageBitmap(bitmap);
			tiltIV.setVisibility(View.VISIBLE);
			}
		}
		
	  }
		  
		previousAngle=rotation;
	}

	public static int getOrientation() {
		return orientation;
	}

	/**
	 * Degrees: 90, -90, 0 or -180, and 0 before any locked update.
	 */
	public static int getRotation() {
		return rotation;
	}

	
}
