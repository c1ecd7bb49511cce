/*
 * Adapts a NetworkRequest to Volley's StringRequest by overriding the header, body and
 * content-type hooks, so those values are read from the NetworkRequest each time Volley asks for
 * them.
 */
package com.intuit.utilities.components.reliabletransmission;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Volley request for a queued {@link NetworkRequest}: its method, URL, headers and payload as
 * they are stored. The body content type is the request's own Content-Type header, or JSON.
 */
public class VolleyStringRequest extends StringRequest {

    private static final String CONTENT_TYPE = "Content-Type";

    private final NetworkRequest networkRequest;

    public VolleyStringRequest(NetworkRequest networkRequest, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Method and URL are read once here; a later setUrl on the NetworkRequest does not change
        // this request.
        super(networkRequest.getMethod(), networkRequest.getUrl(), listener, errorListener);
        this.networkRequest = networkRequest;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = networkRequest.getHeaders();
        // Null headers become an empty map, so Volley always gets a map.
        return headers != null ? headers : new HashMap<String, String>();
    }

    @Override
    public byte[] getBody() {
        return networkRequest.getPayload();
    }

    @Override
    public String getBodyContentType() {
        Map<String, String> headers = networkRequest.getHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // The header name matches in any case, so "content-type: text/plain" gives
                // text/plain; a null value is passed over.
                if (CONTENT_TYPE.equalsIgnoreCase(header.getKey()) && header.getValue() != null) {
                    return header.getValue();
                }
            }
        }
        return "application/json; charset=utf-8";
    }
}
