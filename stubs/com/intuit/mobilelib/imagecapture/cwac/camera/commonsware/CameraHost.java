// Stand-in for CameraHost of the CWAC camera library as repackaged in the document-scanner SDK
// (mobilelib.imagecapture.cwac.camera.commonsware): what a camera view asks of its host about
// sizes and parameters, and where it hands a taken picture.
package com.intuit.mobilelib.imagecapture.cwac.camera.commonsware;

import android.hardware.Camera;

public interface CameraHost {

    /** What the camera is set up for. */
    enum RecordingHint {
        STILL_ONLY, VIDEO_ONLY, ANY, NONE
    }

    Camera.Parameters adjustPreviewParameters(Camera.Parameters parameters);

    Camera.Size getPreviewSize(int displayOrientation, int width, int height, Camera.Parameters parameters);

    Camera.Size getPictureSize(PictureTransaction xact, Camera.Parameters parameters);

    RecordingHint getRecordingHint();

    boolean useFullBleedPreview();

    /** Receives the JPEG bytes of a taken picture and the picture's orientation in degrees. */
    void saveImage(PictureTransaction xact, byte[] image, int imageOrientation);

    void onAutoFocus(boolean success, Camera camera);
}
