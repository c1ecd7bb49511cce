/*
 * Hashes the UTF-8 bytes of a string with SHA-256 and spells the 32-byte digest as hex, two
 * characters per byte with the high nibble first.
 */
package com.intuit.mobile.identity.encode;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 digest of a string (UTF-8) as 64 lower-case hex characters; null for a null input.
 */
public final class SHA256Encoder {

    private SHA256Encoder() {
    }

    public static String encode(String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking after the shift drops sign extension: byte 0xA3 is -93, shifts to
                // 0xFFFFFFFA, masks to 0xA, and the byte yields "a3".
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 is not available", e);
        }
    }
}
