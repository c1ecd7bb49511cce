/*
 * Carries the user's sign-up and sign-in details between steps: identity, contact data, country,
 * postal code, phone-verification settings and the flow type. It is a serializable data class, and
 * most of its fields start as null.
 */
package com.intuit.identity.signinup

import com.intuit.identity.SignUpConfiguration
import com.intuit.identity.common.Country
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction

import java.io.Serializable
import java.util.ArrayList

data class SignUpSignInInfoObject (
    private val serialVersionUID: Long = 1L,
    var username: String? = null,
    var userIdPseudonym: String? = null,
    var emailAddress: String? = null,
    var accountRecoveryPhone: String? = null,
    var country: Country? = null,
    var postal: String? = null,
    var forcedPhoneVerification: Boolean = false,
    var defaultPhoneCountryList: ArrayList<String>? = null,
    var signUpFlowType: SignUpConfiguration.Flow? = null
): Serializable {
    /**
     * Because this is declared in the class body, it is left out of the generated equals,
     * hashCode, copy and toString. It starts as SMS.
     */
    internal var challengeType = BaseMFATransaction.ChallengeType.SMS
}
