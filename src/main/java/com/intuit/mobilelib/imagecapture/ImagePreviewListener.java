/*
 * Callbacks from an image preview step: cancel, accept with ImageData, or retake.
 */
package com.intuit.mobilelib.imagecapture;

public interface ImagePreviewListener {
    void onImageCaptureCancel();
    void onImagePreviewDone(ImageData imageData);
    void onImagePicRetake();
}
