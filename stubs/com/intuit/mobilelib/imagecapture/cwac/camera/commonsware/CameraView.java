// Stand-in for CameraView of the CWAC camera library as repackaged in the document-scanner SDK:
// a view that shows the back camera's preview (android.hardware.Camera) on a surface. It opens the
// camera on resume and lets it go on pause, sets the preview and picture sizes its host picks and
// the settings of the parameter callback, runs auto focus, and hands each preview frame and the
// JPEG bytes of a taken picture on (frames to subclasses, pictures to the host).
package com.intuit.mobilelib.imagecapture.cwac.camera.commonsware;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.IOException;

public class CameraView extends FrameLayout implements SurfaceHolder.Callback {

    /** Lets the user of the view adjust the camera parameters when the camera is set up. */
    public interface CameraParamCallback {
        void onSetupCameraParam(Camera.Parameters parameters);
    }

    private static final String TAG = "CameraView";

    private final SurfaceView surfaceView;
    private CameraHost host;
    private CameraParamCallback cameraParamCallback;
    private Camera camera;
    private int displayOrientation;
    private int outputOrientation;
    private boolean surfaceReady;
    private boolean previewing;

    public CameraView(Context context) {
        super(context);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setHost(CameraHost host) {
        this.host = host;
    }

    public void setCameraParamCallback(CameraParamCallback callback) {
        this.cameraParamCallback = callback;
    }

    /** Opens the back camera; its preview starts as soon as the surface is there. */
    public void onResume() {
        if (camera != null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras() && camera == null; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                try {
                    camera = Camera.open(i);
                } catch (RuntimeException e) {
                    Log.e(TAG, "The camera could not be opened", e);
                    return;
                }
            }
        }
        if (camera == null) {
            return;
        }
        outputOrientation = (info.orientation - screenDegrees() + 360) % 360;
        displayOrientation = outputOrientation;
        camera.setDisplayOrientation(displayOrientation);
        onCameraOpened();
        startPreview();
    }

    /** Stops the preview and lets go of the camera. */
    public void onPause() {
        if (camera == null) {
            return;
        }
        stopPreview();
        camera.release();
        camera = null;
    }

    /** The parameters of the open camera, or null while none is open. */
    public Camera.Parameters getCameraParameters() {
        return camera != null ? camera.getParameters() : null;
    }

    /** Applies parameters to the open camera. */
    public void setCameraParameters(Camera.Parameters parameters) {
        if (camera != null && parameters != null) {
            camera.setParameters(parameters);
        }
    }

    /** Sets the camera up for the host and starts (or restarts) the preview on the surface. */
    public void startPreview() {
        if (camera == null || !surfaceReady) {
            return;
        }
        stopPreview();
        Camera.Parameters parameters = camera.getParameters();
        if (host != null) {
            Camera.Size previewSize = host.getPreviewSize(displayOrientation, getWidth(), getHeight(), parameters);
            if (previewSize != null) {
                parameters.setPreviewSize(previewSize.width, previewSize.height);
            }
            parameters = host.adjustPreviewParameters(parameters);
        }
        if (cameraParamCallback != null) {
            cameraParamCallback.onSetupCameraParam(parameters);
        }
        try {
            camera.setParameters(parameters);
            final Camera.Size size = camera.getParameters().getPreviewSize();
            camera.setPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera frameCamera) {
                    CameraView.this.onPreviewFrame(data, size.width, size.height, outputOrientation);
                }
            });
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
            previewing = true;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "The camera preview could not be started", e);
        }
    }

    /** Focuses the camera; the host (and {@link #onAutoFocus}) hears how it went. */
    public void autoFocus() {
        if (camera == null || !previewing) {
            return;
        }
        try {
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera focusCamera) {
                    CameraView.this.onAutoFocus(success, focusCamera);
                }
            });
        } catch (RuntimeException e) {
            onAutoFocus(false, camera);
        }
    }

    public void cancelAutoFocus() {
        if (camera != null && previewing) {
            camera.cancelAutoFocus();
        }
    }

    /**
     * Takes a picture at the host's picture size and hands its JPEG bytes, with the degrees it must
     * turn to stand upright, to the transaction's host. The preview goes on afterwards unless the
     * transaction is single-shot.
     */
    public void takePicture(final PictureTransaction xact) {
        if (camera == null || !previewing) {
            throw new IllegalStateException("The preview must run before a picture can be taken");
        }
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size pictureSize = xact.host().getPictureSize(xact, parameters);
        if (pictureSize != null) {
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
        }
        parameters.setPictureFormat(ImageFormat.JPEG);
        camera.setParameters(parameters);
        previewing = false;
        final int imageOrientation = outputOrientation;
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera pictureCamera) {
                if (!xact.useSingleShotMode()) {
                    startPreview();
                }
                xact.host().saveImage(xact, data, imageOrientation);
            }
        });
    }

    /** Called once the camera is open. */
    protected void onCameraOpened() {
    }

    /** Gets each preview frame (NV21) with its size and the degrees it must turn to stand upright. */
    protected void onPreviewFrame(byte[] frame, int width, int height, int frameOrientation) {
    }

    /** Called when an auto focus run has ended; tells the host. */
    protected void onAutoFocus(boolean success, Camera focusCamera) {
        if (host != null) {
            host.onAutoFocus(success, focusCamera);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (!previewing) {
            startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        stopPreview();
    }

    private void stopPreview() {
        if (camera != null && previewing) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
        previewing = false;
    }

    private int screenDegrees() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }
}
