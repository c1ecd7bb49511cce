package com.intuit.mobilelib.imagecapture.vendor.scanbot;

/**
 * Told once the camera delivers its first detection result after start-up, when the start-up
 * progress indicator is hidden.
 */
public interface ScanbotInitializationListener {
    void onScanbotInitialized();
}
