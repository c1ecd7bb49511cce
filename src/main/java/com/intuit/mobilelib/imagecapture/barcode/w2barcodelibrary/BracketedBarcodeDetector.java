/*
 * Scans one camera frame at a time by running four detections in parallel: one on the raw frame
 * and three on binarized copies at a lower, center and upper threshold. detectBarcodeInImage
 * claims the detector under a lock and hands a BracketedBarcodeDetectionRunnable to a
 * single-thread parent executor. That runnable submits four DetectionCallables to a four-thread
 * pool and waits on a latch they share. It then keeps the first non-null result in the order raw,
 * lower, center, upper. Availability is set back to true when nothing is found or an error occurs,
 * but stays false once a barcode is found, so later calls return without scanning.
 */
package com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * A barcode detector that reads barcodes from an image by running concurrent detections on the
 * original frame and on binarized variants at lower, center and upper thresholds, and reports the
 * first result found.
 */
public class BracketedBarcodeDetector {

    /**
     * The one scanner instance shared by all four callables of every scan.
     */
    BarcodeScanner detector;
    ExecutorService childExecutorService;
    ExecutorService parentExecutorService;
    /**
     * Volatile because callers read it through isAvailable while the parent executor thread writes
     * it.
     */
    volatile boolean isDetectorAvailable;
    BracketedBarcodeDetectorCallback callback;

    public BracketedBarcodeDetector(BarcodeScanner detector) {
        this.isDetectorAvailable = true;
        // Four threads, one per callable, so all four detections of a scan can run at the same
        // time.
        this.childExecutorService = Executors.newFixedThreadPool(4);
        this.detector = detector;
        // A single thread, so at most one BracketedBarcodeDetectionRunnable executes at a time.
        this.parentExecutorService = Executors.newSingleThreadExecutor();

    }

    /**
     * Only one callback is held; a second call replaces the first, and null means no
     * notifications.
     */
    public void addBracketedBarcodeDetectorCallback(BracketedBarcodeDetectorCallback callback) {
        this.callback = callback;
    }

    public void detectBarcodeInImage(BracketedBarcodeDetectorParameters parameters) {

        // The check and the set happen together under the lock, so two callers cannot both start a
        // scan; a frame offered while a scan is running is dropped without notice.
        synchronized (this) {
            if (!isDetectorAvailable) {
                return;
            }
            isDetectorAvailable = false;
        }
        parentExecutorService.submit(new BracketedBarcodeDetectionRunnable(this, parameters));
    }

    public boolean isAvailable() {
        return this.isDetectorAvailable;
    }

    /**
     * shutdown lets tasks already queued finish and does not interrupt running ones.
     */
    public void shutdownExecutorService() {
        if (!this.childExecutorService.isShutdown())
            this.childExecutorService.shutdown();

        if (!this.parentExecutorService.isShutdown())
            this.parentExecutorService.shutdown();
    }

    private class BracketedBarcodeDetectionRunnable implements Runnable {

        BracketedBarcodeDetectorParameters parameters;
        BracketedBarcodeDetector bracketedBarcodeDetector;
        DetectionCallable originalImageCallable;
        DetectionCallable lowerDetectionBracketCallable;
        DetectionCallable centerDetectionBracketCallable;
        DetectionCallable upperDetectionBracketCallable;

        Future originalImageFuture;
        Future lowerBracketFuture;
        Future centerBracketFuture;
        Future upperBracketFuture;
        /**
         * The count of 4 matches the four callables, each of which counts down once just before
         * returning.
         */
        CountDownLatch childDetectionCallablesLatch = new CountDownLatch(4);
        BracketedBarcodeDetectorResult originalImageResult;
        BracketedBarcodeDetectorResult lowerBracketResult;
        BracketedBarcodeDetectorResult centerBracketResult;
        BracketedBarcodeDetectorResult upperBracketResult;

        BracketedBarcodeDetectionRunnable(BracketedBarcodeDetector bracketedBarcodeDetector, BracketedBarcodeDetectorParameters parameters) {
            this.bracketedBarcodeDetector = bracketedBarcodeDetector;
            this.parameters = parameters;
            this.originalImageCallable = new DetectionCallable(detector, parameters, Constant.DetectionBracket.NONE, childDetectionCallablesLatch);
            this.lowerDetectionBracketCallable = new DetectionCallable(detector, parameters, Constant.DetectionBracket.LOWER, childDetectionCallablesLatch);
            this.centerDetectionBracketCallable = new DetectionCallable(detector, parameters, Constant.DetectionBracket.CENTER, childDetectionCallablesLatch);
            this.upperDetectionBracketCallable = new DetectionCallable(detector, parameters, Constant.DetectionBracket.UPPER, childDetectionCallablesLatch);
        }

        @Override
        public void run() {

            BracketedBarcodeDetectorResult result = null;

            try {

                originalImageFuture = childExecutorService.submit(originalImageCallable);
                lowerBracketFuture = childExecutorService.submit(lowerDetectionBracketCallable);
                centerBracketFuture = childExecutorService.submit(centerDetectionBracketCallable);
                upperBracketFuture = childExecutorService.submit(upperDetectionBracketCallable);

                // Once the latch reaches zero, every callable has finished its detection, so the
                // four get calls that follow return without further waiting.
                childDetectionCallablesLatch.await();

                originalImageResult = (BracketedBarcodeDetectorResult) originalImageFuture.get();
                lowerBracketResult = (BracketedBarcodeDetectorResult) lowerBracketFuture.get();
                centerBracketResult = (BracketedBarcodeDetectorResult) centerBracketFuture.get();
                upperBracketResult = (BracketedBarcodeDetectorResult) upperBracketFuture.get();

                // Priority is raw, then lower, center, upper. For example, if the raw frame finds
                // nothing but both the lower and upper brackets decode a barcode, the lower result
                // is returned and the upper one is discarded.
                result = (originalImageResult == null ? (lowerBracketResult == null ? (centerBracketResult == null ? (upperBracketResult == null ? null : upperBracketResult) :
                        centerBracketResult) : lowerBracketResult) : originalImageResult);

            } catch (Exception e) {

                // Covers checked failures such as an interrupted wait or a callable that threw,
                // which get reports as ExecutionException. The detector is freed and only
                // completion is reported, never a found result.
                isDetectorAvailable = true;
                if (callback != null)
                    callback.bracketedBarcodeDetectionCompleted(bracketedBarcodeDetector);
                return;

            } catch (Throwable e) {

                // Errors also free the detector and report completion first, so a caller is not
                // left waiting, and are then rethrown on the parent thread.
                isDetectorAvailable = true;
                if (callback != null)
                    callback.bracketedBarcodeDetectionCompleted(bracketedBarcodeDetector);
                throw e;
            }

            if (result == null) {

                // Nothing decoded: the detector accepts the next frame.
                isDetectorAvailable = true;
            } else {

                // A barcode was found; the detector stays unavailable.
                isDetectorAvailable = false;
                if (callback != null)
                    callback.bracketedBarcodeDetectionFoundBarcode(bracketedBarcodeDetector, result);
            }

            // Completion fires on both the found and not-found paths, always after any found
            // notification.
            if (callback != null)
                callback.bracketedBarcodeDetectionCompleted(bracketedBarcodeDetector);
        }
    }
}
