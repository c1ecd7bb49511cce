/*
 * Declares one operation that turns a double into display text.
 */
package com.intuit.mobilelib.utility.formatter;

public interface BaseFormatter {
    public String format(double data);
}
