package com.dorrotro.android.client.asm.authenticator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.dorrotro.android.client.asm.api.AsmException;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class KeyHandleTest {

    @Test
    public void keyHandleSurvivesItsTlvEncoding() {
        byte[] accessToken = {1, 2, 3, 4};
        // The last byte of the private key data is not part of the key reference.
        byte[] uAuthPriv = {10, 11, 12, 99};
        byte[] username = "alice".getBytes(StandardCharsets.UTF_8);

        byte[] encoded = new KeyHandle(accessToken, uAuthPriv, false, username, null, null).encodeKeyHandle();

        // version entry first: tag 0x6240 little-endian, length 4, value 1
        assertArrayEquals(new byte[] {0x40, 0x62, 4, 0, 1, 0, 0, 0},
                java.util.Arrays.copyOf(encoded, 8));

        KeyHandle decoded = KeyHandle.decodeKeyHandle(encoded);
        assertEquals(Integer.valueOf(1), decoded.mVersionOfKeyContainer);
        assertArrayEquals(accessToken, decoded.mKhAccessToken);
        assertArrayEquals(new byte[] {10, 11, 12}, decoded.mUAuthPriv);
        assertArrayEquals(username, decoded.mUsername);
        // a missing enroll id is written as 32 zero bytes
        assertArrayEquals(new byte[32], decoded.mAuthenticatorInput);
    }

    @Test
    public void unknownTagsAreRejected() {
        byte[] unknown = {0x45, 0x62, 1, 0, 7};
        assertThrows(AsmException.class, () -> KeyHandle.decodeKeyHandle(unknown));
    }
}
