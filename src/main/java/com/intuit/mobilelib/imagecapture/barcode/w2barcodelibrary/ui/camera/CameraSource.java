/*
 * Opens a camera by facing direction and fits it to the requested preview size, frame rate, focus
 * and flash by choosing the nearest values the camera supports. It then streams NV21 preview
 * frames to the bracketed barcode detector. Builder fills a private instance before start is
 * called; start and stop pair up and can repeat, while release also shuts the detectors down.
 * Every public method that touches the camera holds cameraLock, and camera is non-null only
 * between a successful start and the next stop. FrameCallback labels each frame with the preview
 * size and rotation that start recorded.
 */
package com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.ui.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.BracketedBarcodeDetector;
import com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.BracketedBarcodeDetectorParameters;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Camera source of the barcode scanner: opens the camera facing the requested way, shows its
 * preview on a surface and hands each preview frame (NV21) to the bracketed barcode detector while
 * that detector is free. Zoom and flash act on the open camera.
 */
public class CameraSource {

    private static final String TAG = "CameraSource";

    /**
     * Guards camera and the settings that start, stop, zoom and flash read or change, so stop
     * cannot release the camera while another thread is adjusting it.
     */
    private final Object cameraLock = new Object();
    private final Context context;
    /**
     * Frames never go to this scanner here; this class only closes it, in release.
     */
    private final BarcodeScanner detector;
    private BracketedBarcodeDetector bracketedBarcodeDetector;
    /**
     * Back camera and 1024x768 at 30 fps by default; start treats size and rate as targets and
     * picks the nearest supported values.
     */
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int requestedPreviewWidth = 1024;
    private int requestedPreviewHeight = 768;
    private float requestedFps = 30.0f;
    /**
     * A null focus or flash mode leaves the camera's own default in place at start.
     */
    private String focusMode;
    private String flashMode;
    private Camera camera;
    /**
     * Set by start from the camera's applied parameters and read by each frame callback to label
     * the buffer's width and height.
     */
    private Camera.Size previewSize;
    private int frameRotation;
    /**
     * Counts only frames actually handed to the detector, so skipped busy frames take no id.
     */
    private int frameId;

    private CameraSource(Context context, BarcodeScanner detector) {
        this.context = context;
        this.detector = detector;
    }

    /** Builds a camera source with the settings the scanner asks for. */
    public static class Builder {

        /**
         * Each setter writes straight into this one instance and build returns it as is, so a
         * second build yields the same object and later setter calls still change it.
         */
        private final CameraSource cameraSource;

        public Builder(Context context, BarcodeScanner detector) {
            cameraSource = new CameraSource(context, detector);
        }

        public Builder setFacing(int facing) {
            cameraSource.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            cameraSource.requestedPreviewWidth = width;
            cameraSource.requestedPreviewHeight = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            cameraSource.requestedFps = fps;
            return this;
        }

        public Builder setBracketedBarcodeDetector(BracketedBarcodeDetector detector) {
            cameraSource.bracketedBarcodeDetector = detector;
            return this;
        }

        public Builder setFocusMode(String focusMode) {
            cameraSource.focusMode = focusMode;
            return this;
        }

        public Builder setFlashMode(String flashMode) {
            cameraSource.flashMode = flashMode;
            return this;
        }

        public CameraSource build() {
            return cameraSource;
        }
    }

    /** Sets the flash mode of the open camera (kept for the next start); returns whether the camera took it. */
    public boolean setFlashMode(String mode) {
        synchronized (cameraLock) {
            // Stored before any check, so even with no camera open or a rejected mode, the next
            // start tries it again; a null mode means start sets no flash.
            flashMode = mode;
            if (camera == null || mode == null) {
                return false;
            }
            Camera.Parameters parameters = camera.getParameters();
            if (!isSupported(parameters.getSupportedFlashModes(), mode)) {
                return false;
            }
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
            return true;
        }
    }

    /**
     * Zooms by a pinch scale: a scale of 2 adds the whole zoom range, 0.5 takes half of it away.
     * Returns the zoom level reached (0 without a camera or zoom).
     */
    public int doZoom(float scale) {
        synchronized (cameraLock) {
            if (camera == null) {
                return 0;
            }
            Camera.Parameters parameters = camera.getParameters();
            if (!parameters.isZoomSupported()) {
                return 0;
            }
            int maxZoom = parameters.getMaxZoom();
            // Example: current zoom 10, max 30, scale 1.5 gives 10 + 0.5 * 30 = 25; scale 0.5
            // gives 10 - 15 = -5, which the next line clamps to 0.
            int zoom = Math.round(parameters.getZoom() + (scale - 1) * maxZoom);
            zoom = Math.max(0, Math.min(maxZoom, zoom));
            parameters.setZoom(zoom);
            camera.setParameters(parameters);
            return zoom;
        }
    }

