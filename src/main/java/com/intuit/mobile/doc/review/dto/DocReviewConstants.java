package com.intuit.mobile.doc.review.dto;

import java.text.SimpleDateFormat;

/**
 * This class contains various constants used by doc review module.
 */
public class DocReviewConstants {

    // The minimum confidence level to be considered high for an OCR-read field
    public static final float CONFIDENCE_LIMIT = .90f;

    /**
     * Eleven characters fits a dashed nine-digit SSN such as 123-45-6789.
     */
    public static final int SSN_MAX_LENGTH = 11;

    /**
     * Ten characters fits a dashed nine-digit EIN such as 12-3456789.
     */
    public static final int EIN_MAX_LENGTH = 10;

    /**
     * Accepts whole digits with up to two optional decimal places, such as "12" or "12.5". A sign,
     * a thousands separator, or a bare "." is rejected.
     */
    public static final String AMOUNT_REG_EXPRESSION = "^[0-9]+(\\.[0-9]{1,2})?$";

    // Names for instance states
    public static final String DOC_REVIEW_INSTANCE_STATE_BOXES = "DOC_REVIEW_INSTANCE_STATE_BOXES";
    public static final String IMAGE_CLOCKWISE_ROTATION_IN_DEGREES = "IMAGE_CLOCKWISE_ROTATION_IN_DEGREES";

    // Key used in preference to fetch the SharedPreference ("file name")
    public static final String SHARED_PREF_DOC_REVIEW_KEY = "DocReview";

    // Name of the key of the document type set by client application
    public static final String SELECTED_DOC_TYPE = "SelectedDocType";

    // Content for this item tells when review started
    public static final String SHARED_PREF_ITEM_REVIEW_START_TIME = "ReviewStartTime";

    // Content for this item tells the review duration in milliseconds
    public static final String SHARED_PREF_ITEM_REVIEW_DURATION_IN_MILLIS = "ReviewDurationInMillis";

    // Content for this item tells when review started in milliseconds
    public static final String SHARED_PREF_ITEM_REVIEW_START_TIME_IN_MILLIS = "ReviewStartTimeInMillis";

    // Content for this item tells when overview screen was first shown
    public static final String SHARED_PREF_ITEM_OVERVIEW_START_TIME_LONG_IN_MILLIS = "OverviewStartTimeInMillis";

    /**
     * SimpleDateFormat is not thread-safe, so sharing this instance across threads needs external
     * synchronization.
     */
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
}
