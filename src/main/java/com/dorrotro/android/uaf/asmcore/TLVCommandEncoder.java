package com.dorrotro.android.uaf.asmcore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * TLV encoding of the UAF authenticator structures: every entry is a 16-bit tag and a 16-bit
 * length, both little-endian, followed by the value.
 */
public final class TLVCommandEncoder {

    private TLVCommandEncoder() {
    }

    /** Tag and length of a TLV entry. */
    public static class TagLength {
        public final short tag;
        public final short length;

        public TagLength(short tag, short length) {
            this.tag = tag;
            this.length = length;
        }
    }

    /**
     * Reads the tag and length of the next entry; the buffer must be little-endian and stands on
     * the value afterwards.
     */
    public static TagLength readTagAndLength(ByteBuffer buffer) {
        short tag = buffer.getShort();
        short length = buffer.getShort();
        return new TagLength(tag, length);
    }

    /**
     * Builds the value of one TLV entry. With a tag, {@link #toByteArray()} gives the whole entry
     * (tag, length, value); without (null) it gives just the concatenated content, for a sequence
     * of entries.
     */
    public static class TlvStream {
        private final Short tag;
        private final ByteArrayOutputStream content = new ByteArrayOutputStream();

        public TlvStream(Short tag) {
            this.tag = tag;
        }

        /** Appends a 32-bit little-endian integer. */
        public TlvStream writeInt(int value) throws IOException {
            content.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
            return this;
        }

        /** Appends a 16-bit little-endian integer. */
        public TlvStream writeShort(short value) throws IOException {
            content.write(ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(value).array());
            return this;
        }

        /** Appends raw bytes. */
        public TlvStream writeTlvBytes(byte[] bytes) throws IOException {
            content.write(bytes);
            return this;
        }

        /** Appends a complete entry. */
        public TlvStream writeTlv(TlvStream entry) throws IOException {
            content.write(entry.toByteArray());
            return this;
        }

        /**
         * @throws IOException when the value does not fit the 16-bit length
         */
        public byte[] toByteArray() throws IOException {
            byte[] value = content.toByteArray();
            if (tag == null) {
                return value;
            }
            if (value.length > 0xFFFF) {
                throw new IOException("TLV value too long: " + value.length);
            }
            return ByteBuffer.allocate(4 + value.length).order(ByteOrder.LITTLE_ENDIAN)
                    .putShort(tag)
                    .putShort((short) value.length)
                    .put(value)
                    .array();
        }
    }
}
