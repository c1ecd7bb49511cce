package com.intuit.mobilelib.imagecapture;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.intuit.mobilelib.imagecapture.util.LogUtil;
import com.intuit.mobilelib.imagecapture.util.Utils;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * The Class CameraHelper. A helper class for camera related SDK api's.
 */
class CameraHelper {

    /** The camera. */
    private static Camera camera = null;

    /**
     * Tracks whether startPreview was requested, so start and stop calls are not repeated on the
     * camera.
     */
    private static boolean isPreviewing = false;

    /** The Constant PICTURE_SIZE_MAX_WIDTH. */
    private static final int PICTURE_SIZE_MAX_WIDTH = 3264;
    /** The Constant PREVIEW_SIZE_MAX_WIDTH. */
    private static final int PREVIEW_SIZE_MAX_WIDTH = 1920;
    /** The Constant PREVIEW_SIZE_FACTOR. */
    private static final double PREVIEW_SIZE_FACTOR = 3.0;
    /** The m preview size. */
    static Size mPreviewSize;
    /** The m supported preview sizes. */
    static List<Size> mSupportedPreviewSizes;
    /** The Constant TAG. */
    private static final String TAG = "CameraHelper";

    /**
     * Opens and configures the camera if it is not open yet.
     *
     * @param context
     *            the context
     */
    public static void init(final Context context) {
        // A camera that is already open is reused unchanged; call reinit to reconfigure it.
        if (camera == null) {
            camera = Camera.open();
            Camera.Parameters params = camera.getParameters();

            List<String> flashModes = params.getSupportedFlashModes();
            if (flashModes != null && flashModes.contains("off")) {
                params.setFlashMode("off");
            }
            List<String> supportedFocusModes = params.getSupportedFocusModes();
            if (supportedFocusModes != null) {
                if (supportedFocusModes.contains("auto")) {
                    params.setFocusMode("auto");
                } else if (supportedFocusModes.contains("macro")) {
                    params.setFocusMode("macro");
                }
            }
            List<Integer> supportedPreviewFormats = params.getSupportedPreviewFormats();
            // Throws if the camera reports no preview formats; NV21 is chosen only when listed,
            // else the default format stays.
            Iterator<Integer> supportedPreviewFormatsIterator = supportedPreviewFormats.iterator();
            while(supportedPreviewFormatsIterator.hasNext()){
                Integer previewFormat =supportedPreviewFormatsIterator.next();
                if (previewFormat == ImageFormat.NV21) {
                    params.setPreviewFormat(previewFormat);
                }
            }
            // Must run after the camera is opened, because setCameraOrientation does nothing while
            // camera is null.
            setCameraOrientation(context, 0);
            mSupportedPreviewSizes = camera.getParameters().getSupportedPreviewSizes();
            // Sizes are read from fresh parameters, but all settings go into params, which is
            // applied once below.
            Size previewSize = determineBestPreviewSize(context, camera.getParameters());
            // set the preview dimension to max allowed.
            params.setPreviewSize(previewSize.width, previewSize.height);

            // The picture size is stored in mPreviewSize, so that field holds the picture size,
            // not the preview size.
            mPreviewSize = determineBestPictureSize(context, camera.getParameters());
            // set the physical picture dimension.
            params.setPictureSize(mPreviewSize.width, mPreviewSize.height);

            camera.setParameters(params);
        }
    }
    
    /**
     * Reinit.
     *
     * @param context the context
     */
    public static void reinit(final Context context) {
        // Release first so that init sees a null camera and opens and configures it again.
        release();
        init(context);
    }

    /**
     * Gets the camera.
     *
     * @param context
     *            the context
     * @return the camera
     */
    public static Camera getCamera(final Context context) {
        // Opens the camera on first use, so the returned camera is configured unless Camera.open
        // fails.
        init(context);
        return camera;
    }

    /**
     * Start preview.
     */
    public static void startPreview() {
        if (camera != null && !isPreviewing) {
            camera.startPreview();
        }
        // The flag is set even when no camera is open, so a later start does nothing until
        // stopPreview resets it.
        isPreviewing = true;
    }

    /**
     * Stop preview.
     */
    public static void stopPreview() {
        if (camera != null && isPreviewing) {
            camera.stopPreview();
        }
        isPreviewing = false;
    }

