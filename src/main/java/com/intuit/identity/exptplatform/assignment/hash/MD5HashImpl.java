package com.intuit.identity.exptplatform.assignment.hash;

import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;

import java.security.MessageDigest;

/**
 * This class is a wrapper over the md5 hashing algorithm
 */
public class MD5HashImpl implements Hash {
    /**
     *
     * @param id Unique Identifier
     * @param salt Salt of the experiment
     * @param hashingConstant Hashing constant
     * @return the hashing value
     */
    @Override
    public long hash(String id, String salt, String hashingConstant) throws AssignmentException {
        long h1, h2;
        byte[] md5digest;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            // The parts are fed in order with no separator, so moving characters between id and
            // salt can give the same digest.
            md.update(id.getBytes());
            md.update(salt.getBytes());
            md.update(hashingConstant.getBytes());
            md5digest = md.digest();
            h1 = getLong(md5digest, 0);
            h2 = getLong(md5digest, 8);
        } catch (Exception e) {
            throw new AssignmentException("event=ALERT, message=MD5_HASH_EXCEPTION, exception={}",e);
        }
        // The 16-byte MD5 digest is reduced to 64 bits by XORing its two halves.
        return h1 ^ h2;
    }


    private static final long getLong(final byte[] buf, final int offset) {
        long l = 0;
        for (int i = 0; i < 8; i++) {
            l = (l << 8) | (buf[offset + i] & 0xff);
        }
        return l;
    }

}
