/*
 * Mutable holder that collects the values entered across the sign-up screens. Every field starts
 * out null or false, so any reader must handle values that were never set. Because it is
 * Serializable, it can be passed through a Bundle or an Intent.
 */
package com.intuit.spc.authorization.ui.signup

import com.intuit.identity.common.Country
import com.intuit.identity.internal.signinup.signup.SignUpConfigurationInternal

import java.io.Serializable

class SignUpDataObject : Serializable {
    var username: String? = null
    var email: String? = null
    var password: String? = null
    var securityQuestion: String? = null
    var securityQuestionAnswer: String? = null
    var phoneNumber: String? = null
    var formattedNationalNumber: String? = null
    var country: Country? = null
    /**
     * This list is nullable, so a list that was never set stays distinct from an empty one.
     */
    var defaultPhoneList: ArrayList<String>? = null
    var namespaceId: String? = null
    var isMarketingConsentGiven: Boolean = false
    var isMarketingConsentShown: Boolean = false
    var isPhoneVerificationRequired: Boolean = false
    var isOneIntuitAccountConsent: Boolean = false
    var flowType: SignUpConfigurationInternal.SignUpFlowType? = null
    var forcePhoneVerifications: Boolean = false
    var scopes: ArrayList<String>? = null
    var marketingConsentCountry: String? = null
    var postal: String? = null

}
