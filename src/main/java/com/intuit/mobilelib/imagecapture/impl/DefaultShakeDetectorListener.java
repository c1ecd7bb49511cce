/*
 * Shows the hold-steady alert when shaking starts and hides it when shaking stops. The alert is
 * rotated to the angle stored by DefaultOrientationListener. It is not shown while the poor-light
 * alert is visible.
 */
package com.intuit.mobilelib.imagecapture.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.intuit.mobilelib.imagecapture.R;
import com.intuit.mobilelib.imagecapture.ShakeDetectListener;

/**
 * Default implementation of {@link ShakeDetectListener}
 * 
 */
public class DefaultShakeDetectorListener implements ShakeDetectListener {

		private Activity activity = null;
		/**
		 * Wall-clock time in milliseconds when the alert was last shown.
		 */
		long	 lastUpdate				= 0;
		
		public DefaultShakeDetectorListener(Context context){
			activity = (Activity) context;
		}
		
		@Override
		public void shakingStarted(){
			Matrix m = new Matrix();
			float rotation = DefaultOrientationListener.getRotation();
			m.postRotate(rotation);
			BitmapDrawable dr = (BitmapDrawable)activity.getResources().getDrawable(R.drawable.alert_hold_steady);
			Bitmap bitmap = dr.getBitmap();
			if(bitmap == null) return;
			// The rotated copy is built on every call, even when the checks below then leave the
			// alert unchanged.
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
			ImageView shakingIV = (ImageView) activity.findViewById(R.id.shake_image_view);
			ImageView lowLightIV = (ImageView) activity.findViewById(R.id.low_light_image_view);
			if(shakingIV !=null && shakingIV.getVisibility() != View.VISIBLE){
				// The low-light alert takes priority, so shaking leaves it in place and shows
				// nothing.
				if(lowLightIV.getVisibility() == View.VISIBLE) return;
				shakingIV.setImageBitmap(bitmap);
				shakingIV.setVisibility(View.VISIBLE);
				lastUpdate = System.currentTimeMillis();
			}
		}
		
		@Override
		public void shakingStopped(){
			ImageView shakingIV = (ImageView) activity.findViewById(R.id.shake_image_view);
			if(shakingIV !=null && shakingIV.getVisibility() == View.VISIBLE){	
			shakingIV.setVisibility(View.GONE);
			}
		}
}
