package com.dorrotro.android.client.asm.sdk;

/**
 * Hash function an authenticator kernel uses for the data it signs.
 */
public interface IAKDigestMethod {
    /** Name of the algorithm, e.g. "SHA-256". */
    String getName();

    byte[] digest(byte[] data);
}
