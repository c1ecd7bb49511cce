package com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.ui.camera;

/**
 * Told by {@link CameraSourcePreview} when the camera cannot be used or the frames cannot be
 * held in memory.
 */
public interface CameraSourcePreviewCallback {

    void cameraError(Exception e);

    void outOfMemoryError(OutOfMemoryError e);
}
