/*
 * Parses receipt fields from the recognised text of a captured image and reports whether any were
 * found. On success, and when enabled in config, it sends the field values, raw text and rotation
 * to the feedback loop. The shared receipt parser is released once a result is found or
 * retrialCount equals 3.
 */
package com.intuit.mobilelib.imagecapture.receipt;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.text.TextBlock;
import com.intuit.feedbackloopsdk.FeedbackLoop;
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer;
import com.intuit.mobilelib.imagecapture.gmv.GMVProcessJPEGTask;
import com.intuit.mobilelib.imagecapture.gmv.GMVTaskManager;

import java.util.HashMap;

public class GMVReceiptTask extends GMVProcessJPEGTask {

    @Override
    public boolean execute(Context context, final SparseArray<TextBlock> textBlocks, int rotation, int retrialCount) {

        // receipt is never null here, because process always returns a new Receipt, possibly with
        // every field null.
        Receipt receipt = parseReceipt(context, textBlocks);

        // Check if received the atleast one detail field in receipt.
        boolean status = receipt.hasGotResult();

        // status ignores total, so a receipt where only the total was read counts as a failure and
        // sends no feedback; fields that were not found go into the map as null values.
        if (ImageCaptureInitializer.getImageCaptureConfig().isFeedbackLoopEnabled() && status) {

            FeedbackLoop feedbackLoop = FeedbackLoop.getInstance();
            HashMap<String, String> map = new HashMap<>();
            map.put("rotation", "" + rotation);
            map.put("total", receipt.getTotal());
            map.put("subtotal", receipt.getSubtotal());
            map.put("credit_card_last_four", receipt.getCreditCardLast4Digit());
            map.put("credit_card_type", receipt.getCardType());
            map.put("transaction_date", receipt.getTransactionDate());
            map.put("transaction_time", receipt.getTransactionTime());
            map.put("gmv_raw_text", receipt.getRawData());
            map.put("sales_tax", receipt.getSalesTax());
            feedbackLoop.addData("receipt", map);

            GMVTaskManager.getInstance().addGmvRawDataToFeedbackLoop(textBlocks, rotation);

        }

        // On failure, only a retrialCount of exactly 3 releases the parser; otherwise it stays
        // cached with its sub-parsers.
        if(status || retrialCount==3){
            // destroy parser
            ReceiptParser.getReceiptParser(context).destroy();
        }
        return status;


    }

    /**
     * Uses the shared ReceiptParser; textBlocks must be non-null because parse reads its size at
     * once.
     */
    Receipt parseReceipt(Context context, SparseArray<TextBlock> textBlocks) {

        ReceiptParser receiptParser = ReceiptParser.getReceiptParser(context);
        Receipt receipt = receiptParser.parse(textBlocks);
        return receipt;
    }

}
