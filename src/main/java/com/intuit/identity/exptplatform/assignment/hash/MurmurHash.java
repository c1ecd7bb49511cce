/*
 * Maps an id, salt and hashing constant to a long by hashing the bytes of their concatenation with
 * the x64 128-bit MurmurHash3 variant, seed 13, and returning the second 64-bit half. The nested
 * helper does all the work: the body mixes whole 16-byte blocks, the tail mixes the remaining 0 to
 * 15 bytes, and finalization folds in the length and passes both halves through fmix64 before
 * writing them into a LongPair.
 */
package com.intuit.identity.exptplatform.assignment.hash;

import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;

/**
 * This class is a wrapper for the hashing algorithm
 */
public class MurmurHash implements Hash {

    @Override
    public long hash(String id, String salt, String hashingConstant) throws AssignmentException {
        // Concatenation means splitting the same text differently across id, salt and constant
        // yields the same hash.
        byte[] data = (id + salt + hashingConstant).getBytes();
        int start = 0;
        int len = data.length;

        MurmurHash3.LongPair out = new MurmurHash3.LongPair();
        MurmurHash3.murmurhash3_x64_128(data, start, len, 13, out);
        // Only the second half is returned, so switching to val1 would change every bucketing
        // result.
        return out.val2;
    }

    /**
     * This class is a wrapper for the murmurhash3 function
     */
    final static class MurmurHash3 {
        /**
         * Gets a long from a byte buffer in little endian byte order.
         */
        public static final long getLongLittleEndian(byte[] buf, int offset) {
            // Byte 7 lands in the top bits, so its sign extension is shifted out and needs no
            // mask; the lower bytes are masked so their sign bits cannot spill upward.
            return ((long) buf[offset + 7] << 56)   // no mask needed
                    | ((buf[offset + 6] & 0xffL) << 48)
                    | ((buf[offset + 5] & 0xffL) << 40)
                    | ((buf[offset + 4] & 0xffL) << 32)
                    | ((buf[offset + 3] & 0xffL) << 24)
                    | ((buf[offset + 2] & 0xffL) << 16)
                    | ((buf[offset + 1] & 0xffL) << 8)
                    | (buf[offset + 0] & 0xffL);         // no shift needed
        }

        /**
         * Implementation of the MurmurHash3 128-bit hash function
         * MurmurHash3_x64_128.
         *
         * @param key    ASCII or UTF-8 encoded string
         * @param offset where in data to start getting bytes
         * @param len    how many bytes to read for the hash
         * @param seed   The seed value.
         * @param out    Where the results will go
         */

        public static void murmurhash3_x64_128(byte[] key, int offset, int len, int seed, LongPair out) {

            //----------
            // Body

            final int nblocks = len & ~0xF;
            // nblocks is len rounded down to a multiple of 16, so end is the first tail byte; for
            // example, len 37 gives 32 body bytes and a 5-byte tail.
            final int end = offset + nblocks;

            // Widens the int seed without sign extension; both halves start from the same value.
            long h1 = seed & 0xffffffffL;
            long h2 = h1;
            // Each block is read as two little-endian longs, k1 from the first eight bytes and k2
            // from the next eight.
            for (int i = offset; i < end; i += 16) {
                long k1 = getLongLittleEndian(key, i);
                long k2 = getLongLittleEndian(key, i + 8);

                k1 *= 0x87c37b91114253d5L;
                k1 = Long.rotateLeft(k1, 31);
                k1 *= 0x4cf5ad432745937fL;
                h1 ^= k1;

                h1 = Long.rotateLeft(h1, 27);
                h1 += h2;
                h1 = h1 * 5 + 0x52dce729;

                k2 *= 0x4cf5ad432745937fL;
                k2 = Long.rotateLeft(k2, 33);
                k2 *= 0x87c37b91114253d5L;
                h2 ^= k2;

                h2 = Long.rotateLeft(h2, 31);
                h2 += h1;
                h2 = h2 * 5 + 0x38495ab5;
            }

            //----------
            // Tail

            long k1, k2;
            k1 = k2 = 0;
            // len & 0x0F is the tail length, 0 to 15; cases fall through, so entering at the tail
            // length xors in every lower byte too, with bytes 8 to 14 going to k2 and bytes 0 to 7
            // to k1; a 5-byte tail enters at case 5 and mixes only k1.
            switch (len & 0x0F) {
                case 15:
                    k2 ^= (key[end + 14] & 0xffL) << 48;
                case 14:
                    k2 ^= (key[end + 13] & 0xffL) << 40;
                case 13:
                    k2 ^= (key[end + 12] & 0xffL) << 32;
                case 12:
                    k2 ^= (key[end + 11] & 0xffL) << 24;
                case 11:
                    k2 ^= (key[end + 10] & 0xffL) << 16;
                case 10:
                    k2 ^= (key[end + 9] & 0xffL) << 8;
                case 9:
                    k2 ^= (key[end + 8] & 0xffL);
                    k2 *= 0x4cf5ad432745937fL;
                    k2 = Long.rotateLeft(k2, 33);
                    k2 *= 0x87c37b91114253d5L;
                    h2 ^= k2;

                case 8:
                    // As in getLongLittleEndian, shifting by 56 discards the sign bits, so this
                    // byte needs no mask.
                    k1 ^= (long) key[end + 7] << 56;
                case 7:
                    k1 ^= (key[end + 6] & 0xffL) << 48;
                case 6:
                    k1 ^= (key[end + 5] & 0xffL) << 40;
                case 5:
                    k1 ^= (key[end + 4] & 0xffL) << 32;
                case 4:
                    k1 ^= (key[end + 3] & 0xffL) << 24;
                case 3:
                    k1 ^= (key[end + 2] & 0xffL) << 16;
                case 2:
                    k1 ^= (key[end + 1] & 0xffL) << 8;
                case 1:
                    k1 ^= (key[end] & 0xffL);
                    k1 *= 0x87c37b91114253d5L;
                    k1 = Long.rotateLeft(k1, 31);
                    k1 *= 0x4cf5ad432745937fL;
                    h1 ^= k1;
            }

            //----------
            // Finalization

            h1 ^= len;
            // Absorbing the length keeps inputs that differ only by trailing zero bytes apart,
            // since zero tail bytes leave k1 and k2 at zero.
            h2 ^= len;

            // The cross additions before and after fmix64 make each output half depend on both
            // halves.
            h1 += h2;
            h2 += h1;

            h1 = fmix64(h1);
            h2 = fmix64(h2);

            h1 += h2;
            h2 += h1;

            out.val1 = h1;
            out.val2 = h2;
        }

        /**
         * Alternating unsigned-shift xors and multiplications spread each input bit across the
         * whole 64-bit result.
         */
        public static final long fmix64(long k) {
            k ^= k >>> 33;
            k *= 0xff51afd7ed558ccdL;
            k ^= k >>> 33;
            k *= 0xc4ceb9fe1a85ec53L;
            k ^= k >>> 33;
            return k;
        }

        /**
         * 128 bits of state
         */
        public static final class LongPair {
            /**
             * Hold h1 and h2 after finalization; hash reads only val2.
             */
            public long val1;
            public long val2;
        }
    }
}
