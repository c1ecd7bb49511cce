package com.dorrotro.android.client.appsdk_plus;

import com.google.gson.JsonObject;

/**
 * Sends the SDK's JSON requests to the relying party server.
 */
public interface IRestClient {
    /**
     * @param jsonData   request; its "operation" names the operation
     * @param restParams server URL, session data and extras; the client stores the channel
     *                   bindings, TLS certificate, state cookies and session data of the response
     *                   in it
     * @return the server's response
     */
    JsonObject sendRequest(JsonObject jsonData, RestParams restParams);
}
