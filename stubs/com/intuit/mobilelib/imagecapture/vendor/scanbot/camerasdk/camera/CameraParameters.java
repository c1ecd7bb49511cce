// Stand-in for CameraParameters of the document-scanner SDK's camera module: the preferred
// picture and preview sizes (0 = no preference) and the largest picture resolution in pixels (0
// = no limit).
package com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera;

public class CameraParameters {

    private int pictureWidth;
    private int pictureHeight;
    private int previewWidth;
    private int previewHeight;
    private int cameraMaximumResolution;

    public int getPictureWidth() {
        return pictureWidth;
    }

    public void setPictureWidth(int pictureWidth) {
        this.pictureWidth = pictureWidth;
    }

    public int getPictureHeight() {
        return pictureHeight;
    }

    public void setPictureHeight(int pictureHeight) {
        this.pictureHeight = pictureHeight;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public void setPreviewHeight(int previewHeight) {
        this.previewHeight = previewHeight;
    }

    public int getCameraMaximumResolution() {
        return cameraMaximumResolution;
    }

    public void setCameraMaximumResolution(int cameraMaximumResolution) {
        this.cameraMaximumResolution = cameraMaximumResolution;
    }

    /** The largest picture, in pixels, to pick from the camera's sizes. */
    public int getImageResolution() {
        return cameraMaximumResolution;
    }
}
