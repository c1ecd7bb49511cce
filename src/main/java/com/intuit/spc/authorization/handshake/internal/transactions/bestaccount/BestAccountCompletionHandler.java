package com.intuit.spc.authorization.handshake.internal.transactions.bestaccount;

/**
 * Designates a standard callback to handle the results of the Best Account Lookup Service.
 *
 */
public interface BestAccountCompletionHandler {

    /**
     * Callback method to receive completion status after a BestAccountLookupTask has executed.
     *
     * @param response the response obtained from the server when the call to getBestAccount was initiated
     * @param error    Returns the instance of an error, if any, that occurred while trying to obtain a valid response.
     */
    void bestAccountCheckCompleted(BestAccountResponse response, Exception error);
}
