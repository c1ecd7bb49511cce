package com.dorrotro.android.client.commlib;

/**
 * Receives the response of a request sent through an {@link ICommunicationClient}.
 */
public interface ICommunicationClientResponse {
    /**
     * @param source   the module that answered, or null when not known
     * @param response the response object (for UAF clients a FidoOut)
     */
    void onResponse(String source, Object response);
}
