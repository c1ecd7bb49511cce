/*
 * Holds everything ServiceBroker needs to build one Volley request: address, HTTP method, form
 * parameters, extra headers, raw body, retry count, content type and timeout in milliseconds. Both
 * constructors set these once, and only the address has a setter. A null field makes the broker
 * fall back to its own or Volley's default.
 */
package com.intuit.turbotaxuniversal.appshell.servicebroker;

import com.android.volley.Request;

import java.util.Map;

/**
 * Class : VolleyRequestData
 * <p>
 * This class captures the complete request data
 */
public class VolleyRequestData {
    private String mURL = null;
    private Map<String, String> mParameters = null;
    private Map<String, String> mHeaders = null;
    private byte[] mbody = null;
    /**
     * No constructor or setter changes this, so getPriority returns NORMAL for every instance.
     */
    private Request.Priority mPriority = Request.Priority.NORMAL;
    private Integer mRetryCount = null;
    private String mContentType = null;
    private int TIMEOUT = 60000;
    private int mRequestMethod;

    public VolleyRequestData(int requestMethod, String strURL, Map<String, String> parameters, Map<String, String> headers, byte[] body, // for PUT/POST
                             Integer retryCount, String contentType, final int timeout) {
        // The seven-argument constructor leaves mRequestMethod at 0, which is GET in Volley. Code
        // that reads getRequestMethod, as submitRequest does, must use this constructor to send
        // any other method.
        this(strURL, parameters, headers, body, retryCount, contentType, timeout);
        mRequestMethod = requestMethod;
    }

    public VolleyRequestData(final String strURL, Map<String, String> parameters, Map<String, String> headers, byte[] body, // for PUT/POST
                             Integer retryCount, String contentType, final int timeout) {
        mURL = strURL;
        mParameters = parameters;
        mHeaders = headers;
        mbody = body;
        mRetryCount = retryCount;
        mContentType = contentType;
        TIMEOUT = timeout;
    }

    public void setURL(String strURL) {
        mURL = strURL;
    }

    public String getURL() {
        return mURL;
    }

    public int getTimeOUT() {
        return TIMEOUT;
    }

    public String getContentType() {
        return mContentType;
    }

    public byte[] getBody() {
        return mbody;
    }

    public Request.Priority getPriority() {
        return mPriority;
    }

    public Map<String, String> getParameters() {
        return mParameters;
    }

    public Map<String, String> getAdditionalHeaders() {
        return mHeaders;
    }

    public Integer getRetryCount() {
        return mRetryCount;
    }

    public int getRequestMethod() {
        return mRequestMethod;
    }

}
