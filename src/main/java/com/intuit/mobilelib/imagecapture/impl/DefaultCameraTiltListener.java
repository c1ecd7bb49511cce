/*
 * Reacts to device tilt readings by recoloring the four frame-corner views of the capture screen
 * and by showing or hiding the tilt alert image. Each onTiltChange call looks up the corner and
 * alert views in the bound activity and starts from all-blue corners. When either tilt value
 * exceeds 22 degrees, it turns red the two corners on the side given by the larger axis, that
 * axis's sign and the screen orientation. While the low-light alert is visible, the tilt alert is
 * hidden. The chosen backgrounds are applied to all four corners at the end of every call that
 * finds them.
 */
package com.intuit.mobilelib.imagecapture.impl;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.intuit.mobilelib.imagecapture.CameraTiltListener;
import com.intuit.mobilelib.imagecapture.R;
import com.intuit.mobilelib.imagecapture.util.Utils;

/**
 * Default implementation of {@link CameraTiltListener}
 * 
 */
public class DefaultCameraTiltListener implements CameraTiltListener {

	private static final int COLOR_GREEN = 0xFF33CC33;
	/**
	 * Gates all work in onTiltChange; while false, readings are ignored and the views keep
	 * whatever state they last had.
	 */
	private boolean enableListeners = true;
	private Activity activity = null;	

	public DefaultCameraTiltListener(Context context) {
		// Views are looked up through this activity, so the context passed in must be an Activity;
		// any other Context makes this cast throw ClassCastException.
		activity = (Activity) context;
	}

