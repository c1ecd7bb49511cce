// Stand-in for ContourDetectorFrameHandler of the document-scanner SDK's camera module: runs the
// contour detection on each preview frame and hands the result to the result handlers. With a
// processing pipeline set, the pipeline detects and judges stability; otherwise the frame is
// detected here and counts as stable when its outline stays where the last one was.
package com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera;

import android.graphics.PointF;
import android.graphics.Rect;

import com.intuit.mobilelib.imagecapture.common.ContourFrameProcessingPipeline;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.syvodor.snap.lib.detector.ContourDetector;
import net.syvodor.snap.lib.detector.DetectionResult;
import net.syvodor.snap.lib.detector.DetectionScores;

public class ContourDetectorFrameHandler implements PreviewBuffer.FrameHandler {

    /** Largest corner movement, in parts of the frame, between frames that count as stable. */
    static final float STABLE_DISTANCE = 0.03f;

    /** One detection result. The polygon holds the outline's corners clockwise, in 0..1 of the frame. */
    public static class DetectedFrame {
        public final DetectionResult detectionResult;
        public final List<PointF> polygon;
        public final int frameOrientation;
        public final int frameWidth;
        public final int frameHeight;
        public final DetectionScores detectionScores;
        public final boolean isStable;

        public DetectedFrame(DetectionResult detectionResult, List<PointF> polygon, int frameOrientation,
                             int frameWidth, int frameHeight, DetectionScores detectionScores, boolean isStable) {
            this.detectionResult = detectionResult;
            this.polygon = polygon;
            this.frameOrientation = frameOrientation;
            this.frameWidth = frameWidth;
            this.frameHeight = frameHeight;
            this.detectionScores = detectionScores;
            this.isStable = isStable;
        }
    }

    /** Gets each detection result; returning true stops later handlers from getting it. */
    public interface ResultHandler {
        boolean handleResult(DetectedFrame detectedFrame);
    }

    private final List<ResultHandler> resultHandlers = new CopyOnWriteArrayList<>();
    private final ContourDetector contourDetector = new ContourDetector();
    private volatile boolean enabled = true;
    private volatile int displayWidth;
    private volatile int displayHeight;
    private volatile ContourFrameProcessingPipeline pipeline;
    private List<PointF> lastPolygon;

    /** Creates a handler that gets the preview frames of the camera view. */
    public static ContourDetectorFrameHandler attach(ScanbotCameraView cameraView) {
        ContourDetectorFrameHandler handler = new ContourDetectorFrameHandler();
        cameraView.getPreviewBuffer().addFrameHandler(handler);
        return handler;
    }

    public void addResultHandler(ResultHandler resultHandler) {
        if (resultHandler != null && !resultHandlers.contains(resultHandler)) {
            resultHandlers.add(resultHandler);
        }
    }

    public void removeResultHandler(ResultHandler resultHandler) {
        resultHandlers.remove(resultHandler);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setContourFrameProcessingPipeline(ContourFrameProcessingPipeline pipeline) {
        this.pipeline = pipeline;
    }

    /** Takes the size the preview has on screen, so only the part of a frame shown is searched. */
    public void updateContourDetector(ScanbotCameraView cameraView) {
        displayWidth = cameraView.getDisplayWidth();
        displayHeight = cameraView.getDisplayHeight();
    }

    @Override
    public boolean handleFrame(byte[] frame, int width, int height, int frameOrientation) {
        if (!enabled || frame == null) {
            return false;
        }
        DetectedFrame detectedFrame;
        ContourFrameProcessingPipeline currentPipeline = pipeline;
        if (currentPipeline != null) {
            currentPipeline.processFrame(frame, width, height, displayWidth, displayHeight, frameOrientation);
            detectedFrame = currentPipeline.getDetectedFrame();
        } else {
            DetectionResult result = contourDetector.detect(frame, width, height,
                    visibleArea(width, height, frameOrientation));
            List<PointF> polygon = contourDetector.getPolygonF();
            boolean stable = isSamePlace(lastPolygon, polygon);
            lastPolygon = polygon;
            detectedFrame = new DetectedFrame(result, polygon, frameOrientation, width, height,
                    contourDetector.getDetectionScores(), stable);
        }
        for (ResultHandler resultHandler : resultHandlers) {
            if (resultHandler.handleResult(detectedFrame)) {
                break;
            }
        }
        return false;
    }

    /**
     * The centred part of the frame that fills the preview's shape on screen (the whole frame
     * while the screen size is unknown). A frame turned by 90 or 270 degrees is shown on its side.
     */
    Rect visibleArea(int width, int height, int frameOrientation) {
        if (displayWidth <= 0 || displayHeight <= 0) {
            return new Rect(0, 0, width, height);
        }
        boolean sideways = frameOrientation == 90 || frameOrientation == 270;
        double shownWidth = sideways ? displayHeight : displayWidth;
        double shownHeight = sideways ? displayWidth : displayHeight;
        double scale = Math.max(shownWidth / width, shownHeight / height);
        int cropWidth = (int) Math.min(width, Math.round(shownWidth / scale));
        int cropHeight = (int) Math.min(height, Math.round(shownHeight / scale));
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;
        return new Rect(left, top, left + cropWidth, top + cropHeight);
    }

    static boolean isSamePlace(List<PointF> previous, List<PointF> current) {
        if (previous == null || current == null || previous.size() != 4 || current.size() != 4) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            if (Math.hypot(previous.get(i).x - current.get(i).x, previous.get(i).y - current.get(i).y)
                    > STABLE_DISTANCE) {
                return false;
            }
        }
        return true;
    }
}
