/*
 * Volley string request that changes only the body content type to the AppDynamics events JSON
 * type "v=2", taking everything else from VolleyStringRequest.
 */
package com.intuit.intuitappshelllib.AppDynamics;

import com.android.volley.Response;
import com.intuit.utilities.components.reliabletransmission.NetworkRequest;
import com.intuit.utilities.components.reliabletransmission.VolleyStringRequest;

public class AppDVolleyStringRequest extends VolleyStringRequest {

    public AppDVolleyStringRequest(NetworkRequest networkRequest, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(networkRequest, listener, errorListener);
    }

    public String getBodyContentType() {
        return "application/vnd.appd.events+json;v=2";
    }

}