	/**
	 * Expects at least three values, with indices 1 and 2 holding the two tilt angles, which are
	 * compared against a limit converted from degrees to radians.
	 */
	@Override
	@SuppressWarnings("deprecation")
	public void onTiltChange(float[] orientationValues) {
		
		if(enableListeners){
			
		FrameCorner topLeftCorner = (FrameCorner)activity.findViewById(R.id.sc_left_top_corner);
		FrameCorner topRightCorner = (FrameCorner) activity.findViewById(R.id.sc_right_top_corner);
		FrameCorner bottomLeftCorner = (FrameCorner) activity.findViewById(R.id.sc_left_bottom_corner);
		FrameCorner bottomRightCorner = (FrameCorner) activity.findViewById(R.id.sc_right_bottom_corner);
			
		// If any corner view is absent from the current layout, the call returns before touching
		// the corners or the alert images.
		if(topLeftCorner == null || topRightCorner == null || bottomLeftCorner == null || bottomRightCorner == null){
			return;
		}
			
		// Every corner starts as blue and the branches below replace only the two that turn red,
		// so any corner not reassigned is reset to blue when the backgrounds are applied at the
		// end.
		Drawable topLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_top_left_blue);
		Drawable topRightDrawable = activity.getResources().getDrawable(R.drawable.corner_top_right_blue);
		Drawable bottomLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_left_blue);
		Drawable bottomRightDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_right_blue);
		final int MAX_ANGLE = 22; 
		// 22 degrees is about 0.384 radians; a reading beyond this on either axis counts as
		// tilted.
		double maxAngle = Math.PI * MAX_ANGLE / 180.0;
 		// Read once per call and compared with ActivityInfo constants below to choose which pair
 		// of corners turns red.
 		int deviceOrientation = Utils.getScreenOrientation(activity);  
		
		//On devices that are not XL tablets, and on special devices, the two tilt values are swapped
        if((!Utils.isXLTablet(activity))||Utils.isSpecialDevice(Build.MODEL)){
        	// The swap writes into the caller's array, so the caller sees indices 1 and 2
        	// exchanged after this call returns, and every later step uses the swapped values.
        	float yRotationTmp = orientationValues[1];
        	orientationValues[1] = orientationValues[2];
        	orientationValues[2] = yRotationTmp;
        }
		
		//If the tilt is within range all corners return to their default state
		if( (Math.abs(orientationValues[1]) > maxAngle)||( Math.abs(orientationValues[2]) > maxAngle )){
			//Show the tilt alert and color the corners
			BitmapDrawable dr = (BitmapDrawable)activity.getResources().getDrawable(R.drawable.alert_tilt);
			Bitmap bitmap = dr.getBitmap();

			ImageView lowLightIV = (ImageView) activity.findViewById(R.id.low_light_image_view);
			
			ImageView tiltIV = (ImageView) activity.findViewById(R.id.tilt_image_view);
			// The image is set before any visibility decision, so the view already holds the tilt
			// bitmap whenever a later step shows it.
			tiltIV.setImageBitmap(bitmap);
			// The alert is shown here only when the low-light alert exists and is hidden; the
			// branches below set it visible, and it is hidden again after them while the low-light
			// alert is visible.
			if(lowLightIV !=null && lowLightIV.getVisibility() != View.VISIBLE){
				tiltIV.setVisibility(View.VISIBLE);
			}

			//Use the axis with the larger tilt
			if (Math.abs(orientationValues[2]) > Math.abs(orientationValues[1])) {

				float angleBetweenPoints = Math.abs(orientationValues[2]);
				// prevent out of range values which break the
				// color change algorithm
				if (angleBetweenPoints > Math.PI / 6) {
					angleBetweenPoints = (float) (Math.PI / 6);
				}
				
				float interpolation = (float) (angleBetweenPoints / (Math.PI / 6));
				int red = (int) (interpolation * 255);
				int green = (int) ((1 - interpolation) * 255);
				int blue = 0;
				int color = 0xFF000000 | red << 16 | green << 8 | blue;

				// The sign of index 2 picks the side: positive reddens one pair of corners and
				// negative the opposite pair, with the pair depending on screen orientation.
				if (orientationValues[2] > 0) {
					
					tiltIV.setVisibility(View.VISIBLE);
					// Any non-portrait orientation other than LANDSCAPE, such as reverse
					// landscape, takes the inner else and gets the opposite pair from landscape.
					if(deviceOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && deviceOrientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT){
						if(deviceOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
							bottomRightDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_right_red);				
							bottomLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_left_red);
							topLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_top_left_blue);
							topRightDrawable = activity.getResources().getDrawable(R.drawable.corner_top_right_blue);
						} else {
							topRightDrawable = activity.getResources().getDrawable(R.drawable.corner_top_right_red);				
							topLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_top_left_red);
							bottomLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_left_blue);
							bottomRightDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_right_blue);
						}
					} else if(deviceOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
						// Example: after the swap, index 2 is 0.5 and index 1 is 0.1 in portrait;
						// 0.5 exceeds 0.384 and outranks 0.1, and it is positive, so the two left
						// corners turn red and the right ones stay blue.
						topLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_top_left_red);
						bottomLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_left_red);
						topRightDrawable = activity.getResources().getDrawable(R.drawable.corner_top_right_blue);
						bottomRightDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_right_blue);
					} else {
						// Reached in reverse portrait, which reddens the right corners instead of
						// the left.
						topLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_top_left_blue);
						bottomLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_left_blue);
						topRightDrawable = activity.getResources().getDrawable(R.drawable.corner_top_right_red);
						bottomRightDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_right_red);
					}
				} else {
					// Negative index 2: landscape reddens the top corners, other landscape
					// orientations the bottom ones, portrait the right ones and reverse portrait
					// the left ones.
					tiltIV.setVisibility(View.VISIBLE);
					if(deviceOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && deviceOrientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT){
						tiltIV.setVisibility(View.VISIBLE);
						if(deviceOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
							topRightDrawable = activity.getResources().getDrawable(R.drawable.corner_top_right_red);				
							topLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_top_left_red);
							bottomLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_left_blue);
							bottomRightDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_right_blue);
						} else {
							bottomRightDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_right_red);				
							bottomLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_left_red);
							topLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_top_left_blue);
							topRightDrawable = activity.getResources().getDrawable(R.drawable.corner_top_right_blue);
						}
					} else if(deviceOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
						topLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_top_left_blue);
						bottomLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_left_blue);
						topRightDrawable = activity.getResources().getDrawable(R.drawable.corner_top_right_red);
						bottomRightDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_right_red);
					} else {
						topRightDrawable = activity.getResources().getDrawable(R.drawable.corner_top_right_blue);
						bottomRightDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_right_blue);
						topLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_top_left_red);
						bottomLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_left_red);
					}
				}
			} else {
				// Also reached when both magnitudes are equal, since the test above is strictly
				// greater, so ties are judged on index 1.
				float angleBetweenPoints = Math.abs(orientationValues[1]);
				//prevent out of range values which break the color change algorithm
				if (angleBetweenPoints > Math.PI / 6) {
					angleBetweenPoints = (float) (Math.PI / 6);
				}

				float interpolation = (float) (angleBetweenPoints / (Math.PI / 6));
				int red = (int) (interpolation * 255);
				int green = (int) ((1 - interpolation) * 255);
				int blue = 0;
				int color = 0xFF000000 | red << 16 | green << 8 | blue;

				// For index 1, landscape reddens the right corners when the value is positive and
				// the left ones when it is negative; other landscape orientations get the reverse.
				if (orientationValues[1] > 0) {
					if(deviceOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && deviceOrientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT){
						tiltIV.setVisibility(View.VISIBLE);
						if(deviceOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
							bottomRightDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_right_red);
							topRightDrawable = activity.getResources().getDrawable(R.drawable.corner_top_right_red);				
							topLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_top_left_blue);
							bottomLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_left_blue);
						} else {
							bottomRightDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_right_blue);
							topRightDrawable = activity.getResources().getDrawable(R.drawable.corner_top_right_blue);				
							topLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_top_left_red);
							bottomLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_left_red);
						}
					} else {
						tiltIV.setVisibility(View.VISIBLE);
						// This block only sees portrait and reverse portrait, and both give red
						// top corners here.
						if(deviceOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
							bottomLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_left_blue);
							bottomRightDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_right_blue);
							topLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_top_left_red);
							topRightDrawable = activity.getResources().getDrawable(R.drawable.corner_top_right_red);
						} else {
							bottomLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_left_blue);
							bottomRightDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_right_blue);
							topLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_top_left_red);
							topRightDrawable = activity.getResources().getDrawable(R.drawable.corner_top_right_red);
						}
					}
				} else {
					tiltIV.setVisibility(View.VISIBLE);
					if(deviceOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && deviceOrientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT){
						tiltIV.setVisibility(View.VISIBLE);
						if(deviceOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
							bottomLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_left_red);
							topLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_top_left_red);
							topRightDrawable = activity.getResources().getDrawable(R.drawable.corner_top_right_blue);
							bottomRightDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_right_blue);
						} else {
							bottomLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_left_blue);
							topLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_top_left_blue);
							topRightDrawable = activity.getResources().getDrawable(R.drawable.corner_top_right_red);
							bottomRightDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_right_red);
						}
					} else if(deviceOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
						bottomLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_left_red);
						bottomRightDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_right_red);
						topLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_top_left_blue);
						topRightDrawable = activity.getResources().getDrawable(R.drawable.corner_top_right_blue);
					} else {
						bottomLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_left_red);
						bottomRightDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_right_red);
						topLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_top_left_blue);
						topRightDrawable = activity.getResources().getDrawable(R.drawable.corner_top_right_blue);
					}
				}
			}
			// Runs after the branches have set the tilt alert visible, so the low-light alert
			// keeps priority for this reading.
			if(lowLightIV != null && lowLightIV.getVisibility() == View.VISIBLE){
				tiltIV.setVisibility(View.GONE);
			}
		} 
		else{
			
			// Both axes are within 22 degrees: all corners go back to blue.
			topLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_top_left_blue);
			topRightDrawable = activity.getResources().getDrawable(R.drawable.corner_top_right_blue);
			bottomLeftDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_left_blue);
			bottomRightDrawable = activity.getResources().getDrawable(R.drawable.corner_bottom_right_blue);
			
		    //remove tilt alert image if visible
		    ImageView iv = (ImageView)activity.findViewById(R.id.tilt_image_view);
			 // GONE hides the alert and also frees its layout space.
			 if(iv != null && iv.getVisibility() == View.VISIBLE){
				 iv.setVisibility(View.GONE);
			}
		}
			
		// setBackgroundDrawable and Resources.getDrawable(int) are deprecated platform calls,
		// which the method's deprecation suppression covers.
		topLeftCorner.setBackgroundDrawable(topLeftDrawable);
		topRightCorner.setBackgroundDrawable(topRightDrawable);
		bottomLeftCorner.setBackgroundDrawable(bottomLeftDrawable);
		bottomRightCorner.setBackgroundDrawable(bottomRightDrawable);
		}
	}
}
