/*
 * Holds the mutable sign-up and sign-in details in one Serializable object; every public field
 * starts null except the forced phone-verification flag, which starts false, and the challenge
 * type, which starts as SMS.
 */
package com.intuit.spc.authorization.ui

import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction
import com.intuit.spc.authorization.ui.signup.SignUpConfiguration

import java.io.Serializable

class SignUpSignInInfoObject : Serializable {
    var userIdPseudonym: String? = null

    var country: Country? = null

    var postal: String? = null

    var accountRecoveryPhone: String? = null

    var emailAddress: String? = null

    var username: String? = null

    var forcedPhoneVerification = false

    var challengeType = BaseMFATransaction.ChallengeType.SMS

    var defaultPhoneCountryList: ArrayList<String>? = null

    var signUpFlowType: SignUpConfiguration.SignUpFlowType? = null
    private val serialVersionUID = 1L
}
