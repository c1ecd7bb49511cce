package com.intuit.scs.mobileutils.formatter;

/**
 * Base Interface for all the formatters
 */
public interface BaseFormatter {
    /**
     * Turns a numeric value into display text; each implementation picks the format.
     */
    String format(double d);
}
