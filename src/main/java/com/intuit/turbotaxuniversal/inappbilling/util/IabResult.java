/*
 * Pairs a Play billing response code with a message that is never blank: a null or blank message
 * becomes "response " and the code, e.g. "response 7". Success is the OK code alone, so every
 * other code, including -1005 for a cancelled purchase, is a failure.
 */
package com.intuit.turbotaxuniversal.inappbilling.util;

import com.android.billingclient.api.BillingClient;

/**
 * The outcome of a billing operation: the Play billing response code and its message.
 */
public class IabResult {
    private final int mResponse;
    private final String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        mMessage = (message == null || message.trim().isEmpty()) ? "response " + response : message;
    }

    public int getResponse() {
        return mResponse;
    }

    public String getMessage() {
        return mMessage;
    }

    public boolean isSuccess() {
        return mResponse == BillingClient.BillingResponseCode.OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + mMessage;
    }
}
