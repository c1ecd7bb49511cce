/*
 * Deployment environments with lowercase names; parse matches them ignoring case and toString
 * returns the name.
 */
package com.intuit.appshellwidgetinterface.sandbox;

public enum Environment {

    PROD("prod"),
    E2E("e2e"),
    QA("qa"),
    DEV("dev");


    private String value;

    Environment(String value){
        this.value = value;
    }

    public static Environment parse(String value) {

        for(Environment e : Environment.values()) {
            if ( e.value.equalsIgnoreCase(value) ) {
                return e;
            }
        }

        // Unknown or null names default to PROD, so parse("QA") gives QA but parse("stage") gives
        // PROD.
        return PROD;
    }

    @Override
    public String toString() {
       return value;
    }



}
