/*
 * Turns raw image bytes into a Bitmap using Parameters, reporting to a listener.
 */
package com.intuit.mobilelib.imagecapture;

import android.graphics.Bitmap;

public interface ImageProcessingProvider {

	Bitmap processImage(byte[] data, Parameters params);
	
	void setImageProcessingListener(ImageProcessingListener listener);

}
