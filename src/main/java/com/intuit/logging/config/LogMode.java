package com.intuit.logging.config;

/**
 * LogMode signify the degree of simplification of the logs
 */
public enum LogMode {
    /**
     * Only names are declared; the kind of simplification each mode applies is decided where the
     * mode is read.
     */
    REGULAR,
    SIMPLIFY,
    UNKNOWN;
}
