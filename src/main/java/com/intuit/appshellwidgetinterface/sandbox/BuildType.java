/*
 * Build kinds with lowercase string forms, parsed ignoring case, with toString giving the string
 * back.
 */
package com.intuit.appshellwidgetinterface.sandbox;

public enum BuildType {

    DEBUG("debug"),
    RELEASE("release");


    private String value;

    BuildType(String value){
        this.value = value;
    }

    public static BuildType parse(String value) {

        for(BuildType e : BuildType.values()) {
            if ( e.value.equalsIgnoreCase(value) ) {
                return e;
            }
        }

        // Unmatched or null text counts as RELEASE, so parse("DEBUG") is DEBUG but parse("beta")
        // is RELEASE.
        return RELEASE;
    }

    @Override
    public String toString() {
       return value;
    }

}
