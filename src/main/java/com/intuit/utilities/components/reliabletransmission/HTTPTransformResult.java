package com.intuit.utilities.components.reliabletransmission;

import java.util.HashMap;
import java.util.Map;

/**
 * What a {@link Transformer} makes of a batch of items: the request body and the headers and query
 * parameters to send it with.
 */
public class HTTPTransformResult {

    private Map<String, String> headers = new HashMap<>();

    private Map<String, String> queryParams = new HashMap<>();

    private byte[] body;

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getQueryParams() {
        return queryParams;
    }

    public void setQueryParams(Map<String, String> queryParams) {
        this.queryParams = queryParams;
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }
}
