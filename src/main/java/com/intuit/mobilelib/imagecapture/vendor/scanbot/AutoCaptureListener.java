package com.intuit.mobilelib.imagecapture.vendor.scanbot;

/**
 * Told by {@link ScanbotImageCaptureView} about automatic capture: when a steady document asks
 * for a picture, and when auto capture is switched on or off.
 */
public interface AutoCaptureListener {

    /** A steady document was found; the listener takes the picture. */
    void onAutoSnapping();

    /**
     * Auto capture was switched on (status true) or off; isVisible tells whether the change is
     * one the user should see.
     */
    void onAutoCaptureStatusChange(boolean status, boolean isVisible);
}
