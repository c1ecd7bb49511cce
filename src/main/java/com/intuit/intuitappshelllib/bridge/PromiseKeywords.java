package com.intuit.intuitappshelllib.bridge;

/**
 * Keywords to be used for resolving promises.
 * 
 */
public class PromiseKeywords {
    /**
     * Key for the result used when the promise is resolved.
     */
    public static final String RESULT_KEY = "result";

    /**
     * Keys for the reason used when the promise is rejected.
     */
    public static final String REASON_KEY = "reason";

    /**
     * Keys for handling actions on resolving or rejecting the promise.
     */
    public static final String RESOLVE = "resolve";
    /**
     * RESOLVE and REJECT name the two outcomes a promise callback can take.
     */
    public static final String REJECT = "reject";
}
