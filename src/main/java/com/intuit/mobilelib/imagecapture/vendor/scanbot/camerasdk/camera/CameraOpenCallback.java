package com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera;

/**
 * Implementors will receive a call when the camera is actually open.
 */
public interface CameraOpenCallback {
    /**
     * No-op instance for holders that need a callback but have nothing to do.
     */
    public final static CameraOpenCallback NULL = new CameraOpenCallback() {
        @Override
        public void onCameraOpened() {
        }
    };

    /**
     * Called when the camera is open.
     */
    public void onCameraOpened();
}
