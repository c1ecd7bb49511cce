package com.intuit.mobile.identity.encode;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the identity data kept in local files. The AES key is the first 16 bytes of the
 * SHA-256 of the seed; each message gets a fresh 12-byte IV, written before the AES-GCM
 * ciphertext. decrypt takes what encrypt wrote and fails on anything else.
 */
public final class SimpleCrypto {

    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;
    private static final SecureRandom RANDOM = new SecureRandom();

    private SimpleCrypto() {
    }

    public static byte[] encrypt(String seed, String cleartext) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key(seed), new GCMParameterSpec(TAG_BITS, iv));
        byte[] encrypted = cipher.doFinal(cleartext.getBytes(StandardCharsets.UTF_8));
        return ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array();
    }

    public static String decrypt(String seed, byte[] encrypted) throws GeneralSecurityException {
        if (encrypted == null || encrypted.length <= IV_LENGTH) {
            throw new GeneralSecurityException("Encrypted data is too short");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key(seed),
                new GCMParameterSpec(TAG_BITS, Arrays.copyOfRange(encrypted, 0, IV_LENGTH)));
        byte[] clear = cipher.doFinal(encrypted, IV_LENGTH, encrypted.length - IV_LENGTH);
        return new String(clear, StandardCharsets.UTF_8);
    }

    private static SecretKeySpec key(String seed) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }
}
