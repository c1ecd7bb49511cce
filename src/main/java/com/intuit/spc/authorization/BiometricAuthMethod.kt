package com.intuit.spc.authorization

/**
 * Available biometric authentication method.
 */
enum class BiometricAuthMethod {
    /**
     * Fingerprint is the only method this enum defines.
     */
    FINGERPRINT
}
