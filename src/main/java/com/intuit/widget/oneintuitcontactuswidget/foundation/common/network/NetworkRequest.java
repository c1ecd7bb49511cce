package com.intuit.widget.oneintuitcontactuswidget.foundation.common.network;

import java.util.Map;

/**
 * One HTTP request of the contact-us widget, built by {@link AbstractNetworkCall#getNetworkRequest}
 * and sent by a {@link NetworkProvider}: method, URL, tag, body with its content type, headers,
 * query parameters, timeout, and whether the user's auth headers must be added before sending.
 */
public class NetworkRequest {

    /** HTTP methods; rawValue is the method name the HTTP client takes. */
    public enum Method {
        GET("GET"),
        POST("POST"),
        PUT("PUT"),
        DELETE("DELETE");

        private final String rawValue;

        Method(String rawValue) {
            this.rawValue = rawValue;
        }

        public String getRawValue() {
            return rawValue;
        }
    }

    /** USER: the sandbox's auth headers are added before sending; NONE: sent as it is. */
    public enum AuthHeaderType {
        NONE,
        USER
    }

    /** Body content types; rawValue is the media type sent as Content-Type. */
    public enum ContentType {
        JSON_UTF_8("application/json; charset=utf-8");

        private final String rawValue;

        ContentType(String rawValue) {
            this.rawValue = rawValue;
        }

        public String getRawValue() {
            return rawValue;
        }
    }

    private String url;
    private String tag;
    private Method requestMethod = Method.GET;
    private AuthHeaderType authHeaderType = AuthHeaderType.NONE;
    private ContentType contentType = ContentType.JSON_UTF_8;
    private byte[] body;
    private Map<String, String> headers;
    private Map<String, String> parameters;
    private int timeOut;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Method getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(Method requestMethod) {
        this.requestMethod = requestMethod;
    }

    public AuthHeaderType getAuthHeaderType() {
        return authHeaderType;
    }

    public void setAuthHeaderType(AuthHeaderType authHeaderType) {
        this.authHeaderType = authHeaderType;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    /** Query parameters appended to the URL; null when there are none. */
    public Map<String, String> getParameters() {
        return parameters;
    }

    public void setParameters(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    /** Timeout in milliseconds. */
    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }
}
