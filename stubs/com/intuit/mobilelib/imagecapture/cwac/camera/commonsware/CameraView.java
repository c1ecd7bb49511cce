// Stand-in for CameraView of the CWAC camera library as repackaged in the document-scanner SDK
// (not served). The camera is a device that is not here: the view shows an empty preview area,
// no camera ever opens, so there are no camera parameters and a picture cannot be taken.
package com.intuit.mobilelib.imagecapture.cwac.camera.commonsware;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.View;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {

    /** Lets the user of the view adjust the camera parameters when the camera is set up. */
    public interface CameraParamCallback {
        void onSetupCameraParam(Camera.Parameters parameters);
    }

    private CameraHost host;
    private CameraParamCallback cameraParamCallback;
    private boolean resumed;

    public CameraView(Context context) {
        super(context);
        View preview = new View(context);
        preview.setBackgroundColor(Color.BLACK);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CameraHost getHost() {
        return host;
    }

    public void setHost(CameraHost host) {
        this.host = host;
    }

    public void setCameraParamCallback(CameraParamCallback callback) {
        this.cameraParamCallback = callback;
    }

    protected CameraParamCallback getCameraParamCallback() {
        return cameraParamCallback;
    }

    public boolean isResumed() {
        return resumed;
    }

    /** Would open the camera; without one the preview stays empty. */
    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    /** The parameters of the open camera; null, since none is open. */
    public Camera.Parameters getCameraParameters() {
        return null;
    }

    /** Applies parameters to the open camera; there is none to apply them to. */
    public void setCameraParameters(Camera.Parameters parameters) {
        if (parameters != null && cameraParamCallback != null) {
            cameraParamCallback.onSetupCameraParam(parameters);
        }
    }

    public void startPreview() {
    }

    public void autoFocus() {
    }

    public void cancelAutoFocus() {
    }

    /** A picture needs an open camera. */
    public void takePicture(PictureTransaction xact) {
        throw new IllegalStateException("No camera is open");
    }
}
