/*
 * Schedules an automatic shot once the contour detector reports a stable, acceptable document.
 * Detection results are posted to the main looper, which starts a single delayed shot. When the
 * delay ends, the registered callback is asked to take the picture. A taken picture or a camera
 * pause cancels everything pending on this controller's handler and clears the in-progress flag,
 * which re-arms detection. The quiet-time check measures from recordCameraStartTime, so that call
 * decides how long after camera start snapping is held back.
 */
package com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera;

import android.os.Handler;
import android.os.Looper;

import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer;
import com.intuit.mobilelib.imagecapture.config.plugin.ImageCaptureConfig;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.util.log.Logger;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.util.log.LoggerProvider;

import java.util.concurrent.atomic.AtomicBoolean;

import net.syvodor.snap.lib.detector.DetectionResult;

/**
 * Responsible for handling the whole autosnapping behaviour.
 */
public class AutoSnappingController {
    /**
     * Wait between a qualifying detection and the snap request; the detection is not re-checked
     * when the delay ends.
     */
    private static final int DELAY_AUTO_SNAPPING_SHOOT_MS = 1500;

    private static final long MAXIMUM_CAPTURE_INTERVAL = 3000;

    private final Logger logger = LoggerProvider.getLogger();
    /**
     * All scheduling goes through this main-looper handler, so the flag is set and the snap is
     * requested on the main thread; clearing it with a null token drops only this controller's
     * posts.
     */
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private final ScanbotCameraView cameraView;

    private boolean isAutoSnapEnabled = true;
    /**
     * True from the first qualifying detection until a picture is taken, the camera pauses, or the
     * delayed shot finds snapping disabled; while true, further detections schedule nothing.
     */
    private final AtomicBoolean isAutosnappingShooting = new AtomicBoolean(false);
    /**
     * Stays 0 until recordCameraStartTime runs; with 0, the elapsed time is the whole
     * epoch-millisecond clock, so the quiet-time check passes at once.
     */
    private long cameraStartTime;

    /**
     * Attaches itself to the camera and frame handler.
     */
    public static AutoSnappingController attach(final ScanbotCameraView cameraView, final ContourDetectorFrameHandler contourDetectorFrameHandler) {
        return new AutoSnappingController(cameraView, contourDetectorFrameHandler);
    }

    // use {@link attach} instead
    public AutoSnappingController(final ScanbotCameraView cameraView, final ContourDetectorFrameHandler contourDetectorFrameHandler) {
        // Registration order: the frame handler feeds preview frames, the picture and state
        // callbacks reset scheduling, and the result handler starts it.
        this.cameraView = cameraView;
        cameraView.getPreviewBuffer().addFrameHandler(contourDetectorFrameHandler);
        cameraView.addPictureCallback(new PictureCallbackImpl());
        cameraView.addCameraStateCallback(new CameraStateCallbackImpl());
        contourDetectorFrameHandler.addResultHandler(new DetectionHandler());
    }

    private AutoSnappingCallback autoSnappingCallback = AutoSnappingCallback.NULL;

    private final Runnable autosnappingShoot = new Runnable() {
        @Override
        public void run() {
            // If snapping was disabled during the delay, the flag is cleared so a later detection
            // can schedule again; if enabled, the flag stays set until onPictureTaken or onPause
            // clears it.
            if (isAutoSnapEnabled) {
                autoSnappingCallback.onAutoSnapping();
            } else{
                isAutosnappingShooting.set(false);
            }
        }
    };

    private class DetectionHandler implements ContourDetectorFrameHandler.ResultHandler {
        private boolean cameraQuietTimeReached() {
            ImageCaptureConfig imageCaptureConfig = ImageCaptureInitializer.getImageCaptureConfig();
            // Strictly greater than: with a quiet time of 2000 ms and a start at 10000, a frame at
            // 11500 gives 1500, which fails, while one at 12001 passes.
            return System.currentTimeMillis() - cameraStartTime > imageCaptureConfig.getCameraQuietTime();
        }

        @Override
        public boolean handleResult(final ContourDetectorFrameHandler.DetectedFrame detectedFrame) {
            // All four must hold; the cheap flag and result checks come first, so the config is
            // only read for stable OK frames.
            boolean docDetected = isAutoSnapEnabled
                    && detectedFrame.detectionResult == DetectionResult.OK
                    && detectedFrame.isStable
                    && cameraQuietTimeReached();

            if (docDetected) {
                postDetectionOK();
            }
            // Returns false whether or not a snap was scheduled.
            return false;
        }

        private void postDetectionOK() {
            // Hops to the main looper so the check-and-set in onDetectionOK always runs on one
            // thread.
            mainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    onDetectionOK();
                }
            });
        }

    }

    private void onDetectionOK() {
        // Check-then-set is not atomic as a pair; it relies on running only on the main looper.
        if (!isAutosnappingShooting.get()) {
            isAutosnappingShooting.set(true);
            mainThreadHandler.postDelayed(autosnappingShoot, DELAY_AUTO_SNAPPING_SHOOT_MS);
        }
    }

    private class PictureCallbackImpl implements PictureCallback {
        @Override
        public void onPictureTaken(final byte[] imageBuffer, final int imageOrientation) {
            // Drops a pending snap and any queued detection posts, so a detection that arrived
            // before the picture cannot schedule another shot.
            mainThreadHandler.removeCallbacksAndMessages(null);
            isAutosnappingShooting.set(false);
        }
    }

    private class CameraStateCallbackImpl implements CameraStateCallback {
        @Override
        public void onPause() {
            // Same reset as after a picture, so nothing fires while the camera is paused and the
            // next detection after resume starts fresh.
            mainThreadHandler.removeCallbacksAndMessages(null);
            isAutosnappingShooting.set(false);
        }

        @Override
        public void onResume() {

        }
    }

    private float clamp(float v) {
        if (v < 0f) {
            return 0f;
        } else {
            if (v > 1f) {
                return 1f;
            } else {
                return v;
            }
        }
    }

    /**
     * @return true if automatic snapping is enabled, otherwise false.
     */
    public boolean isEnabled() {
        return isAutoSnapEnabled;
    }

    public void recordCameraStartTime() {
        // Wall-clock time, compared in cameraQuietTimeReached against System.currentTimeMillis.
        this.cameraStartTime = System.currentTimeMillis();
    }

    /**
     * Implement a new {@link AutoSnappingCallback.onAutoSnapping()} to start a picture.
     */
    public interface AutoSnappingCallback {
        public final static AutoSnappingCallback NULL = new AutoSnappingCallback() {
            @Override
            public void onAutoSnapping() {
            }
        };

        /**
         * Called when a stable document has been detected and a picture should be taken.
         */
        public void onAutoSnapping();
    }

    /**
     * Registers the {@link AutoSnappingCallback.onAutoSnapping()} callback.
     *
     */
    public void setAutoSnappingCallback(AutoSnappingCallback autoSnappingCallback) {
        // Null becomes the no-op callback, so the delayed shot can call onAutoSnapping without a
        // null check.
        this.autoSnappingCallback = autoSnappingCallback == null
                ? AutoSnappingCallback.NULL
                : autoSnappingCallback;
    }

    /**
     * Switches automatic autosnapping on or off.
     *
     * @param enabled true to enable automatic autosnapping.
     */
    public void setEnabled(final boolean enabled) {
        isAutoSnapEnabled = enabled;
    }

}
