package com.intuit.mobile.png.sdk.cbo;

/**
 *
 * This enum defines the user type that has been used for this request to push client and/or PNG.
 *
 */
public enum PushUserType {

    /**
     * Each constant carries a readable label, which value() returns.
     */
    INTUIT_ID ("Intuit Id"),
    MOBILE_NUMBER ("Mobile Number"),
    EMAIL_ADDRESS ("Email Address"),
    OTHER ("Other") ;

    private final String value;

    PushUserType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

}
