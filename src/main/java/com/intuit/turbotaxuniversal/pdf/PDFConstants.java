package com.intuit.turbotaxuniversal.pdf;

/**
 * Codes shared by the PDF download service and its result handler: the actions the service is started with
 * ("pdfAction") and the result codes it sends back.
 */
public interface PDFConstants {
    int ACTION_DOWNLOAD = 1;
    int ACTION_CLEAR = 2;
    int ACTION_VIEW = 3;
    int ERROR = 4;
    int DOWNLOAD_PROGRESS = 5;
    int DOWNLOAD_COMPLETE = 6;
}
