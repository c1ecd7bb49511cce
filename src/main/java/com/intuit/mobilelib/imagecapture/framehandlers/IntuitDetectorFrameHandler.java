/*
 * Runs a set of document detectors on camera preview frames, handing at most one detector job to a
 * five-thread pool for each admitted frame. handleResult stores the latest contour result.
 * handleFrame lets through at most one frame per second and picks the next detector in a fixed
 * order, and each pool task reads the stored polygon when it starts. Two flag sets steer the
 * choice: a per-round "has been run" flag, and a "running" flag that is cleared only through the
 * reset methods. stop ends all dispatch and shuts the pool down for good.
 */
package com.intuit.mobilelib.imagecapture.framehandlers;

import android.content.Context;
import android.os.SystemClock;

import com.intuit.mobile.detectors.FontSizeDetector;
import com.intuit.mobile.detectors.OrientationDetector;
import com.intuit.mobile.detectors.OutOfBoundsDetector;
import com.intuit.mobile.multiform.MultiFormDetector;
import com.intuit.mobile.w2scanner.W2Scanner;
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer;
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.ContourDetectorFrameHandler;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.PreviewBuffer;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.ScanbotCameraView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class IntuitDetectorFrameHandler implements ContourDetectorFrameHandler.ResultHandler, PreviewBuffer.FrameHandler {

    /**
     * Fixed pool sized to the detector count, so each detector can have one task in flight at the
     * same time as the others.
     */
    ExecutorService threadPool;

    // One pool thread per detector
    private static final int NUM_DETECTORS = 5;
    private Context context = null;
    /**
     * Set through setFoundW2Template; while true the W2 task does nothing, but it still counts as
     * run for the round.
     */
    private boolean isTemplateFound = false;
    /**
     * The enabled flags are copied from the config once in the constructor, so later config
     * changes do not reach an existing instance.
     */
    private boolean isW2TemplateDetectionEnabled = false;
    private boolean isMultFormDetectionEnabled = false;
    private boolean isFontSizeDetectionEnabled = false;
    private boolean isOutOfBoundsDetectionEnabled = false;
    private boolean isOrientationDetectionEnabled = false;


    /**
     * Volatile because handleResult writes it and pool threads read it.
     */
    volatile ContourDetectorFrameHandler.DetectedFrame detectedFrame;

    /**
     * Set by handleFrame's compareAndSet and never cleared by the run methods, so a detector is
     * dispatched at most once until its reset method is called.
     */
    private AtomicBoolean isW2ScannerRunning = new AtomicBoolean(false);
    private AtomicBoolean isMultiformDetectorRunning = new AtomicBoolean(false);
    private AtomicBoolean issmallTextDetectorRunning = new AtomicBoolean(false);
    private AtomicBoolean isOutOfBoundsDetectorRunning = new AtomicBoolean(false);
    private AtomicBoolean isOrientationDetectorRunning = new AtomicBoolean(false);

    private AtomicBoolean isStopped = new AtomicBoolean(false);

    /**
     * Track progress through the current round; a true flag means the detector is skipped until
     * the round is reset.
     */
    private AtomicBoolean hasW2ScannerBeenRun = new AtomicBoolean(false);
    private AtomicBoolean hasMultiformDetectorBeenRun = new AtomicBoolean(false);
    private AtomicBoolean hassmallTextDetectorBeenRun = new AtomicBoolean(false);
    private AtomicBoolean hasOutOfBoundsDetectorBeenRun = new AtomicBoolean(false);
    private AtomicBoolean hasOrientationDetectorBeenRun = new AtomicBoolean(false);


    /**
     * Milliseconds; the check uses <=, so a frame must come strictly more than this long after the
     * last admitted one.
     */
    private final AtomicLong processingInterval = new AtomicLong(1000);
    /**
     * Plain long, written only in handleFrame; it starts at 0, so the first frame passes as long
     * as elapsedRealtime exceeds the interval.
     */
    private long lastProcessingTime = 0;

    public IntuitDetectorFrameHandler(Context context) {
        this.context = context;
        threadPool = Executors.newFixedThreadPool(NUM_DETECTORS);
        ImageCaptureConfig imageCaptureConfig = ImageCaptureInitializer.getImageCaptureConfig();
        isW2TemplateDetectionEnabled = imageCaptureConfig.isW2TemplateDetectionEnabled();
        isMultFormDetectionEnabled = imageCaptureConfig.isMultiformDetectionIntuitEnabled();
        isFontSizeDetectionEnabled = imageCaptureConfig.isSmallTextDetectionEnabled();
        isOutOfBoundsDetectionEnabled = imageCaptureConfig.isOutOfBoundDetectionEnabled();
        isOrientationDetectionEnabled = imageCaptureConfig.isOrientationDetectorEnabled();

        // Disabled detectors start the round as already run, so handleFrame never picks them.
        hasW2ScannerBeenRun.set(!isW2TemplateDetectionEnabled);
        hasMultiformDetectorBeenRun.set(!isMultFormDetectionEnabled);
        hassmallTextDetectorBeenRun.set(!isFontSizeDetectionEnabled);
        hasOutOfBoundsDetectorBeenRun.set(!isOutOfBoundsDetectionEnabled);
        hasOrientationDetectorBeenRun.set(!isOrientationDetectionEnabled);
    }


    /**
     * Registers only as a preview frame handler; until handleResult is called, detectedFrame stays
     * null and every detector task returns without doing anything.
     */
    public static IntuitDetectorFrameHandler attach(ScanbotCameraView cameraView) {
        IntuitDetectorFrameHandler frameHandler = new IntuitDetectorFrameHandler(cameraView.getContext());
        cameraView.getPreviewBuffer().addFrameHandler(frameHandler);
        return frameHandler;
    }


    @Override
    public boolean handleFrame(final byte[] frame, final int width, final int height, final int frameOrientation) {
        if (isStopped.get()) {
            return false;
        }
        // Example: if the last admitted frame was at 5000 ms, a frame at 6000 is dropped
        // (difference 1000 is not above 1000) and one at 6001 is admitted.
        if (SystemClock.elapsedRealtime() - lastProcessingTime <= processingInterval.get()) {
            return false;
        }

        // Updated before any dispatch, so an admitted frame that finds every candidate busy still
        // uses up the one-second slot.
        lastProcessingTime = SystemClock.elapsedRealtime();

        try {
            // Both flags are set before submit, so a later frame cannot pick the same detector
            // while its task is queued; a detector that is done or still running falls through to
            // the next else-if.
            if (!hasW2ScannerBeenRun.get() && isW2ScannerRunning.compareAndSet(false, true)) {
                hasW2ScannerBeenRun.set(true);
                threadPool.submit(new Runnable() {
                    @Override
                    public void run() {
                        runW2Scanner(frame, width, height, frameOrientation);
                    }
                });
            } else if (!hasMultiformDetectorBeenRun.get() && isMultiformDetectorRunning.compareAndSet(false, true)) {
                hasMultiformDetectorBeenRun.set(true);
                threadPool.submit(new Runnable() {
                    @Override
                    public void run() {
                        runMultiFormDetector(frame, width, height, frameOrientation);
                    }
                });
            } else if (!hassmallTextDetectorBeenRun.get() && issmallTextDetectorRunning.compareAndSet(false, true)) {
                hassmallTextDetectorBeenRun.set(true);
                threadPool.submit(new Runnable() {
                    @Override
                    public void run() {
                        runsmallTextDetector(frame, width, height, frameOrientation);
                    }
                });
            } else if (!hasOutOfBoundsDetectorBeenRun.get() && isOutOfBoundsDetectorRunning.compareAndSet(false, true)) {
                hasOutOfBoundsDetectorBeenRun.set(true);
                threadPool.submit(new Runnable() {
                    @Override
                    public void run() {
                        runOutOfBoundsDetector(frame, width, height, frameOrientation);
                    }
                });
            } else if (!hasOrientationDetectorBeenRun.get() && isOrientationDetectorRunning.compareAndSet(false, true)) {
                hasOrientationDetectorBeenRun.set(true);
                threadPool.submit(new Runnable() {
                    @Override
                    public void run() {
                        runOrientationDetector(frame, width, height, frameOrientation);
                    }
                });
            } else if (hasW2ScannerBeenRun.get() && hasMultiformDetectorBeenRun.get() && hassmallTextDetectorBeenRun.get() && hasOutOfBoundsDetectorBeenRun.get() && hasOrientationDetectorBeenRun.get()) {
                // reset all statuses
                hasW2ScannerBeenRun.set(!isW2TemplateDetectionEnabled);
                // The frame that resets the round dispatches nothing. Example with only W2 and
                // orientation enabled: W2, then orientation, then the reset, then W2 again,
                // provided its running flag was cleared.
                hasMultiformDetectorBeenRun.set(!isMultFormDetectionEnabled);
                hassmallTextDetectorBeenRun.set(!isFontSizeDetectionEnabled);
                hasOutOfBoundsDetectorBeenRun.set(!isOutOfBoundsDetectionEnabled);
                hasOrientationDetectorBeenRun.set(!isOrientationDetectionEnabled);
            }
        } catch (RejectedExecutionException e) {
            // threadpool does not accept anymore jobs.
        }
        // Every path returns false, including when a detector was dispatched or the pool rejected
        // the job.
        return false;
    }

    @Override
    public boolean handleResult(ContourDetectorFrameHandler.DetectedFrame detectedFrame) {
        if (isStopped.get()) {
            return false;
        }
        // Only the most recent result is kept; a detector task sees whichever one is stored when
        // it starts, not the one from the frame it was given.
        this.detectedFrame = detectedFrame;
        return false; // pass through
    }

    /**
     * shutdownNow interrupts tasks already running, and the pool cannot be restarted, so this
     * instance cannot be used again after stop.
     */
    public void stop() {
        isStopped.set(true);
        threadPool.shutdownNow();
    }

    private void runW2Scanner(final byte[] frame, final int width, final int height, final int frameOrientation) {
        // Read the volatile field once, so the null check and the polygon access see the same
        // object.
        final ContourDetectorFrameHandler.DetectedFrame current = detectedFrame;
        if (isW2TemplateDetectionEnabled && !isTemplateFound && current != null) {
            W2Scanner.getInstance(context).processImage(frame, current.polygon, width, height, frameOrientation);
        }
    }

    private void runMultiFormDetector(final byte[] frame, final int width, final int height, final int frameOrientation) {
        if (!isMultFormDetectionEnabled) return;
        final ContourDetectorFrameHandler.DetectedFrame current = detectedFrame;
        if (current != null) {
            MultiFormDetector.getInstance(context).detectForms(frame, current.polygon, width, height, frameOrientation);
        }
    }

    private void runsmallTextDetector(final byte[] frame, final int width, final int height, final int frameOrientation) {
        if (!isFontSizeDetectionEnabled) return;
        final ContourDetectorFrameHandler.DetectedFrame current = detectedFrame;
        if (current != null) {
            FontSizeDetector.getInstance(context).detect(frame, current.polygon, width, height, frameOrientation);
        }
    }

    private void runOutOfBoundsDetector(final byte[] frame, final int width, final int height, final int frameOrientation) {
        if (!isOutOfBoundsDetectionEnabled) return;
        final ContourDetectorFrameHandler.DetectedFrame current = detectedFrame;
        if (current != null) {
            OutOfBoundsDetector.getInstance(context).detect(frame, current.polygon, width, height, frameOrientation);
        }
    }

    private void runOrientationDetector(final byte[] frame, final int width, final int height, final int frameOrientation) {
        if (!isOrientationDetectionEnabled) return;
        final ContourDetectorFrameHandler.DetectedFrame current = detectedFrame;
        if (current != null) {
            OrientationDetector.getInstance(context).detect(frame, current.polygon, width, height, frameOrientation);
        }
    }

    /**
     * Lets the caller stop W2 scanning once a template is found; W2 still takes its turn in each
     * round, but its task does no work.
     */
    public void setFoundW2Template(boolean foundW2Template) {
        this.isTemplateFound = foundW2Template;
    }

    /**
     * Each reset method clears one running flag so handleFrame can pick that detector again in a
     * later round.
     */
    public void resetW2ScannerStatus() {
        isW2ScannerRunning.set(false);
    }

    public void resetMultiFormDetectorStatus() {
        isMultiformDetectorRunning.set(false);
    }

    public void resetsmallTextDetectorStatus() {
        issmallTextDetectorRunning.set(false);
    }

    public void resetOutOfBoundsDetectorStatus() {
        isOutOfBoundsDetectorRunning.set(false);
    }

    public void resetOrientationDetectorStatus() {
        isOrientationDetectorRunning.set(false);
    }

    /**
     * Clears four of the running flags; the orientation flag must be cleared separately through
     * resetOrientationDetectorStatus.
     */
    public void resetStatus() {
        resetW2ScannerStatus();
        resetMultiFormDetectorStatus();
        resetsmallTextDetectorStatus();
        resetOutOfBoundsDetectorStatus();
        // do not reset orientation status
    }
}
