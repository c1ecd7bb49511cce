/*
 * Receives text detections from a Mobile Vision detector, parses them into a Receipt on a
 * background thread, and hands the result to a listener if one is set.
 */
package com.intuit.mobilelib.imagecapture.receipt;

import android.content.Context;
import android.os.AsyncTask;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;

public class ReceiptOcrDetectorProcessor implements Detector.Processor<TextBlock> {

    /**
     * Optional; when it is null the parsed receipt is dropped.
     */
    private OnReceiptProcessingCompleteListener onProcessingCompleteListener;
    private Context context;

    public ReceiptOcrDetectorProcessor(Context context){
        this.context = context;
    }

    public void setOnProcessingCompleteListener(OnReceiptProcessingCompleteListener listener){
        this.onProcessingCompleteListener = listener;
    }

    @Override
    public void receiveDetections(final Detector.Detections<TextBlock> detections) {

        // AsyncTask.execute runs the parse on AsyncTask's serial background executor, so the
        // listener is called on that background thread, not the UI thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // detections is final, so the Runnable can still read it after receiveDetections
                // has returned.
                SparseArray<TextBlock> items = detections.getDetectedItems();
                ReceiptParser receiptParser = ReceiptParser.getReceiptParser(context);
                Receipt receipt = receiptParser.parse(items);
                // Checked when the task runs, so a listener set after detection still receives the
                // result.
                if (onProcessingCompleteListener != null) {
                    onProcessingCompleteListener.onProcessingComplete(receipt);
                }
            }
        });

    }

    /**
     * Nothing is released here, and the shared ReceiptParser is not destroyed.
     */
    @Override
    public void release() {
    }
}
