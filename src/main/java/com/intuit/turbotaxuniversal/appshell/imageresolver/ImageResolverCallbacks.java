/*
 * Receives image results: a bitmap, plain success after an ImageView was filled, or an error
 * message.
 */
package com.intuit.turbotaxuniversal.appshell.imageresolver;

import android.graphics.Bitmap;

public interface ImageResolverCallbacks {
	public void successResponse(Bitmap mysteryBitmap, String tag, String status);
	public void successResponse(String tag, String status);
	public void errorResponse(String message, String tag, String status);
}