    /** Opens the camera, sets it up as requested and starts its preview on the surface. */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        synchronized (cameraLock) {
            // A second start while open is a no-op, so settings changed since then only apply
            // after stop and start again.
            if (camera != null) {
                return this;
            }
            int cameraId = -1;
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Takes the first camera whose facing matches; the loop ends as soon as one is found.
            for (int i = 0; i < Camera.getNumberOfCameras() && cameraId < 0; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing) {
                    cameraId = i;
                }
            }
            if (cameraId < 0) {
                throw new IOException("No camera faces the requested way");
            }
            Camera opened;
            try {
                // Camera.open signals failure with a RuntimeException, which is rewrapped so
                // callers handle a single IOException type.
                opened = Camera.open(cameraId);
            } catch (RuntimeException e) {
                throw new IOException("The camera could not be opened", e);
            }
            try {
                Camera.Parameters parameters = opened.getParameters();
                // A null size means the camera listed none, so its own default preview size stays.
                Camera.Size size = closestSize(parameters.getSupportedPreviewSizes());
                if (size != null) {
                    parameters.setPreviewSize(size.width, size.height);
                }
                int[] fpsRange = closestFpsRange(parameters.getSupportedPreviewFpsRange());
                if (fpsRange != null) {
                    parameters.setPreviewFpsRange(fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                            fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
                }
                parameters.setPreviewFormat(ImageFormat.NV21);
                if (focusMode != null && isSupported(parameters.getSupportedFocusModes(), focusMode)) {
                    parameters.setFocusMode(focusMode);
                }
                if (flashMode != null && isSupported(parameters.getSupportedFlashModes(), flashMode)) {
                    parameters.setFlashMode(flashMode);
                }
                opened.setParameters(parameters);
                // Read back from the camera rather than taken from size, so it reflects what the
                // camera applied, also when no size was chosen above.
                previewSize = opened.getParameters().getPreviewSize();
                frameRotation = rotationOf(info);
                // For the front camera the display turns by the complement of the frame rotation,
                // so 270 becomes 90, while frames keep frameRotation itself.
                opened.setDisplayOrientation(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                        ? (360 - frameRotation) % 360 : frameRotation);
                // The callback is attached before startPreview so no early frame is missed.
                opened.setPreviewCallback(new FrameCallback());
                opened.setPreviewDisplay(surfaceHolder);
                opened.startPreview();
            } catch (IOException | RuntimeException e) {
                // Any setup failure releases the half-configured camera and leaves camera null, so
                // a later start retries from scratch.
                opened.release();
                throw e;
            }
            camera = opened;
        }
        return this;
    }

    /** Stops the preview and lets go of the camera; start opens it again. */
    public void stop() {
        synchronized (cameraLock) {
            if (camera == null) {
                return;
            }
            // Preview stops and the callback is cleared before release so no frame callback runs
            // against a released camera.
            camera.stopPreview();
            camera.setPreviewCallback(null);
            try {
                camera.setPreviewDisplay(null);
            } catch (IOException e) {
                // A failure to detach the surface is only logged; the camera is still released.
                Log.e(TAG, "Could not clear the preview surface", e);
            }
            camera.release();
            // Clearing the field lets start reopen the camera and makes zoom and flash calls
            // no-ops until then.
            camera = null;
        }
    }

    /** Stops for good and lets go of the detectors. */
    public void release() {
        // Stop runs first so no new frame reaches the detector after its executor is shut down.
        stop();
        if (bracketedBarcodeDetector != null) {
            bracketedBarcodeDetector.shutdownExecutorService();
        }
        if (detector != null) {
            detector.close();
        }
    }

    /** The preview size nearest to the requested one. */
    private Camera.Size closestSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                // Distance is the sum of both gaps: with 1024x768 requested, 960x720 (64 + 48 =
                // 112) beats 1280x720 (256 + 48 = 304); ties keep the earlier size, and no sizes
                // give null.
                int diff = Math.abs(size.width - requestedPreviewWidth) + Math.abs(size.height - requestedPreviewHeight);
                if (diff < bestDiff) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    /** The frame-rate range (in frames per 1000 s) nearest to the requested rate. */
    private int[] closestFpsRange(List<int[]> ranges) {
        // Ranges are scaled by 1000, so 30 fps becomes 30000; [30000, 30000] scores 0 and beats
        // [15000, 30000], which scores 15000.
        int wanted = (int) (requestedFps * 1000.0f);
        int[] best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (ranges != null) {
            for (int[] range : ranges) {
                int diff = Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                        + Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
                if (diff < bestDiff) {
                    best = range;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    /** The degrees a frame must turn to stand upright on the screen as it is turned now. */
    private int rotationOf(Camera.CameraInfo info) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenDegrees = 0;
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                screenDegrees = 90;
                break;
            case Surface.ROTATION_180:
                screenDegrees = 180;
                break;
            case Surface.ROTATION_270:
                screenDegrees = 270;
                break;
            default:
                break;
        }
        // Example: a back camera mounted at 90 gives 90 with the screen upright and 0 with the
        // screen turned 90; adding 360 before the modulo keeps that result non-negative.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (info.orientation + screenDegrees) % 360;
        }
        return (info.orientation - screenDegrees + 360) % 360;
    }

    private static boolean isSupported(List<String> modes, String mode) {
        return modes != null && modes.contains(mode);
    }

    /** Hands a preview frame to the bracketed detector when it is free; busy frames are skipped. */
    private class FrameCallback implements Camera.PreviewCallback {
        @Override
        public void onPreviewFrame(byte[] data, Camera frameCamera) {
            // Fields are copied to locals once so the check and the call below use the same values
            // even if start changes them meanwhile.
            BracketedBarcodeDetector bracketed = bracketedBarcodeDetector;
            Camera.Size size = previewSize;
            // Frames that arrive while the detector is busy are dropped, not queued.
            if (data == null || size == null || bracketed == null || !bracketed.isAvailable()) {
                return;
            }
            // The buffer wraps the camera's array without copying.
            bracketed.detectBarcodeInImage(new BracketedBarcodeDetectorParameters.Builder()
                    .forFrameBuffer(ByteBuffer.wrap(data), size.width, size.height, ImageFormat.NV21,
                            frameId++, SystemClock.elapsedRealtime(), frameRotation)
                    .build());
        }
    }
}
