/*
 * Deprecated handler that runs only the out-of-bounds detector, at most once every three seconds,
 * starting a new thread for each scan. handleResult stores the latest contour result and also
 * turns detection on, so frames are ignored until the first result arrives or setEnabled(true) is
 * called. A scan uses the polygon stored when its thread runs and then clears it, so each scan
 * needs a fresh contour result.
 */
package com.intuit.mobilelib.imagecapture.framehandlers.bounds;

import android.content.Context;
import android.os.SystemClock;

import com.intuit.mobile.detectors.OutOfBoundsDetector;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.ContourDetectorFrameHandler;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.PreviewBuffer;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.ScanbotCameraView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

@Deprecated
public class OutOfBoundsFrameHandler implements ContourDetectorFrameHandler.ResultHandler, PreviewBuffer.FrameHandler {

    private boolean isOutOfBoundsDetectionEnabled = false;

    private Context context = null;
    private AtomicBoolean isDetecting = new AtomicBoolean(false);
    /**
     * Milliseconds; compared with a strict greater-than.
     */
    private final AtomicLong scanInterval = new AtomicLong(3000);
    private long lastScan = 0;
    ContourDetectorFrameHandler.DetectedFrame detectedFrame;

    public OutOfBoundsFrameHandler(Context context){
        this.context = context;
    }

    public static OutOfBoundsFrameHandler attach(ScanbotCameraView cameraView) {
        OutOfBoundsFrameHandler frameHandler = new OutOfBoundsFrameHandler(cameraView.getContext());
        cameraView.getPreviewBuffer().addFrameHandler(frameHandler);
        return frameHandler;
    }

    public boolean isEnabled() {
        return isOutOfBoundsDetectionEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.isOutOfBoundsDetectionEnabled = enabled;
    }

    @Override
    public boolean handleFrame(final byte[] frame, final int width, final int height, final int frameOrientation) {
        if (!isOutOfBoundsDetectionEnabled) {
            return false;
        }

        if (SystemClock.elapsedRealtime() - lastScan > scanInterval.get()) {
            // The timestamp is updated before the busy check, so a frame skipped because a scan is
            // still running still restarts the wait. Example: a frame at 13001 ms finds a scan
            // running, sets lastScan, and returns, so the next attempt comes after 16001.
            lastScan = SystemClock.elapsedRealtime();

            if (!isDetecting.compareAndSet(false, true)) {
                // Already running:
                return false;
            }

            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (detectedFrame != null) {
                        OutOfBoundsDetector.getInstance(context).detect(frame, detectedFrame.polygon, width, height, frameOrientation);
                    }
                    // Cleared even when no polygon was stored, so a missing contour result does
                    // not block later scans.
                    isDetecting.set(false);
                    detectedFrame = null; // set to null for next run
                }
            }).start();
        }
        return false;
    }

    @Override
    public boolean handleResult(ContourDetectorFrameHandler.DetectedFrame detectedFrame) {
        setEnabled(true);
        this.detectedFrame = detectedFrame;
        return false; // pass through
    }
}
