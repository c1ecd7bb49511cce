/*
 * Handles the remediation that requires a verified phone on the digital identity. It loads the
 * digital identity and account info, derives a two-letter country code, and from that picks SMS or
 * voice verification. It then launches the collect/confirm phone activity with extras describing
 * any existing phone. If a verifier token is present afterwards, it signs in with it. Cancelling
 * maps to a user-canceled result.
 */
package com.intuit.identity.http.remediation.handlers

import com.intuit.identity.IdentityClient
import com.intuit.identity.feature.profile.http.graphql.RetrieveDigitalIdentityRequest
import com.intuit.identity.http.remediation.launchRemediationActivity
import com.intuit.identity.util.ISOCountryCodeUtil
import com.intuit.iip.common.util.PhoneInputUtil
import com.intuit.networking.remediation.RemediationCanceledException
import com.intuit.networking.remediation.RemediationContext
import com.intuit.networking.remediation.RemediationHandlerResult
import com.intuit.spc.authorization.handshake.internal.configuration.ConfigurationUtil
import com.intuit.spc.authorization.ui.challenge.collectcontactinfo.ContactInfoField

internal class CollectConfirmPhoneRemediationHandler(identityClient: IdentityClient) : CollectConfirmCredentialRemediationHandler(identityClient) {

    override val remediationIds = setOf("irn:intuit::identity:remediation/digital-identity-has-verified-phone")

    override suspend fun remediate(remediationContext: RemediationContext): RemediationHandlerResult {
        try {
            val retrieveDigitalIdentityResponse = identityClient.profileFeature.retrieveDigitalIdentity()
            val myAccount = identityClient.profileFeature.retrieveMyAccountInfo()

            // The country comes from the first address only, and any null along the chain leaves
            // it null.
            val alpha3countryCode = myAccount.accountProfile?.personInfo?.contactInfo?.addresses
                ?.firstOrNull()?.displayAddress?.country
            // When conversion yields null, for example because the account has no address, the
            // device's phone country is used instead.
            val alpha2CountryCode = ISOCountryCodeUtil.convertToAlpha2CountryCode(alpha3countryCode)
                ?: PhoneInputUtil.getPhoneCountryCode(identityClient.context)

            // check if phone credential exists
            val identityCredentials = retrieveDigitalIdentityResponse.identityDigitalIdentity.credentials.edges.map { it.node }
            // Only the first phone credential is used. Null means the user has none yet.
            val verifiedPhoneCredential = identityCredentials
                .filterIsInstance<RetrieveDigitalIdentityRequest.IdentityCredential.PhoneCredential>()
                .firstOrNull()

            // Default to sms, reassess below
            var verificationCredential = ContactInfoField.PhoneVerificationCredential.SMS

            // Matching ignores case. SMS wins whenever the country is listed for it. Voice is
            // chosen only when the country is absent from the SMS list but present in the voice
            // list. A country in neither list keeps the SMS default.
            val msgAllowed = ConfigurationUtil.supportedCountriesForSMSMessaging
                .any { it.equals(alpha2CountryCode, true) }

            if (msgAllowed) {
                verificationCredential = ContactInfoField.PhoneVerificationCredential.SMS
            } else {
                val voiceAllowed = ConfigurationUtil.supportedCountriesForVoiceCalling
                    .any { it.equals(alpha2CountryCode, true) }
                if (voiceAllowed) {
                    verificationCredential = ContactInfoField.PhoneVerificationCredential.VOICE
                }
            }

            // The set holds one id, so first() returns it.
            val remediationId = this.remediationIds.first()
            // Shows the collect/confirm screen and suspends until the remediation finishes
            launchRemediationActivity<CollectConfirmPhoneCredentialRemediationActivity>(identityClient, remediationId) {
                // With no phone credential, the screen collects a number first, and
                // MaskedDestination is null.
                putExtra("CollectFirst", verifiedPhoneCredential == null)
                putExtra("MaskedDestination", verifiedPhoneCredential?.phoneNumber)
                putExtra("VerificationCredential", verificationCredential)
            }

            // Sign-in happens only when the client holds a verifier token. Without one, success is
            // returned with no sign-in.
            identityClient.verifierToken?.let {
                signInWithVerifierToken(it)
            }
            return RemediationHandlerResult.Success()
        } catch (e: RemediationCanceledException) {
            return RemediationHandlerResult.UserCanceled
        }
    }
}
