package com.dorrotro.android.client.asm.descriptor.fps;

import android.content.Context;
import android.os.Build;

/**
 * Fingerprint authenticator description.
 */
public final class FpAuthDescriptor {

    private FpAuthDescriptor() {
    }

    /**
     * @return true when the fingerprint authenticator works through the BiometricPrompt API
     * (Android 10 and later) instead of FingerprintManager
     */
    public static boolean useBiometric(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
