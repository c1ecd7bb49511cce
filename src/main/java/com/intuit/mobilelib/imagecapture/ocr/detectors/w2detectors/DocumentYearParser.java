/*
 * Picks a tax year out of OCR text blocks by comparing heights. Among blocks whose text is a
 * four-digit value from 2000 to 2099, it takes the one taller than the average height of the other
 * numeric blocks. parse collects year candidates and sums the heights of the other numeric blocks
 * in one pass. A second pass then compares each candidate with the truncated average.
 * getDocumentYearParser hands out one shared instance, destroy releases it, and every caller
 * shares the static fields.
 */
package com.intuit.mobilelib.imagecapture.ocr.detectors.w2detectors;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;
import com.intuit.mobilelib.imagecapture.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class DocumentYearParser {


    /**
     * Shared instance; null until the first getDocumentYearParser call and again after destroy.
     */
    private static DocumentYearParser documentTypeParser;
    /**
     * Replaced by every getDocumentYearParser call and cleared by destroy.
     */
    private static Context context;


    private DocumentYearParser() {

    }

    /**
     * Creates the shared instance lazily and returns it; each call replaces the stored context.
     */
    public static DocumentYearParser getDocumentYearParser(Context context) {

        if (documentTypeParser == null) {
            documentTypeParser = new DocumentYearParser();
        }
        DocumentYearParser.context = context;
        return documentTypeParser;
    }

    /**
     * Returns the year text only when exactly one candidate is taller than the average. It returns
     * null for null input, ten or fewer blocks, no other numeric blocks, or zero or several tall
     * candidates.
     */
    public String parse(SparseArray<TextBlock> items) {

        // More than ten blocks are needed, so a sparse capture yields null at once.
        if (items != null && items.size()>10) {
            ArrayList<TextBlock> yearCandidates = new ArrayList<TextBlock>();
            float otherTextHeight =0;
            int count = 0;

            for (int i=0;i< items.size(); i++) {
                TextBlock item = items.valueAt(i);
                List<? extends Text> textComponents = item.getComponents();

                for(int textIndex=0; textIndex<textComponents.size(); textIndex++){
                    // Spaces are removed first, so text that OCR split into pieces on one block
                    // reaches the numeric checks as a single token.
                    String value = item.getValue().replaceAll(" ","");
                    LogUtil.d("VISION","All values: "+value);

                    value = value.replaceAll(" ", "");
                    // Accepts two or more digits, optionally with one character of any kind
                    // between two digit runs, such as a decimal amount; other text is skipped.
                    if(value.matches("[0-9]+.?[0-9]+")) {
                        // Four-digit values from 2000 to 2099 are year candidates; every other
                        // numeric value feeds the average height.
                        if (value.length() == 4 && value.matches("20[0-9][0-9]")) {
                            yearCandidates.add(item);
                            LogUtil.d("VISION", "Year found : " + value);
                        } else {
                            count++;
                            // Height comes from the block's bounding box, bottom minus top.
                            int height = item.getBoundingBox().bottom - item.getBoundingBox().top;
                            otherTextHeight = otherTextHeight + height;
                            LogUtil.d("VISION", count + " : " + value + " + height = " + height);
                        }

                    }
                }

            }
            if(count>0){
                // The float sum is cast to int before the integer division, so the average is
                // truncated: heights 20, 30 and 31 sum to 81, and over a count of 3 give 27.
                int avgTextHeight = ((int)otherTextHeight/count);

                // start the comparison for year candidates.
                int yearCount = 0;
                TextBlock tallYear = null;
                for(TextBlock yearCandidate: yearCandidates){
                    // Height of this candidate's own bounding box.
                    int yearHeight = yearCandidate.getBoundingBox().bottom - yearCandidate.getBoundingBox().top;
                    // Only strictly taller candidates count: with an average of 27, a candidate 27
                    // high is dropped and one 28 high is kept.
                    if(yearHeight > avgTextHeight){
                        yearCount++;
                        tallYear = yearCandidate;
                    }
                }

                if(yearCount ==1){
                    // again string data were detected separately, so need to remove spacing.
                    // one word for matching.
                    return tallYear.getValue().replaceAll(" ","");
                }else if(yearCount > 1){
                    // reason for multi, unsupported forms, or, missing any character.
                    LogUtil.d("VISION", "Multi form detected!!");
                }
            }



        }
        // Every path that does not find a single tall year ends here.
        return null;
    }


    /**
     * Drops the shared instance and context; the next getDocumentYearParser call creates a fresh
     * parser.
     */
    public void destroy() {
        documentTypeParser = null;
        context = null;
    }

}
