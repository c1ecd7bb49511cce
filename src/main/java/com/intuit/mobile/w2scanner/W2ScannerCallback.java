/*
 * App hooks that W2Scanner relays to: each extracted field, then the final status code.
 */
package com.intuit.mobile.w2scanner;

public interface W2ScannerCallback {
    void processW2Field(final W2Field w2Field, int labelAttempts);
    void onW2ScanningComplete(final int scannerResultStatusCode, final String analyticsString);
}
