/*
 * Callback contract for a capture session's outcome: cancelled, completed with ImageData, or
 * failed during setup.
 */
package com.intuit.mobilelib.imagecapture;

public interface ImageCaptureListener {
    void onImageCaptureCancel();
    void onImageCaptureDone(ImageData imageData);
    void onImageCaptureInitializationFailure(Exception e);
}
