/*
 * Sets up a document review session. The constructor stores the image, scale factor and listener
 * in static fields and clears the static review flags. getFragment lazily builds one
 * DocReviewFragment from the activity, document type and OCR XML. Because this state is static,
 * constructing a second manager overwrites the first one's image, listener and flags. resetState
 * clears the four flags without touching the image or listener.
 */
package com.intuit.mobile.doc.review;

import android.app.Activity;
import androidx.fragment.app.Fragment;

import com.intuit.mobile.doc.review.dto.DocTypeEnum;
import com.intuit.mobile.doc.review.fragments.DocReviewFragment;
import com.intuit.mobile.doc.review.listeners.DocReviewListener;

public class DocReviewManager {

    public static final String TAG = "DocReview";

    private Activity activity = null;
    private DocTypeEnum docType = null;
    /**
     * Static so other classes can read the image without a manager reference; each new manager
     * replaces it.
     */
    public static byte[] imageData = null;
    public static float imageScaleFactor = 1.0f;
    private final String ocrXML;
    private static boolean messageDismissed = false;
    public static boolean skipInitialReview = false;
    public static boolean reviewMessageDismissed = false;
    public static boolean reviewRestMessageDismissed = false;
    public static boolean reviewCompleted = false;
    public static DocReviewListener docReviewListener = null;

    private DocReviewFragment docReviewFragment = null;

    public DocReviewManager(Activity activity, byte[] imageData,
                            float imageScaleFactor, String ocrXML,
                            DocTypeEnum docType, DocReviewListener docReviewListener) {
        this.activity = activity;
        this.docType = docType;
        DocReviewManager.imageData = imageData;
        DocReviewManager.imageScaleFactor = imageScaleFactor;
        this.ocrXML = ocrXML;
        // Every new session starts with the four review flags false, the same values resetState
        // sets.
        skipInitialReview = false;
        reviewMessageDismissed = false;
        reviewRestMessageDismissed = false;
        reviewCompleted = false;
        DocReviewManager.docReviewListener = docReviewListener;
    }

    /**
     * Creates and initializes the fragment on the first call only; later calls return the same
     * instance, so init runs at most once per manager.
     */
    public Fragment getFragment() {
        if (docReviewFragment == null) {
            docReviewFragment = new DocReviewFragment();
            docReviewFragment.init(activity, docType, ocrXML);
        }
        return docReviewFragment;
    }

    /**
     * Going through getFragment makes sure the fragment exists, so the count can be asked for
     * before the fragment has been shown.
     */
    public int numLowConfidenceBoxesInReviewPhase() {
        if (docReviewFragment == null) {
            docReviewFragment = (DocReviewFragment) getFragment();
        }
        return docReviewFragment.numLowConfidenceBoxesInReviewPhase();
    }
    
    public static void resetState() {
    	 skipInitialReview = false;
         reviewMessageDismissed = false;
         reviewRestMessageDismissed = false;
         reviewCompleted = false;
    }


}
