/*
 * Defines the record that a registration stores inside its key handle, and converts it to and from
 * a little-endian TLV byte string. encodeKeyHandle writes the entries in a fixed order: version,
 * access token, private key data, enroll id, then username. Entries whose fields are null are left
 * out, except the version and the enroll id. decodeKeyHandle reads them back in any order. When
 * decoding, the last byte of the private key data is dropped, so the decoded field is one byte
 * shorter than the encoded one.
 */
package com.dorrotro.android.client.asm.authenticator;

import com.dorrotro.android.client.asm.api.AsmException;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;
import com.dorrotro.android.uaf.asmcore.TLVCommandEncoder;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class KeyHandle {

    private static final String TAG = "KeyHandle";

    /**
     * Default container version, used whenever the constructor or decoder is not given a version.
     */
    private static final int KEY_CONTAINER_VERSION = 1;
    /**
     * Length of the zero-filled enroll id that encodeKeyHandle writes when mAuthenticatorInput is
     * null.
     */
    private static final short MAX_ENROLLID_LENGTH = 32;

    private static final short TAG_KEYHANDLE_VERSION = (short) 0x6240;
    private static final short TAG_KEYHANDLE_ACCESS_TOKEN = (short) 0x6241;
    private static final short TAG_KEYHANDLE_UAUTH = (short) 0x6242;
    private static final short TAG_KEYHANDLE_ENROLL_ID = (short) 0x6243;
    private static final short TAG_KEYHANDLE_USERNAME = (short) 0x6244;

    public byte[] mKhAccessToken;

    public byte[] mUAuthPriv;

    public boolean mIsSecondFactor;
    public byte[] mUsername;
    public byte[] mAuthenticatorInput;
    /**
     * Starts at KEY_CONTAINER_VERSION, and the constructor keeps that value when it is passed a
     * null version.
     */
    public Integer mVersionOfKeyContainer = KEY_CONTAINER_VERSION;

    public KeyHandle(byte[] khAccessToken,
                     byte[] UAuthPrivData,
                     boolean isSecondFactor,
                     byte[] username,
                     byte[] authenticatorInput,
                     Integer versionOfKeyContainer) {
        mKhAccessToken = khAccessToken;
        mUAuthPriv = UAuthPrivData;
        mIsSecondFactor = isSecondFactor;
        mUsername = username;
        mAuthenticatorInput = authenticatorInput;
        // A null versionOfKeyContainer leaves the default of 1 in place rather than storing null.
        if (versionOfKeyContainer != null) {
            mVersionOfKeyContainer = versionOfKeyContainer;
        }
    }

    /**
     * Parses a TLV key handle into a new KeyHandle. Fields whose tags are absent stay null, and
     * mIsSecondFactor is always false. A repeated tag overwrites the earlier value, and running
     * out of bytes makes ByteBuffer throw BufferUnderflowException.
     */
    public static KeyHandle decodeKeyHandle(byte[] keyHandle) {
        KeyHandle keyHandleParsed = new KeyHandle(null, null, false, null, null, KEY_CONTAINER_VERSION);

        ByteBuffer buffer = ByteBuffer.wrap(keyHandle);
        // Tags, lengths and the version int are all little-endian, matching the encoder's byte
        // order.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            TLVCommandEncoder.TagLength tagAndLength = TLVCommandEncoder.readTagAndLength(buffer);
            short length = tagAndLength.length;
            // A negative length can only come from a corrupt length field, so parsing stops with
            // PROTOCOL_ERROR before any array is allocated.
            if (length < 0) {
                throw new AsmException(Outcome.PROTOCOL_ERROR, "Invalid TLV structure in KeyHandle");
            }
            switch (tagAndLength.tag) {
                case TAG_KEYHANDLE_VERSION:
                    // The version is always read as a four-byte int through getInt; the declared
                    // length is not used for this tag.
                    int version = buffer.getInt();
                    keyHandleParsed.mVersionOfKeyContainer=version;
                    break;
                case TAG_KEYHANDLE_ACCESS_TOKEN:
                    keyHandleParsed.mKhAccessToken = new byte[length];
                    buffer.get(keyHandleParsed.mKhAccessToken);
                    break;
                case TAG_KEYHANDLE_UAUTH:
                    // The last byte of this value is not part of the key data and is skipped
                    keyHandleParsed.mUAuthPriv = new byte[length - 1];
                    buffer.get(keyHandleParsed.mUAuthPriv);
                    // Consumes the dropped byte so that the next tag starts at the right offset;
                    // for example, a length of 5 yields 4 key bytes plus this one.
                    buffer.get();
                    break;
                case TAG_KEYHANDLE_ENROLL_ID:
                    keyHandleParsed.mAuthenticatorInput = new byte[length];
                    buffer.get(keyHandleParsed.mAuthenticatorInput);
                    break;
                case TAG_KEYHANDLE_USERNAME:
                    keyHandleParsed.mUsername = new byte[length];
                    buffer.get(keyHandleParsed.mUsername);
                    break;
                // Any tag outside the five KeyHandle tags rejects the whole handle instead of
                // being skipped.
                default:
                    throw new AsmException(Outcome.PROTOCOL_ERROR, "Unknown tag in KeyHandle");
            }
        }
        return keyHandleParsed;
    }

    /**
     * Serialises the fields into one TLV stream and returns its bytes, or null if the stream
     * throws IOException.
     */
    public byte[] encodeKeyHandle() {
        byte[] keyHandleForResponse = null;
        try {
            // The outer stream has no tag of its own; it only concatenates the child TLVs written
            // below.
            TLVCommandEncoder.TlvStream keyHandleTlvStream = new TLVCommandEncoder.TlvStream(null);

            TLVCommandEncoder.TlvStream versionTlvStream = new TLVCommandEncoder.TlvStream(TAG_KEYHANDLE_VERSION);
            versionTlvStream.writeInt(mVersionOfKeyContainer);
            keyHandleTlvStream.writeTlv(versionTlvStream);

            if (mKhAccessToken != null) {
                TLVCommandEncoder.TlvStream khAccessStream = new TLVCommandEncoder.TlvStream(TAG_KEYHANDLE_ACCESS_TOKEN);
                khAccessStream.writeTlvBytes(mKhAccessToken);
                keyHandleTlvStream.writeTlv(khAccessStream);
            }

            if (mUAuthPriv != null) {
                TLVCommandEncoder.TlvStream uAuthPrivStream = new TLVCommandEncoder.TlvStream(TAG_KEYHANDLE_UAUTH);
                uAuthPrivStream.writeTlvBytes(mUAuthPriv);
                keyHandleTlvStream.writeTlv(uAuthPrivStream);
            }

            // The zero-filled array is stored back into the field, so the object itself changes
            // and later encodes reuse the same 32 zero bytes.
            if (mAuthenticatorInput == null) {
                // The authenticator input is always encoded; use zeros when none was set
                mAuthenticatorInput = new byte[MAX_ENROLLID_LENGTH];
            }
            TLVCommandEncoder.TlvStream authenticatorInputStream = new TLVCommandEncoder.TlvStream(TAG_KEYHANDLE_ENROLL_ID);
            authenticatorInputStream.writeTlvBytes(mAuthenticatorInput);
            keyHandleTlvStream.writeTlv(authenticatorInputStream);

            if (mUsername != null) {
                TLVCommandEncoder.TlvStream usernameStream = new TLVCommandEncoder.TlvStream(TAG_KEYHANDLE_USERNAME);
                usernameStream.writeTlvBytes(mUsername);
                keyHandleTlvStream.writeTlv(usernameStream);
            }

            keyHandleForResponse = keyHandleTlvStream.toByteArray();

        } catch (IOException e) {
            // The error is logged and not rethrown, so callers receive null in place of encoded
            // bytes.
            Logger.e(TAG, "Failed to encode KeyHandle structure.", e);
        }
        return keyHandleForResponse;
    }

}
