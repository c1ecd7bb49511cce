// Stand-in for PictureTransaction of the CWAC camera library as repackaged in the
// document-scanner SDK: the settings of one picture request.
package com.intuit.mobilelib.imagecapture.cwac.camera.commonsware;

public class PictureTransaction {

    private final CameraHost host;
    private boolean needBitmap;
    private boolean needByteArray = true;
    private boolean singleShot;

    public PictureTransaction(CameraHost host) {
        this.host = host;
    }

    public CameraHost host() {
        return host;
    }

    public PictureTransaction needBitmap(boolean needBitmap) {
        this.needBitmap = needBitmap;
        return this;
    }

    public PictureTransaction needByteArray(boolean needByteArray) {
        this.needByteArray = needByteArray;
        return this;
    }

    /** In single-shot mode the preview is not restarted after the picture. */
    public PictureTransaction useSingleShotMode(boolean singleShot) {
        this.singleShot = singleShot;
        return this;
    }

    public boolean needBitmap() {
        return needBitmap;
    }

    public boolean needByteArray() {
        return needByteArray;
    }

    public boolean useSingleShotMode() {
        return singleShot;
    }
}
