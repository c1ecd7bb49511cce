package com.intuit.config.signing;

/**
 * What a download of the configuration service holds: the configuration data itself, or the
 * signatures to verify it with.
 */
public enum RequestType {
    DATA,
    SIGNATURE
}
