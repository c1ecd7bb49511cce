package com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.ui.camera;

import android.content.Context;
import android.view.SurfaceHolder;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.BracketedBarcodeDetector;

import java.io.IOException;

/**
 * Camera source of the barcode scanner: would show the camera preview and hand its frames to the
 * bracketed barcode detector. The camera is a device that is not here, so this is a plain
 * stand-in: it keeps the requested settings, and starting it reports that no camera is
 * available.
 */
public class CameraSource {

    private final Context context;
    private final BarcodeScanner detector;
    private BracketedBarcodeDetector bracketedBarcodeDetector;
    private int facing;
    private int requestedPreviewWidth;
    private int requestedPreviewHeight;
    private float requestedFps;
    private String focusMode;
    private String flashMode;
    private boolean released;

    private CameraSource(Context context, BarcodeScanner detector) {
        this.context = context;
        this.detector = detector;
    }

    /** Builds a camera source with the settings the scanner asks for. */
    public static class Builder {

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

    public int getCameraFacing() {
        return facing;
    }

    public String getFlashMode() {
        return flashMode;
    }

    /** Records the flash mode; returns whether the camera took it (never, without a camera). */
    public boolean setFlashMode(String mode) {
        flashMode = mode;
        return false;
    }

    /** Would zoom by the pinch scale; returns the zoom level reached (none without a camera). */
    public int doZoom(float scale) {
        return 0;
    }

    /** Would open the camera and show its preview on the surface. */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        if (released) {
            throw new IOException("The camera source was released");
        }
        throw new IOException("No camera is available");
    }

    public void stop() {
    }

    /** Stops for good and lets go of the detector. */
    public void release() {
        released = true;
        if (bracketedBarcodeDetector != null) {
            bracketedBarcodeDetector.shutdownExecutorService();
        }
    }
}
