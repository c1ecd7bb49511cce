/*
 * Enumerates the web shell kinds. Gson maps JSON names onto constants through the annotations, and
 * fromValue maps plain strings onto them.
 */
package com.intuit.intuitappshelllib.webshell;

import com.google.gson.annotations.SerializedName;

/**
 * Identifiers to differentiate between various types of webshells supported within the AppShell Library.
 */
public enum WebShellType {
    /**
     * When Gson deserializes, "QBO" and "SBG" both become qbo as well as "qbo", and matching is
     * exact-case, so "Qbo" is not accepted here.
     */
    @SerializedName(value="qbo", alternate={"QBO", "SBG"})
    qbo(0),

    @SerializedName(value="intuit", alternate={"Intuit"})
    intuit(2),

    @SerializedName(value="mint", alternate={"Mint"})
    mint(3);

    private final int value;

    private WebShellType(int intValue){
        this.value = intValue;
    }

    /**
     * Matches ignoring case by upper-casing first, so "sBg" returns qbo and "Mint" returns mint; a
     * null or unrecognised string returns null rather than throwing.
     */
    public static WebShellType fromValue(String value){
        if(value == null){
            return null;
        }

        switch (value.toUpperCase()) {
            case "QBO":
            case "SBG":
                return qbo;
            case "INTUIT":
                return intuit;
            case "MINT":
                return mint;
        }
        return null;
    }
}
