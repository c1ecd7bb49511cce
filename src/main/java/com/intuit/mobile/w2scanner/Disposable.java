/*
 * Common release hook implemented by the scanner, field, type and detector classes.
 */
package com.intuit.mobile.w2scanner;

public interface Disposable {
    void dispose();
}
