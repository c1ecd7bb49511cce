package com.intuit.mobilelib.imagecapture.vendor.scanbot;

/**
 * Told by {@link ScanbotImageCaptureView} when the multi-form detector finds more than one form
 * in the document being captured.
 */
public interface MultiFormDetectorListener {

    void onMultiFormDetection();
}
