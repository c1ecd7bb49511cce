/*
 * Runs font size detection on camera preview frames inside the document outline found by contour
 * detection. handleResult turns the handler on for OK, OK_BUT_BAD_ANGLES and
 * OK_BUT_BAD_ASPECT_RATIO results and stores that frame, or turns it off and drops the frame
 * otherwise. While it is on, handleFrame starts at most one background thread every 1500 ms, which
 * passes the raw frame and the stored polygon to FontSizeDetector. handleResult has to deliver an
 * accepted result before handleFrame does any work.
 */
package com.intuit.mobilelib.imagecapture.framehandlers.font;

import android.content.Context;
import android.os.SystemClock;

import com.intuit.mobile.detectors.FontSizeDetector;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.ContourDetectorFrameHandler;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.PreviewBuffer;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.ScanbotCameraView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import net.syvodor.snap.lib.detector.DetectionResult;

@Deprecated
public class FontSizeFrameHandler implements ContourDetectorFrameHandler.ResultHandler, PreviewBuffer.FrameHandler {

    /**
     * Written by handleResult and read and then cleared by the worker thread, so each accepted
     * result feeds at most one detection.
     */
    ContourDetectorFrameHandler.DetectedFrame detectedFrame;
    private boolean isFontSizeDetectionEnabled = false;
    private Context context = null;
    /**
     * The compareAndSet in handleFrame uses this flag so that only one detection thread runs at a
     * time.
     */
    private AtomicBoolean isDetecting = new AtomicBoolean(false);
    private final AtomicLong scanInterval = new AtomicLong(1500);
    /**
     * Starts at 0, so the first enabled frame scans once elapsedRealtime is past 1500 ms.
     */
    private long lastScan = 0;

    public FontSizeFrameHandler(Context context) {
        this.context = context;
    }

    /**
     * This only registers the handler for preview frames, so contour results must reach
     * handleResult some other way or the handler stays disabled.
     */
    public static FontSizeFrameHandler attach(ScanbotCameraView scanbotCameraView) {
        FontSizeFrameHandler frameHandler = new FontSizeFrameHandler(scanbotCameraView.getContext());
        scanbotCameraView.getPreviewBuffer().addFrameHandler(frameHandler);
        return frameHandler;
    }

    public boolean isEnabled() {
        return isFontSizeDetectionEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.isFontSizeDetectionEnabled = enabled;
    }

    @Override
    public boolean handleFrame(final byte[] frame, final int width, final int height, final int frameOrientation) {
        if (!isFontSizeDetectionEnabled) {
            return false;
        }
        // Example: with lastScan at 10000 a frame at 11400 gives 1400, which is skipped, and one
        // at 11600 scans. lastScan is updated even when a worker is still busy, so a new interval
        // starts anyway.
        if (SystemClock.elapsedRealtime() - lastScan > scanInterval.get()) {
            lastScan = SystemClock.elapsedRealtime();
            if (isDetecting.compareAndSet(false, true)) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The field is read once into a local so that a concurrent handleResult
                        // setting it to null cannot clear it between the check and the use.
                        ContourDetectorFrameHandler.DetectedFrame current = detectedFrame;
                        if (current != null) {
                            FontSizeDetector.getInstance(context).detect(frame, current.polygon, width, height, frameOrientation);
                        }
                        isDetecting.set(false);
                        detectedFrame = null;
                    }
                }).start();
            }
        }
        return false;
    }

    @Override
    public boolean handleResult(ContourDetectorFrameHandler.DetectedFrame detectedFrame) {
        // These three outcomes count as usable outlines.
        if (detectedFrame.detectionResult == DetectionResult.OK ||
            detectedFrame.detectionResult == DetectionResult.OK_BUT_BAD_ANGLES ||
            detectedFrame.detectionResult == DetectionResult.OK_BUT_BAD_ASPECT_RATIO) {

            setEnabled(true);
            this.detectedFrame = detectedFrame;

        } else {
            setEnabled(false);
            this.detectedFrame = null;
        }
        return false;
    }
}
