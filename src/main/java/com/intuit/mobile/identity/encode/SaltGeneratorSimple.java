/*
 * Builds a random string by drawing each character on its own, uniformly from 62 letters and
 * digits, through one shared SecureRandom.
 */
package com.intuit.mobile.identity.encode;

import java.security.SecureRandom;

/**
 * Random salt of letters and digits, drawn from a secure random source.
 */
public final class SaltGeneratorSimple {

    private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private SaltGeneratorSimple() {
    }

    public static String getSaltString(int length) {
        // Math.max keeps a negative length from throwing here; the loop then never runs and the
        // result is empty.
        StringBuilder salt = new StringBuilder(Math.max(length, 0));
        for (int i = 0; i < length; i++) {
            salt.append(CHARACTERS.charAt(RANDOM.nextInt(CHARACTERS.length())));
        }
        return salt.toString();
    }
}
