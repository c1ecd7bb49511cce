package com.intuit.mobile.identity.remote;

import org.json.JSONObject;

public abstract class RemoteServiceCallback {

    /* Callback method for HTTP response */
    public abstract void onSuccess(JSONObject requestData);

}
