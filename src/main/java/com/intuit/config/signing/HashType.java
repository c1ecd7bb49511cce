package com.intuit.config.signing;

/**
 * Digest algorithms for hashes, HMACs and RSA signatures; the name is the algorithm part of the
 * JCA name (e.g. HMAC + SHA256).
 */
public enum HashType {
    MD5,
    SHA1,
    SHA256,
    SHA384,
    SHA512
}
