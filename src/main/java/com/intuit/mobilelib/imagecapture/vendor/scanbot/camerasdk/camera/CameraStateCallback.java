package com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera;

/**
 * Callback for camera state changes.
 */
interface CameraStateCallback {
    /**
     * No-op instance, so holders can call both methods without a null check.
     */
    CameraStateCallback NULL = new CameraStateCallback() {
        @Override
        public void onPause() {
        }

        @Override
        public void onResume() {
        }
    };

    /**
     * Invoked when the camera is paused.
     */
    void onPause();

    /**
     * Invoked when the camera is resumed.
     */
    void onResume();

}