    /**
     * Sets the preview display.
     *
     * @param holder
     *            the holder
     * @param manager
     *            the luminosity manager to notify from preview frames, may be null
     * @throws IOException
     *             Signals that an I/O exception has occurred.
     */
    public static void setPreviewDisplay(final SurfaceHolder holder, LuminosityManager manager) throws IOException {
        if (camera != null) {
            camera.setPreviewDisplay(holder);
            if(manager != null) {
                camera.setPreviewCallback(new CameraPreviewCallback(manager));
            }
        }
    }

    /**
     * Release the resources.
     */
    public static void release() {
        // The preview must stop before the camera is released; the display and callback are
        // detached so no frames reach a released camera.
        stopPreview();
        if (camera != null) {
            try {
                camera.setPreviewDisplay(null);
            } catch (IOException e) {
                LogUtil.e(TAG, e.getMessage());
            }
            camera.setPreviewCallback(null);
            camera.release();
        }
        // Cleared unconditionally so the next init opens a new camera.
        camera = null;
    }

    /**
     * Sets the camera orientation.
     *
     * @param context
     *            the context
     * @param cameraId
     *            the camera id
     */
    public static void setCameraOrientation(final Context context, final int cameraId) {
        if (camera != null) {
            CameraInfo info = new CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            WindowManager wm = Utils.getWindowManager(context);

            int rotation = wm.getDefaultDisplay().getRotation();
            int degrees = 0;
            switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
            }

            int result;
            if (info.facing == CameraInfo.CAMERA_FACING_FRONT) {
                result = (info.orientation + degrees) % 360;
                // A front camera is mirrored, so the angle is negated; for example sensor 270 and
                // display 90 give (360 - 0) % 360 = 0.
                result = (360 - result) % 360; // compensate the mirror
            } else { // back-facing
                // Adding 360 keeps the result non-negative; for example sensor 90 and display 180
                // give 270.
                result = (info.orientation - degrees + 360) % 360;
            }
            camera.setDisplayOrientation(result);

            Camera.Parameters params = camera.getParameters();
            camera.setParameters(params);
        }

    }

    /**
     * Determine best preview size.
     *
     * @param context
     *            the context
     * @param parameters
     *            the parameters
     * @return the size
     */
    private static Size determineBestPreviewSize(final Context context, final Camera.Parameters parameters) {
        List<Size> sizes = parameters.getSupportedPreviewSizes();
        return determineBestSize(context, sizes, PREVIEW_SIZE_MAX_WIDTH);
    }

    /**
     * Determine best picture size.
     *
     * @param context
     *            the context
     * @param parameters
     *            the parameters
     * @return the size
     */
    private static Size determineBestPictureSize(final Context context, final Camera.Parameters parameters) {
        List<Size> sizes = parameters.getSupportedPictureSizes();
        return determineBestSize(context, sizes, PICTURE_SIZE_MAX_WIDTH);
    }

    /**
     * Determine best size.
     *
     * @param context
     *            the context
     * @param sizes
     *            the sizes
     * @param width
     *            the width
     * @return the size
     */
    protected static Size determineBestSize(final Context context, final List<Size> sizes, final int width) {
        Size bestSize = null;
        float expectedRatio;
        // Landscape screens aim for 16:9, all other orientations for 4:3.
        if (Utils.getScreenOrientation(context) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || Utils.getScreenOrientation(context) == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            expectedRatio = (float) 16 / (float) 9;
        } else {
            expectedRatio = (float) 4 / (float) 3;
        }
        float currentDiff;
        // Only sizes whose ratio is at most 0.01 below the target, and never above it, qualify.
        float previousDiff = 0.01f;
        for (Size currentSize : sizes) { // selecting optimal camera preview
            // size
            boolean isDesiredRatio = false;
            // Each newly chosen size must be wider than the current best, so the widest matching
            // size wins.
            if (bestSize == null || currentSize.width > bestSize.width) {
                isDesiredRatio = true;
            }
            boolean isBelowMaxWidth = false;
            if (currentSize.width <= width) {
                isBelowMaxWidth = true;
            }
            // A positive difference means the size is narrower than the target ratio; for example
            // 1280x960 against 4:3 gives 0.
            currentDiff = expectedRatio - (float) currentSize.width / currentSize.height;
            // previousDiff stays at 0.01 and is never narrowed, so any qualifying wider size
            // replaces the best.
            if ((currentDiff >= 0 && currentDiff <= previousDiff && isBelowMaxWidth && isDesiredRatio)) {
                bestSize = currentSize;
            }
        }
        if (bestSize == null) {
            // Throws if the list is empty.
            bestSize = sizes.get(0); // fall back to the first supported size
        }
        return bestSize;
    }

}
