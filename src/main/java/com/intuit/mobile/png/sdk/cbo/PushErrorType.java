package com.intuit.mobile.png.sdk.cbo;

/**
 * Categories of push client failures. Each carries a base status code, to which the callers add a
 * small offset naming the exact failure, and a description sent to the application as the
 * error's category.
 */
public enum PushErrorType {

    INPUT(100, "Input error"),
    NETWORK(200, "Network error"),
    BACKEND(300, "Backend error");

    private final int code;
    private final String desc;

    PushErrorType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int code() {
        return code;
    }

    public String desc() {
        return desc;
    }
}
