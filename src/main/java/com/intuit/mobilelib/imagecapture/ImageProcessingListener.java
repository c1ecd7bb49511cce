/*
 * Receives a processed bitmap along with an untyped map of parameters.
 */
package com.intuit.mobilelib.imagecapture;

import android.graphics.Bitmap;

import java.util.Map;

public interface ImageProcessingListener {

	void onImageProcessingUpdate(Bitmap processedImage, Map parameters);
}
