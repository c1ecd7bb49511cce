/*
 * Feeds camera preview frames to W2Scanner.processImage together with the document outline from
 * contour detection. handleResult turns scanning on and keeps the frame only for an OK result.
 * handleFrame returns early when scanning is off, when a template has already been found, or when
 * 1250 ms have not passed since the last attempt. Otherwise it starts a single background thread
 * that processes the frame with the stored polygon and then clears the frame and the busy flag.
 * Nothing in this class sets isTemplateFound, so only a call to setTemplateFound(true) stops
 * scanning for good.
 */
package com.intuit.mobilelib.imagecapture.framehandlers.scanner;

import android.content.Context;
import android.os.SystemClock;

import com.intuit.mobile.w2scanner.W2Scanner;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.ContourDetectorFrameHandler;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.PreviewBuffer;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera.ScanbotCameraView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import net.syvodor.snap.lib.detector.DetectionResult;

@Deprecated
public class W2ScannerFrameHandler implements ContourDetectorFrameHandler.ResultHandler, PreviewBuffer.FrameHandler {

    ContourDetectorFrameHandler.DetectedFrame detectedFrame;
    private boolean isW2TemplateDetectionEnabled = false;
    /**
     * While this is true, handleFrame skips every frame, whatever the detection result.
     */
    private boolean isTemplateFound = false;
    private Context context = null;
    private AtomicBoolean isScanning = new AtomicBoolean(false);
    /**
     * This is the minimum gap in milliseconds between scan attempts.
     */
    private final AtomicLong scanInterval = new AtomicLong(1250);
    private long lastScan = 0;

    public W2ScannerFrameHandler(Context context) {
        this.context = context;
    }

    public static W2ScannerFrameHandler attach(ScanbotCameraView scanbotCameraView) {
        W2ScannerFrameHandler frameHandler = new W2ScannerFrameHandler(scanbotCameraView.getContext());
        scanbotCameraView.getPreviewBuffer().addFrameHandler(frameHandler);
        return frameHandler;
    }

    public boolean isEnabled() {
        return isW2TemplateDetectionEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.isW2TemplateDetectionEnabled = enabled;
    }

    /**
     * This is the only way to change isTemplateFound, and handleResult never resets it.
     */
    public void setTemplateFound(boolean templateFound) {
        this.isTemplateFound = templateFound;
    }

    @Override
    public boolean handleFrame(final byte[] frame, final int width, final int height, final int frameOrientation) {
        // Example: with lastScan at 5000 a frame at 6250 gives exactly 1250, which is not more
        // than the interval, so it is skipped, and a frame at 6251 goes on.
        if (!isW2TemplateDetectionEnabled || isTemplateFound || SystemClock.elapsedRealtime() - lastScan <= scanInterval.get()) {
            return false;
        }

        lastScan = SystemClock.elapsedRealtime();
        if (isScanning.compareAndSet(false, true)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // A local copy is taken so the null check and the polygon read see the same
                    // object, even when handleResult changes the field meanwhile.
                    ContourDetectorFrameHandler.DetectedFrame currentFrame = detectedFrame;
                    if (currentFrame != null) {
                        W2Scanner.getInstance(context).processImage(frame, currentFrame.polygon, width, height, frameOrientation);
                    }
                    // The stored frame is cleared before the busy flag is released, so a thread
                    // started next cannot reuse the polygon from this run.
                    detectedFrame = null;
                    isScanning.set(false);
                }
            }).start();
        }
        return false;
    }

    @Override
    public boolean handleResult(ContourDetectorFrameHandler.DetectedFrame detectedFrame) {
        if (detectedFrame.detectionResult == DetectionResult.OK) {
            // The field is set directly here, which has the same effect as setEnabled.
            isW2TemplateDetectionEnabled = true;
            this.detectedFrame = detectedFrame;

        } else {
            isW2TemplateDetectionEnabled = false;
            this.detectedFrame = null;
        }
        return false;
    }

}
