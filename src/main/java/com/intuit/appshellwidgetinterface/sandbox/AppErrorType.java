/*
 * Error kinds with lowercase string forms; parse turns text back into a constant and toString
 * gives the string.
 */
package com.intuit.appshellwidgetinterface.sandbox;

public enum AppErrorType {

    GENERAL_FAILURE("general_failure"),
    SUBSCRIPTION_EXPIRED("subscription_expired"),
    INVALID_AUTH("invalid_auth");


    private String value;

    AppErrorType(String value){
        this.value = value;
    }

    public static AppErrorType parse(String value) {

        for(AppErrorType e : AppErrorType.values()) {
            if ( e.value.equalsIgnoreCase(value) ) {
                return e;
            }
        }

        // Unmatched or null text falls back here, so parse("Invalid_Auth") gives INVALID_AUTH but
        // parse("x") gives GENERAL_FAILURE.
        return GENERAL_FAILURE;
    }

    @Override
    public String toString() {
       return value;
    }
}
