/*
 * Keys HMAC-SHA256 with the class constant, feeds it the id, salt and hashing constant in that
 * order, then XOR-folds the 32-byte digest into one long; any exception during this becomes an
 * AssignmentException.
 */
package com.intuit.identity.exptplatform.assignment.hash;

import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HMACSHA256Impl implements Hash {

    public static final String SECRET_KEY = "YOUR_HMAC_SECRET_KEY";

    /**
     * @param id Unique Identifier
     * @param salt Salt of the experiment
     * @param hashingConstant Hashing constant
     * @return the hashing value
     */
    @Override
    public long hash(String id, String salt, String hashingConstant) throws AssignmentException {
        long hash;
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256");
            sha256_HMAC.init(secret_key);

            // Separate updates hash the same bytes as one concatenation, so splitting the same
            // text differently across id, salt and constant gives the same value.
            sha256_HMAC.update(id.getBytes());
            sha256_HMAC.update(salt.getBytes());
            sha256_HMAC.update(hashingConstant.getBytes());
            byte[] digest = sha256_HMAC.doFinal();
            // XORs the four 8-byte big-endian words of the digest, so all 256 bits affect the
            // result.
            hash = (getLong(digest, 0) ^ getLong(digest, 8) ^ getLong(digest, 16))
                    ^ getLong(digest, 24);
        } catch (Exception e) {
            throw new AssignmentException("event=ALERT, message=HMACSHA256_HASH_EXCEPTION, exception={}",e);
        }
        return hash;
    }


    private static final long getLong(final byte[] buf, final int offset) {
        long l = 0;
        for (int i = 0; i < 8; i++) {
            // The 0xff mask keeps a negative byte's sign extension from overwriting the bits
            // already shifted in.
            l = (l << 8) | (buf[offset + i] & 0xff);
        }
        return l;
    }

}
