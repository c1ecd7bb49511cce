/*
 * Shows and hides the poor-light alert image in the bound activity. Low luminosity shows it,
 * rotated to the angle last stored by DefaultOrientationListener, and hides the shake and tilt
 * alerts. Normal luminosity hides it again.
 */
package com.intuit.mobilelib.imagecapture.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.intuit.mobilelib.imagecapture.LuminosityListener;
import com.intuit.mobilelib.imagecapture.R;

/**
 * Default implementation of {@link LuminosityListener}
 * 
 */
public class DefaultLuminosityListener implements LuminosityListener {

	private Activity activity = null;

	public DefaultLuminosityListener(Context context) {
		activity = (Activity) context;
	}

	@Override
	public void onLowLuminosity() {
		
		Matrix m = new Matrix();
		// Reads the static rotation shared with DefaultOrientationListener, which stays 0 until
		// that listener handles an event while rotation is locked; createBitmap with this matrix
		// builds a rotated copy, with width and height swapped at 90 or -90.
		float rotation = DefaultOrientationListener.getRotation();
		m.postRotate(rotation);
		BitmapDrawable dr = (BitmapDrawable)activity.getResources().getDrawable(R.drawable.alert_poor_light);
		Bitmap bitmap = dr.getBitmap();
		if(bitmap == null) return;
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
		ImageView lowLightIV = (ImageView) activity.findViewById(R.id.low_light_image_view);
		ImageView shakeIV = (ImageView) activity.findViewById(R.id.shake_image_view);
		ImageView tiltIV = (ImageView) activity.findViewById(R.id.tilt_image_view);
		
		// Acts only when the alert is not already showing, so repeated low readings change
		// nothing; the shake and tilt alerts are hidden first so they do not show alongside it.
		if(lowLightIV !=null && lowLightIV.getVisibility() != View.VISIBLE){
			if(shakeIV.getVisibility() == View.VISIBLE){
				shakeIV.setVisibility(View.GONE);
			}
			if(tiltIV.getVisibility() == View.VISIBLE){
				tiltIV.setVisibility(View.GONE);
			}
			lowLightIV.setImageBitmap(bitmap);
			lowLightIV.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onNormalLuminosity() {
		// Hiding with GONE leaves the other alerts as they are; they reappear only when their own
		// listeners show them again.
		ImageView lowLightIV = (ImageView) activity.findViewById(R.id.low_light_image_view);
		if(lowLightIV !=null && lowLightIV.getVisibility() == View.VISIBLE){				
			lowLightIV.setVisibility(View.GONE);	
		}	
	}

	
}
