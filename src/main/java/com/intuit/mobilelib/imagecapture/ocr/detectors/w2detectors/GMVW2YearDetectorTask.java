/*
 * Runs the year parser on the recognised text of a captured image and reports the outcome. When
 * enabled in config, it shows the year in a toast and sends it, with the rotation and raw text, to
 * the feedback loop. It releases the shared parser once a year is found or the retrial count
 * equals 3. The boolean result tells the caller whether a year was found.
 */
package com.intuit.mobilelib.imagecapture.ocr.detectors.w2detectors;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.widget.Toast;

import com.google.android.gms.vision.text.TextBlock;
import com.intuit.feedbackloopsdk.FeedbackLoop;
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer;
import com.intuit.mobilelib.imagecapture.gmv.GMVProcessJPEGTask;
import com.intuit.mobilelib.imagecapture.gmv.GMVTaskManager;

import java.util.HashMap;

public class GMVW2YearDetectorTask extends GMVProcessJPEGTask {

    /**
     * When the year toast is enabled and a year is found, context must be an Activity, since it is
     * cast to one to post to the UI thread.
     */
    @Override
    public boolean execute(final Context context, final SparseArray<TextBlock> textBlocks, int rotation, int retrial) {

        final String taxYear = getTaxYear(context, textBlocks);
        // A Toast has to be shown on the UI thread, so it is posted there with runOnUiThread;
        // taxYear is final so the Runnable can capture it.
        if(ImageCaptureInitializer.getImageCaptureConfig().isEnableW2YearResult() && taxYear != null)
        {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "Tax Year::" + taxYear, Toast.LENGTH_LONG).show();
                    System.out.printf("Tax Year::"+taxYear);
                }
            });

        }
        // Feedback is sent only for a found year, under the key yearDetector, with the rotation
        // stored as text.
        if (ImageCaptureInitializer.getImageCaptureConfig().isFeedbackLoopEnabled() && taxYear != null) {

            FeedbackLoop feedbackLoop = FeedbackLoop.getInstance();
            HashMap<String, String> map = new HashMap<>();
            map.put("rotation", "" + rotation);
            map.put("year", taxYear);
            feedbackLoop.addData("yearDetector", map);

            GMVTaskManager.getInstance().addGmvRawDataToFeedbackLoop(textBlocks, rotation);
        }

        // Destroy document type parser if gotten the result or failed to get result after last retrial.
        if(taxYear!=null || retrial==3){
            // destroy clears the static instance and context, so the next getTaxYear call builds a
            // new parser.
            DocumentYearParser.getDocumentYearParser(context).destroy();
        }

        return taxYear!=null;

    }

    /**
     * Delegates to the shared parser; null means no single year was found.
     */
    public String getTaxYear(Context context, SparseArray<TextBlock> textBlocks) {

        return DocumentYearParser.getDocumentYearParser(context).parse(textBlocks);

    }

}
