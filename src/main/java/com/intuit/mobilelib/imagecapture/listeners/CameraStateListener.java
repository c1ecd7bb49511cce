package com.intuit.mobilelib.imagecapture.listeners;

/**
 * Provides listener to capture the camera status. The different states of camera are onStartCapturing,
 * onStopCapturing, onCameraError which are notified to the registered clients receiving messages.
 */
public interface CameraStateListener extends com.intuit.mobilelib.imagecapture.vendor.scanbot.CameraStateListener {
    /**
     * Invoked when camera starts capturing.
     */
    void onStartCapturing();


    /**
     * Invoked when camera stops capturing.
     */
    void onStopCapturing();


    /**
     * Invoked when some exception occurs during camera capturing.
     */
    void onCameraError();
}
