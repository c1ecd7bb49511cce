/*
 * FIDO user verification methods, each mapped to a distinct bit so that several can be combined
 * into one long mask.
 */
package com.dorrotro.android.client.asm.api;

import java.util.EnumSet;

/**
 * User verification methods of the FIDO registry, with their bit flags.
 */
public enum UserVerification {
    USER_VERIFY_PRESENCE(0x01),
    USER_VERIFY_FINGERPRINT(0x02),
    USER_VERIFY_PASSCODE(0x04),
    USER_VERIFY_VOICEPRINT(0x08),
    USER_VERIFY_FACEPRINT(0x10),
    USER_VERIFY_LOCATION(0x20),
    USER_VERIFY_EYEPRINT(0x40),
    USER_VERIFY_PATTERN(0x80),
    USER_VERIFY_HANDPRINT(0x100),
    USER_VERIFY_NONE(0x200),
    USER_VERIFY_ALL(0x400);

    private final long uafValue;

    UserVerification(long uafValue) {
        this.uafValue = uafValue;
    }

    public long getUafValue() {
        return uafValue;
    }

    /**
     * @return the flags of all given methods combined
     */
    public static long getUafValue(EnumSet<UserVerification> methods) {
        // The methods are combined with OR, and a null or empty set gives 0. For example,
        // FINGERPRINT (0x02) and PASSCODE (0x04) give 0x06, and the single bits can be read back
        // from the mask.
        long value = 0;
        if (methods != null) {
            for (UserVerification method : methods) {
                value |= method.uafValue;
            }
        }
        return value;
    }
}
