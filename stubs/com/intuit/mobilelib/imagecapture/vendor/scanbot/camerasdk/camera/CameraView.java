// Stand-in for the camera view of the document-scanner SDK's camera module, built on the CWAC
// camera view: it feeds the preview frames to its preview buffer, hands taken pictures to the
// host's picture callbacks and tells its callbacks when the camera has opened and when an auto
// focus run has ended.
package com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera;

import android.content.Context;
import android.hardware.Camera;

public class CameraView extends com.intuit.mobilelib.imagecapture.cwac.camera.commonsware.CameraView {

    /** Told when an autofocus run has finished. */
    public interface AutofocusCallback {
        void onAutoFocusCompleted();
    }

    private final PreviewBuffer previewBuffer = new PreviewBuffer();
    private CameraHost cameraHost;
    private AutofocusCallback autofocusCallback;
    private CameraOpenCallback cameraOpenCallback = CameraOpenCallback.NULL;

    public CameraView(Context context) {
        super(context);
    }

    public PreviewBuffer getPreviewBuffer() {
        return previewBuffer;
    }

    public void setCameraHost(CameraHost cameraHost) {
        this.cameraHost = cameraHost;
        setHost(cameraHost);
    }

    public void setAutofocusCallback(AutofocusCallback autofocusCallback) {
        this.autofocusCallback = autofocusCallback;
    }

    public void setCameraOpenCallback(CameraOpenCallback cameraOpenCallback) {
        this.cameraOpenCallback = cameraOpenCallback == null ? CameraOpenCallback.NULL : cameraOpenCallback;
    }

    public void addPictureCallback(PictureCallback pictureCallback) {
        cameraHost.addPictureCallback(pictureCallback);
    }

    public void removePictureCallback(PictureCallback pictureCallback) {
        cameraHost.removePictureCallback(pictureCallback);
    }

    @Override
    protected void onCameraOpened() {
        cameraOpenCallback.onCameraOpened();
    }

    @Override
    protected void onPreviewFrame(byte[] frame, int width, int height, int frameOrientation) {
        previewBuffer.onPreviewFrame(frame, width, height, frameOrientation);
    }

    @Override
    protected void onAutoFocus(boolean success, Camera focusCamera) {
        super.onAutoFocus(success, focusCamera);
        if (autofocusCallback != null) {
            autofocusCallback.onAutoFocusCompleted();
        }
    }
}
