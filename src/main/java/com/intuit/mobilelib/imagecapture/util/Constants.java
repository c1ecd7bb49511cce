package com.intuit.mobilelib.imagecapture.util;

/**
 * Repository for constants. But no business logic.
 */
public interface Constants {

    /**
     * The float divisor forces floating-point division; 4 / 3 in integers would give 1.
     */
    float FOUR_TO_THREE_RATIO = 4 / 3.0f;

    float SIXTEEN_TO_NINE_RATIO = 16 / 9.0f;

    String TAG = "imagecapture";
}
