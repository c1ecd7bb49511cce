/*
 * Runs multi-form detection on camera preview frames inside the document outline found by contour
 * detection. handleResult enables the handler and stores the frame only for an OK result, and any
 * other result disables it and drops the frame. While it is enabled, handleFrame starts at most
 * one background thread every 1500 ms, and that thread sends the frame bytes and the stored
 * polygon to MultiFormDetector.detectForms. The stored frame is cleared after each run, so a new
 * accepted result is needed before the next detection.
 */
package com.intuit.mobilelib.imagecapture.framehandlers.multiform;

import android.content.Context;
import android.os.SystemClock;

import com.intuit.mobile.multiform.MultiFormDetector;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.ContourDetectorFrameHandler;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.PreviewBuffer;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.ScanbotCameraView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import net.syvodor.snap.lib.detector.DetectionResult;

@Deprecated
public class MultiFormFrameHandler implements ContourDetectorFrameHandler.ResultHandler, PreviewBuffer.FrameHandler {

    ContourDetectorFrameHandler.DetectedFrame detectedFrame;
    private boolean isMultFormDetectionEnabled = false;
    private Context context = null;
    /**
     * This busy flag, set through compareAndSet, keeps detection threads from overlapping, so
     * preview frames that arrive during a run are dropped.
     */
    private AtomicBoolean isDetecting = new AtomicBoolean(false);
    private final AtomicLong scanInterval = new AtomicLong(1500);
    /**
     * This holds the elapsedRealtime value of the last scan attempt, which sets the 1500 ms
     * interval, and it is touched only by handleFrame.
     */
    private long lastScan = 0;

    public MultiFormFrameHandler(Context context) {
        this.context = context;
    }

    public static MultiFormFrameHandler attach(ScanbotCameraView scanbotCameraView) {
        MultiFormFrameHandler frameHandler = new MultiFormFrameHandler(scanbotCameraView.getContext());
        scanbotCameraView.getPreviewBuffer().addFrameHandler(frameHandler);
        return frameHandler;
    }

    public boolean isEnabled() {
        return isMultFormDetectionEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.isMultFormDetectionEnabled = enabled;
    }

    @Override
    public boolean handleFrame(final byte[] frame, final int width, final int height, final int frameOrientation) {
        if (!isMultFormDetectionEnabled) {
            return false;
        }
        // The interval check comes before the busy check, so a frame that passes the time check
        // starts a new interval even when no thread starts.
        if (SystemClock.elapsedRealtime() - lastScan > scanInterval.get()) {
            lastScan = SystemClock.elapsedRealtime();
            if (isDetecting.compareAndSet(false, true)) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The shared field is copied into a local, because handleResult may null
                        // it from another thread.
                        ContourDetectorFrameHandler.DetectedFrame currentFrame = detectedFrame;
                        if (currentFrame != null) {
                            MultiFormDetector.getInstance(context).detectForms(frame, currentFrame.polygon, width, height, frameOrientation);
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
        // Only a plain OK result is accepted here, and outlines with bad angles or a bad aspect
        // ratio disable detection.
        if (detectedFrame.detectionResult == DetectionResult.OK) {
            setEnabled(true);
            this.detectedFrame = detectedFrame;

        } else {
            setEnabled(false);
            this.detectedFrame = null;
        }
        return false;
    }

}
