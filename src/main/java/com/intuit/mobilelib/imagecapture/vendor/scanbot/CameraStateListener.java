package com.intuit.mobilelib.imagecapture.vendor.scanbot;

/**
 * Told by {@link ScanbotImageCaptureView} when it enters and leaves capturing mode, and about
 * camera errors. {@link com.intuit.mobilelib.imagecapture.listeners.CameraStateListener} is the
 * same listener under its older name.
 */
public interface CameraStateListener {

    void onStartCapturing();

    void onStopCapturing();

    void onCameraError();
}
