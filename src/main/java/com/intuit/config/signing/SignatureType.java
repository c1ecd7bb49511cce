package com.intuit.config.signing;

/**
 * Enumerates all of the signature types understood by the library.
 */
public enum SignatureType {
    V_1_0_0,
    V_2_0_0,
    V_3_0_0,
    V_4_0_0
}
