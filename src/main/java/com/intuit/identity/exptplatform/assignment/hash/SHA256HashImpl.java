package com.intuit.identity.exptplatform.assignment.hash;

import java.security.MessageDigest;

/**
 * This class is a wrapper for the SHA-256 hashing algorithm
 */
public class SHA256HashImpl implements Hash {
    /**
     *
     * @param id Unique Identifier
     * @param salt Salt of the experiment
     * @param hashingConstant Hashing constant
     * @return the hashing value
     */
    @Override
    public long hash(String id, String salt, String hashingConstant) {
        long hash;
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            sha256.reset();

            sha256.update(id.getBytes());
            sha256.update(salt.getBytes());
            sha256.update(hashingConstant.getBytes());
            byte[] digest = sha256.digest();
            hash = (getLong(digest, 0) ^ getLong(digest, 8) ^ getLong(digest, 16))
                    ^ getLong(digest, 24);
        } catch (Exception e) {
            // Unlike the other implementations, this throws an unchecked RuntimeException, not
            // AssignmentException.
            throw new RuntimeException("event=ALERT, message=SHA256_HASH_EXCEPTION, exception={}", e);
        }
        return hash;
    }


    /**
     * Big-endian read of 8 bytes. The & 0xff prevents sign extension from corrupting the higher
     * bits.
     */
    private static final long getLong(final byte[] buf, final int offset) {
        long l = 0;
        for (int i = 0; i < 8; i++) {
            l = (l << 8) | (buf[offset + i] & 0xff);
        }
        return l;
    }
}
