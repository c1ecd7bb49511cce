/*
 * Holds optional FIDO registrations for screen-lock and biometric authentication, each nullable.
 */
package com.intuit.identity.internal.securedata

interface FidoData {
    val screenLockAuthRegistration: FidoRegistrationData?
    val biometricAuthRegistration: FidoRegistrationData?
}
