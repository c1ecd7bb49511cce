/*
 * Supplies camera settings to the SimpleCameraHost base: full-bleed preview, NV21 preview frames,
 * still-only recording hint, and the largest allowed picture size. The preview size is chosen to
 * match the aspect ratio of that picture size. Captured image bytes arrive in saveImage and are
 * passed to each registered PictureCallback in registration order. Additions, removals and
 * dispatch all lock on the callback set.
 */
package com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;

import com.intuit.mobilelib.imagecapture.cwac.camera.commonsware.PictureTransaction;
import com.intuit.mobilelib.imagecapture.cwac.camera.commonsware.SimpleCameraHost;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.util.log.Logger;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.util.log.LoggerProvider;
import com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.util.snap.Utils;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Provides all necessary configuration to the underlying camera.
 */
class CameraHost extends SimpleCameraHost {

    /**
     * LinkedHashSet keeps registration order for dispatch and ignores a callback added twice.
     */
    private final Set<PictureCallback> pictureCallbacks = new LinkedHashSet<PictureCallback>();
    private final Logger logger = LoggerProvider.getLogger();
    private final CameraParameters cameraParameters;

    public CameraHost(final Context ctx, final CameraParameters cameraParameters) {
        super(ctx);
        this.cameraParameters = cameraParameters;
    }

    public void addPictureCallback(PictureCallback pictureCallback) {
        // Fails at registration with NullPointerException rather than later during dispatch.
        Objects.requireNonNull(pictureCallback);
        synchronized (pictureCallbacks) {
            pictureCallbacks.add(pictureCallback);
        }
    }

    @Override
    public boolean useFullBleedPreview()
    {
        return(true);
    }

    @Override
    public Camera.Parameters adjustPreviewParameters(Camera.Parameters parameters) {
        // Base adjustments run first, so the NV21 format set afterwards is the one that applies.
        super.adjustPreviewParameters(parameters);
        parameters.setPreviewFormat(ImageFormat.NV21);
        return parameters;
    }

    protected Camera.Size findPreviewSize(int displayOrientation, int width, int height, Camera.Parameters parameters) {
        // Example: a largest picture size of 4000x3000 gives a ratio of about 1.333, so the
        // largest supported preview size with that ratio is chosen; orientation, width and height
        // are not used.
        final Camera.Size pictureSize = Utils.getLargestPictureSize(parameters, cameraParameters);
        final double aspectRatio = (double) pictureSize.width / pictureSize.height;
        return Utils.getLargestSizeWithAspectRatioMatch(parameters.getSupportedPreviewSizes(), aspectRatio, cameraParameters);
    }

    @Override
    public final Camera.Size getPreviewSize(int displayOrientation, int width, int height, Camera.Parameters parameters) {
        // Final, so subclasses change preview sizing by overriding findPreviewSize instead.
        return findPreviewSize(displayOrientation, width, height, parameters);
    }

    @Override
    public Camera.Size getPictureSize(PictureTransaction xact,
                                      Camera.Parameters parameters) {
        return Utils.getLargestPictureSize(parameters, cameraParameters);
    }

    @Override
    public RecordingHint getRecordingHint() {
        return RecordingHint.STILL_ONLY;
    }

    public void removePictureCallback(PictureCallback pictureCallback) {
        synchronized (pictureCallbacks) {
            pictureCallbacks.remove(pictureCallback);
        }
    }

    @Override
    public void saveImage(PictureTransaction xact, final byte[] image, final int imageOrientation) {
        // Holding the lock during dispatch keeps other threads from adding or removing callbacks
        // mid-iteration; each callback runs on the thread that calls saveImage.
        synchronized (pictureCallbacks) {
            for (PictureCallback pictureCallback : pictureCallbacks) {
                pictureCallback.onPictureTaken(image, imageOrientation);
            }
        }
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // ignore
    }
}
