package com.intuit.config.signing;

import java.security.interfaces.RSAPublicKey;

/**
 * One piece of material that a downloaded configuration can be verified with: a client secret
 * (for HMAC signatures) or an RSA public key (for RSA signatures).
 */
public class SignatureMateriel {

    private final byte[] secretData;

    private final RSAPublicKey publicKey;

    public SignatureMateriel(byte[] secretData) {
        this.secretData = secretData;
        this.publicKey = null;
    }

    public SignatureMateriel(RSAPublicKey publicKey) {
        this.secretData = null;
        this.publicKey = publicKey;
    }

    /** The secret, or null for a public key. */
    public byte[] getSecretData() {
        return secretData;
    }

    /** The public key, or null for a secret. */
    public RSAPublicKey getPublicKey() {
        return publicKey;
    }
}
