package com.intuit.config.signing;

import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Validation response refers to either the primary data response (the data you really wanted stored at URL)
 * Or the same from the signature request. The signature request refers to the signature validating the primary.
 * 
 */
public class ValidationResponseState {

    /**
     * The attempted URL to get the data
     */
    public URL url = null;
    /**
     * Information about the type of request made...
     */
    public RequestType requestType;

    /**
     * Data response from the URL (if any)
     */
    public byte[] data = null;
    /**
     * The data mapped as a UTF-8 string (if any)
     */
    public String stringData = null;
    /**
     * HTTP http response headers (if any)
     */
    public Map<String, List<String>> headers;
    /**
     * The HTTP status code of the URL request. Defaults to error.
     */
    public int httpStatusCode = -1;

    /**
     * Constructor
     * @param url url that was attempted
     * @param requestType request type
     */
    public ValidationResponseState(URL url, RequestType requestType) {
        this.url = url;
        this.requestType = requestType;
    }

    /**
     * Did the request get cancelled
     * @return request cancelled
     */
    public boolean wasCancelled() {
        return false;
    }

    /**
     * Did the request error
     * @return HTTP status code indicated an error
     */
    public boolean invalidHTTPStatusCode() {
        if (httpStatusCode < 200 || httpStatusCode >= 400) {
            return true;
        }
        return false;
    }

    /**
     * Did we get a TLS error
     * @return TLS handshake error occurred
     */
    public boolean wasTLSError() {
        return false;
    }
}
