package com.intuit.mobilelib.imagecapture.ocr.detectors.documenttype;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.widget.Toast;

import com.google.android.gms.vision.text.TextBlock;
import com.intuit.feedbackloopsdk.FeedbackLoop;
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer;
import com.intuit.mobilelib.imagecapture.gmv.GMVProcessJPEGTask;
import com.intuit.mobilelib.imagecapture.gmv.GMVTaskManager;
import com.intuit.mobilelib.imagecapture.ocr.common.DocumentClassification;

import java.util.HashMap;

/**
 * Default implementation to detect the data in the image and print the result. It wraps GMVProcessJPEGTask to
 * provide the functionality for jpeg image. It has only one method which executes once the jpeg task is complete.
 */
public class GMVDocumentClassifierTask extends GMVProcessJPEGTask {

    /**
     * Classifies the OCR text blocks and returns true when a type was found, letting the caller
     * stop retrying.
     */
    @Override
    public boolean execute(final Context context,SparseArray<TextBlock> dataToLookupDocumentType, int rotation, int retryCount) {
        // The context must be an Activity because it is cast below to post the toast on the UI
        // thread.
        final DocumentClassification dc = DocumentTypeParser.getDocumentTypeParser(context).parse(dataToLookupDocumentType);
        if(ImageCaptureInitializer.getImageCaptureConfig().isEnableDocumentTypeResult() && dc != null){
            ((Activity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context,"documentType::"+dc.getDocumentName(),Toast.LENGTH_LONG).show();
                    System.out.printf("documentType::"+dc.getDocumentName());
                }
            });
        }

        if(ImageCaptureInitializer.getImageCaptureConfig().isFeedbackLoopEnabled() && dc != null) {
            FeedbackLoop feedbackLoop = FeedbackLoop.getInstance();
            HashMap<String, String> debugData = new HashMap<>();
            debugData.put("rotation", rotation+"");
            debugData.put("documentType", dc.getDocumentName());
            feedbackLoop.addData("documentDetector", debugData);
            GMVTaskManager.getInstance().addGmvRawDataToFeedbackLoop(dataToLookupDocumentType, rotation);
        }
        // The parser is discarded after success or on the retry count of 3, so its dictionaries
        // do not carry over to the next document.
        if(dc != null || retryCount == 3){
            DocumentTypeParser.getDocumentTypeParser(context).destroy();
        }
        return dc != null;
    }
}
