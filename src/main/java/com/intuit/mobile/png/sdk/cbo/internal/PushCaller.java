package com.intuit.mobile.png.sdk.cbo.internal;

/**
 *
 * The various useCases that SDK presently interacts with PNG.
 *
 *
 */
public enum PushCaller {

    /**
     * Tags each network call by use case; the label is returned by value().
     */
    REGISTER ("Register User"),
    UNREGISTER ("Unregister User(s)"),
    REMOVE_USER ("Remove user(s) from group"),
    PUSH_STATUS ("Push opened status"),
    TOKEN_REFRESH ("Token refresh from GCM") ;

    private final String value;

    PushCaller(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
