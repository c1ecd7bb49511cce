package com.dorrotro.android.client.asm.core;

import com.dorrotro.android.client.asm.sdk.IAuthenticatorKernel.AKDataKeys;
import com.dorrotro.android.client.asm.sdk.IMatcher;

import java.security.Signature;
import java.util.Map;

/**
 * Key storage and cryptography of an authenticator kernel.
 */
public interface ICryptoLayer {
    /** Label of the key set (selects the kernel's algorithms). */
    String getLabel();

    /**
     * @return little-endian length of the private key data, then that data
     */
    byte[] generateKey(Map<AKDataKeys, Object> processData);

    /**
     * Verifies the user for use of the key.
     *
     * @return the matcher's result, or null when verification failed
     */
    IMatcher.MatcherOutParams verifyUser(byte[] keyId, boolean register, Map<AKDataKeys, Object> processData);

    byte[] wrapObject(byte[] data);

    byte[] unwrapObject(byte[] data);

    byte[] exportPublicKey(byte[] keyId);

    /**
     * @param unlockedSignature signature object unlocked by the matcher, or null
     */
    byte[] signData(byte[] keyId, byte[] data, Map<AKDataKeys, Object> processData, Signature unlockedSignature);

    void removeKey(byte[] keyId);
}
