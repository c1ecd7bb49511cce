/*
 * Runs one blocking detection for one bracket of one frame. For NONE it gives the scanner the raw
 * frame buffer; for the other brackets it first asks ContourDetector to blur, sharpen and binarize
 * the frame at a threshold shifted for that bracket, then gives the scanner the resulting bitmap.
 * call waits on its own latch until the scanner's success or failure listener fires, then counts
 * down the latch it shares with the other callables and returns a result or null. Because
 * listeners added without an executor run on the main thread, call must not run there, or it would
 * wait forever.
 */
package com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import net.syvodor.snap.lib.detector.ContourDetector;

class DetectionCallable<T> implements Callable {

    private final BarcodeScanner detector;
    private final BracketedBarcodeDetectorParameters parameters;
    private final Constant.DetectionBracket detectionBracket;
    private final CountDownLatch countDownLatch;
    private BracketedBarcodeDetectorResult result;

    public DetectionCallable(@NonNull BarcodeScanner detector, @NonNull BracketedBarcodeDetectorParameters parameters, @NonNull Constant.DetectionBracket detectionBracket, @NonNull CountDownLatch countDownLatch) {
        this.detector = detector;
        this.parameters = parameters;
        this.detectionBracket = detectionBracket;
        this.countDownLatch = countDownLatch;
    }

    /**
     * For threshold 230 and increment 0.02, LOWER gives 229.98 and UPPER gives 230.02; CENTER, and
     * NONE through the default branch, keep 230.
     */
    private double calculateBracketValue(double initialValue, double increment, Constant.DetectionBracket detectionBracket) {
        switch (detectionBracket) {
            case LOWER:
                return initialValue + (-1 * increment);

            case UPPER:
                return initialValue + (1 * increment);

            default:
                return initialValue + (0 * increment);
        }
    }

    @Override
    public Object call() throws Exception {

        InputImage inputImage = null;
        ContourDetector contourDetector = new ContourDetector();

        if (detectionBracket != Constant.DetectionBracket.NONE) {

            double currentThreshold = calculateBracketValue(
                    parameters.getBinarizationThreshold(),
                    parameters.getBinarizationThresholdIncrement(),
                    detectionBracket);

            // The whole backing array is passed, without regard to the buffer's position or array
            // offset, together with the stated width and height.
            Bitmap bmp = contourDetector.blurSharpenBinarizeImage(parameters.getFrameBuffer().array(),
                    parameters.getFrameBufferImageWidth(),
                    parameters.getFrameBufferImageHeight(),
                    parameters.getGaussianBlurSigma(),
                    parameters.getUnsharpMaskAlpha(),
                    parameters.getUnsharpMaskBeta(),
                    parameters.getUnsharpMaskGamma(),
                    currentThreshold,
                    parameters.getBinarizationThresholdMaxValue(),
                    parameters.getBinarizationThresholdType());

            // Rotation is passed to the scanner as metadata; the bitmap itself is not rotated.
            inputImage = InputImage.fromBitmap(bmp, parameters.getFrameRotation());

        } else {

            inputImage = InputImage.fromByteBuffer(parameters.getFrameBuffer(),
                    parameters.getFrameBufferImageWidth(),
                    parameters.getFrameBufferImageHeight(),
                    parameters.getFrameRotation(),
                    parameters.getFrameImageFormat());
        }



        // Turns the scanner's asynchronous task into a synchronous return: exactly one of the two
        // listeners counts it down.
        CountDownLatch cdlFrameProcess = new CountDownLatch(1);

        detector.process(inputImage)
                .addOnSuccessListener(
                        new OnSuccessListener<List<Barcode>>() {
                            @Override
                            public void onSuccess(List<Barcode> barcodes) {
                                // Only the first barcode is kept and any others are dropped; an
                                // empty list leaves result null.
                                if (barcodes.size() > 0) {

                                    Barcode barcode = barcodes.get(0);
                                    result = new BracketedBarcodeDetectorResult.Builder(parameters)
                                            .forDetectionBracket(detectionBracket)
                                            .havingDecodedBarcodeValue(barcode.getRawValue())
                                            .havingBarcodeCornerPoints(barcode.getCornerPoints())
                                            .havingDriverLicense(barcode.getDriverLicense())
                                            .build();
                                }

                                cdlFrameProcess.countDown();
                            }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                // The exception is discarded, so a failed scan returns null just
                                // as a frame with no barcode does.
                                cdlFrameProcess.countDown();
                            }
                        });


        // Waiting on the latch also makes the result written on the listener thread visible here.
        cdlFrameProcess.await();

        // Counted down only after this detection finishes, so when the parent's wait ends, all
        // four results are ready to read.
        countDownLatch.countDown();

        return result;
    }
}
