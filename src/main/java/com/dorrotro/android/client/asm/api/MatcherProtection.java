package com.dorrotro.android.client.asm.api;

/**
 * Where the matcher of an authenticator runs, with the FIDO registry values.
 */
public enum MatcherProtection {
    MATCHER_PROTECTION_SOFTWARE((short) 0x01),
    MATCHER_PROTECTION_TEE((short) 0x02),
    MATCHER_PROTECTION_ON_CHIP((short) 0x04);

    private final short uafValue;

    MatcherProtection(short uafValue) {
        this.uafValue = uafValue;
    }

    public short getUafValue() {
        return uafValue;
    }
}
