package com.intuit.assisted.widget.network;

import java.util.Map;

/**
 * One HTTP request of a widget for {@link NetworkProvider}: method, URL, body with its content
 * type, headers, form parameters, Volley priority, timeout and retry count, and whether the user's
 * auth headers must be added before it is sent.
 */
public class NetworkRequest {

    public enum Method {
        GET,
        POST,
        DELETE,
        PATCH
    }

    public enum Priority {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }

    /** USER: the sandbox's auth headers are added before sending; NONE: sent as it is. */
    public enum AuthHeaderType {
        NONE,
        USER
    }

    /** Default timeout in milliseconds. */
    public static final int DEFAULT_TIMEOUT_MS = 30000;

    private String url;
    private Method requestMethod = Method.GET;
    private AuthHeaderType authHeaderType = AuthHeaderType.NONE;
    private String contentType;
    private byte[] body;
    private Map<String, String> headers;
    private Map<String, String> parameters;
    private Priority priority = Priority.NORMAL;
    private int timeOut = DEFAULT_TIMEOUT_MS;
    private Integer retryCount;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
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

    public Map<String, String> getParameters() {
        return parameters;
    }

    public void setParameters(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public Priority getPriority() {
        return priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    /** Timeout of one try, in milliseconds. */
    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    /** Retries after the first try; null leaves Volley's default. */
    public Integer getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(Integer retryCount) {
        this.retryCount = retryCount;
    }
}
