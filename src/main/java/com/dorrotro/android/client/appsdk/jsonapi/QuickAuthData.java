package com.dorrotro.android.client.appsdk.jsonapi;

import com.google.gson.annotations.Expose;

/**
 * Data of a quick authentication: the challenge the client generated for the local UAF request,
 * sent to the server so that it can check the assertion.
 */
public class QuickAuthData {
    @Expose
    public String challenge;

    public boolean isNotEmpty() {
        return challenge != null && !challenge.isEmpty();
    }
}
