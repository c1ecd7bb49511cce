/*
 * Receives scan outcomes: "found" only with a non-null result, and "completed" after every scan.
 */
package com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary;

public interface BracketedBarcodeDetectorCallback {
    void bracketedBarcodeDetectionFoundBarcode(BracketedBarcodeDetector detector, BracketedBarcodeDetectorResult result);
    void bracketedBarcodeDetectionCompleted(BracketedBarcodeDetector detector);
}
