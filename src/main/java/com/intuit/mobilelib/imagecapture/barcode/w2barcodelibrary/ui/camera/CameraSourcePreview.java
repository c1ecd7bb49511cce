/*
 * Hosts a SurfaceView filling the whole view and starts a CameraSource on it once a start has been
 * requested and the surface exists, whichever happens last. Start failures go to the callback: an
 * IOException is also rethrown, an OutOfMemoryError is only reported.
 */
package com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Shows a camera source's preview on a surface that fills the view. The source starts once the
 * surface exists; if it cannot start, the callback hears about it.
 */
public class CameraSourcePreview extends ViewGroup {

    private final SurfaceView surfaceView;
    private CameraSource cameraSource;
    private CameraSourcePreviewCallback callback;
    private boolean startRequested;
    private boolean surfaceAvailable;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceAvailable = true;
                try {
                    // Errors from a start triggered here are swallowed because startIfReady has
                    // already passed them to the callback.
                    startIfReady();
                } catch (IOException e) {
                    // already reported to the callback
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Only clears the flag; the camera keeps running until stop is called.
                surfaceAvailable = false;
            }
        });
        addView(surfaceView);
    }

    public void setCameraSourcePreviewCallback(CameraSourcePreviewCallback callback) {
        this.callback = callback;
    }

    /** Starts the source now if the surface is ready, else as soon as it is. */
    public void start(CameraSource cameraSource) throws IOException {
        // Passing null stops the current source before forgetting it.
        if (cameraSource == null) {
            stop();
        }
        this.cameraSource = cameraSource;
        if (cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable && cameraSource != null) {
            // Cleared before trying, so a failed start is not retried when the surface comes back;
            // a new start call is needed.
            startRequested = false;
            try {
                cameraSource.start(surfaceView.getHolder());
            } catch (IOException e) {
                if (callback != null) {
                    callback.cameraError(e);
                }
                throw e;
            } catch (OutOfMemoryError e) {
                if (callback != null) {
                    callback.outOfMemoryError(e);
                }
            }
        }
    }

    public void stop() {
        startRequested = false;
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Each child, here the surface, fills the whole view whatever the preview's aspect ratio.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
