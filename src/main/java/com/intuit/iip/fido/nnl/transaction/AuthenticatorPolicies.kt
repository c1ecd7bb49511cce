package com.intuit.iip.fido.nnl.transaction

import com.intuit.iip.fido.FidoAuthenticatorType

/**
 * Converts this authenticator type to an NNL policy.
 */
internal val FidoAuthenticatorType.nnlPolicy: String
    get() = when (this) {
        // Each authenticator type maps to one fixed policy name; a new enum value must add a
        // branch here.
        FidoAuthenticatorType.BIOMETRIC -> "AndroidFingerprint"
        FidoAuthenticatorType.SCREEN_LOCK -> "AndroidLockScreen"
    }
