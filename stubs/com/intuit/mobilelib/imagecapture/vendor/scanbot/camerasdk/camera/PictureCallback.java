// Stand-in for PictureCallback of the document-scanner SDK's camera module that
// mobilelib.imagecapture.vendor wraps: told about every picture taken.
package com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.camera;

public interface PictureCallback {
    /** The JPEG bytes of the picture and its orientation in degrees. */
    void onPictureTaken(byte[] image, int imageOrientation);
}
