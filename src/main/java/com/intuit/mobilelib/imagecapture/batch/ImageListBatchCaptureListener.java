package com.intuit.mobilelib.imagecapture.batch;

import com.intuit.mobilelib.imagecapture.ImagePreviewListener;

import java.util.List;

/**
 * Preview listener of a batch that is handed over as separate pictures: when the user submits the
 * batch it gets the ids of the reviewed pictures, in page order, to be read from the image
 * capture file manager.
 */
public interface ImageListBatchCaptureListener extends ImagePreviewListener {
    void onImageListForBatchCapturedImages(List<String> imageIds);
}
