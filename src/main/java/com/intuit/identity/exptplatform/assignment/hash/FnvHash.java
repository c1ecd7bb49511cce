package com.intuit.identity.exptplatform.assignment.hash;

/**
 * This class is a wrapper for the hashing algorithm
 */
public class FnvHash implements Hash {
    /**
     *
     * @param id Unique Identifier
     * @param salt Salt of the experiment
     * @param hashingConstant Hashing constant
     * @return the hashing value
     */
    @Override
    public long hash(String id, String salt, String hashingConstant) {
        // The three strings are joined without a separator, so ("ab","c",k) and ("a","bc",k) hash
        // the same.
        return FNVHash.hash64(id + salt + hashingConstant);

    }


    /* fowler-noll-vo hash */
    final static class FNVHash {

            private static final long FNV_64_INIT = 0xcbf29ce484222325L;
            private static final long FNV_64_PRIME = 0x100000001b3L;

            public FNVHash() {}

            public static long hash64(final String key) {
                int len = key.length();
                long h = FNV_64_INIT;
                for (int i = 0; i < len; i++) {
                    // This is FNV-1a: XOR then multiply, on UTF-16 chars, not bytes. The long
                    // multiply wraps modulo 2^64 as the algorithm expects.
                    h ^= key.charAt(i);
                    h *= FNV_64_PRIME;
                }
                return h;
            }
        }

}
