/*
 * Finds PDF417 barcodes in camera frames with a Firebase ML barcode detector and hands any
 * driver-license data it finds to a ScannerCallback. detectInImage, onSuccess and onFailure
 * override hooks of VisionProcessorBase: the first passes a frame to the detector, onSuccess
 * redraws the overlay and reports licenses, and onFailure logs the error and reports the failure.
 * The detector is created once in the constructor and closed by stop.
 */
package com.intuit.turbotaxuniversal.barcode;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector;
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.IOException;
import java.util.List;

/** Scans PDF417 barcodes and reports driver license data to the callback. */
public class BarcodeScanningProcessor extends VisionProcessorBase<List<FirebaseVisionBarcode>> {

    private static final String TAG = "BarcodeScanProc";

    /**
     * Limited to PDF417 in the constructor, so no other barcode format is requested.
     */
    private final FirebaseVisionBarcodeDetector detector;
    /**
     * Can be null; both callback calls check for this, so results are then simply dropped.
     */
    private ScannerCallback scannerCallback;

    public interface ScannerCallback {
        void onScanningCompleted(FirebaseVisionBarcode.DriverLicense driverLicense);
        void onScanningFailed();
    }

    public BarcodeScanningProcessor(ScannerCallback scannerCallback) {
        this.scannerCallback = scannerCallback;
        FirebaseVisionBarcodeDetectorOptions options =
                new FirebaseVisionBarcodeDetectorOptions.Builder()
                        .setBarcodeFormats(FirebaseVisionBarcode.FORMAT_PDF417)
                        .build();

        detector = FirebaseVision.getInstance().getVisionBarcodeDetector(options);
    }

    @Override
    public void stop() {
        try {
            // An IOException from close is logged and swallowed, so stop never throws it.
            detector.close();
        } catch (IOException e) {
            Log.e(TAG, "Exception thrown while trying to close Barcode Detector: " + e);
        }
    }

    @Override
    protected Task<List<FirebaseVisionBarcode>> detectInImage(FirebaseVisionImage image) {
        return detector.detectInImage(image);
    }

    @Override
    protected void onSuccess(
            @Nullable Bitmap originalCameraImage,
            @NonNull List<FirebaseVisionBarcode> barcodes,
            @NonNull FrameMetadata frameMetadata,
            @NonNull GraphicOverlay graphicOverlay) {

        // Clearing first removes the previous frame's graphics; the camera image is drawn only
        // when a bitmap was passed in.
        graphicOverlay.clear();
        if (originalCameraImage != null) {
            CameraImageGraphic imageGraphic = new CameraImageGraphic(graphicOverlay, originalCameraImage);
            graphicOverlay.add(imageGraphic);
        }
        // A frame holding two license barcodes calls onScanningCompleted twice; barcodes without
        // license data are skipped, and an empty list calls nothing.
        for (int i = 0; i < barcodes.size(); ++i) {
            FirebaseVisionBarcode barcode = barcodes.get(i);
            if(barcode.getDriverLicense() != null) {
                FirebaseVisionBarcode.DriverLicense driverLicense = barcode.getDriverLicense();
                if(scannerCallback != null)
                    scannerCallback.onScanningCompleted(driverLicense);
            }
        }
        graphicOverlay.postInvalidate();
    }


    @Override
    protected void onFailure(@NonNull Exception e) {
        Log.e(TAG, "Barcode detection failed " + e);
        if(scannerCallback != null)
            scannerCallback.onScanningFailed();
    }
}
