/*
 * Unchecked exception carrying only a message, visible within this package.
 */
package com.dorrotro.android.client.asm.core;

final class MatcherAssertionException extends RuntimeException {
    public MatcherAssertionException(String message) {
        super(message);
    }
}
