package com.dorrotro.android.client.asm.authenticator;

/**
 * Keystore authenticator helpers.
 */
public final class KSUtils {

    /** How the keystore keys of an authenticator are unlocked. */
    public enum AkMode {
        /** Key usable after the app's own user verification (no keystore user authentication). */
        KS,
        /** Key unlocked by a fingerprint / strong biometric. */
        FP,
        /** Key unlocked by the device credential (keyguard). */
        KG
    }

    private KSUtils() {
    }
}
