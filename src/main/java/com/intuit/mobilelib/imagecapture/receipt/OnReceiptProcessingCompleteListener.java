/*
 * Callback that receives the Receipt parsed from one set of detections.
 */
package com.intuit.mobilelib.imagecapture.receipt;

public interface OnReceiptProcessingCompleteListener {

    public void onProcessingComplete(Receipt receipt);
}
