/*
 * Exposes the current auth method both as a settable property and as a state flow for observers.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import com.intuit.turbotaxuniversal.auth.AuthMethod
import kotlinx.coroutines.flow.StateFlow

interface AuthMethodRepositoryInterface {
    var authMethod: com.intuit.turbotaxuniversal.auth.AuthMethod
    val authMethodFlow: StateFlow<com.intuit.turbotaxuniversal.auth.AuthMethod>
}
