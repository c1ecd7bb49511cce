// Stand-in for the camera view of the document-scanner SDK's camera module (not served), built
// on the CWAC camera view. The camera is a device that is not here (see the CWAC stand-in); this
// class keeps the SDK's wiring: the preview buffer, the picture callbacks of the host, the
// autofocus and camera-open callbacks.
package com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera;

import android.content.Context;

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
}
