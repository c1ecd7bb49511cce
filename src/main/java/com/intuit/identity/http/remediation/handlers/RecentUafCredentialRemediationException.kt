/*
 * Thrown to end the recent UAF credential remediation, carrying the FIDO authenticator type that
 * was deregistered, or null.
 */
package com.intuit.identity.http.remediation.handlers

import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.iip.fido.FidoAuthenticatorType

class RecentUafCredentialRemediationException(val authenticatorType: FidoAuthenticatorType?) :
    IntuitIdentityInternalException(message = "Recent UAF Credential Remediation Exception")
