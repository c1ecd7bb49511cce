package com.intuit.mobilelib.imagecapture.batch;

import com.intuit.mobilelib.imagecapture.ImagePreviewListener;

/**
 * Preview listener of a batch that is handed over as one PDF: when the user submits the batch it
 * gets the PDF made of the reviewed pictures, or the error that stopped it.
 */
public interface PDFBatchCaptureListener extends ImagePreviewListener {
    void onPdfDocumentForBatchCapturedImages(PdfResponse response);
}
