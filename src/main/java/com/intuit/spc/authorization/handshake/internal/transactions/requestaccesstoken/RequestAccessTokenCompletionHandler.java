package com.intuit.spc.authorization.handshake.internal.transactions.requestaccesstoken;

/**
 * Notified when request access token has been completed
 */
public interface RequestAccessTokenCompletionHandler {
    /**
     * Receives either the parsed response with a null error, or a possibly null response together
     * with the exception.
     */
    void requestAccessTokenCompleted(RequestAccessTokenResponse response, Exception error);
}
