/*
 * Builds the fragment for the phone collect/confirm remediation screen from its launch intent
 * extras. When CollectFirst is true, which is also the default when the extra is absent, it shows
 * a contact-info form that asks for a phone number and requires it to be verified over the
 * requested channel. Otherwise it goes straight to one-time-password entry for the existing masked
 * phone, with a confirmation type that matches SMS or voice.
 */
package com.intuit.identity.http.remediation.handlers

import androidx.fragment.app.Fragment

import com.intuit.identity.http.remediation.ChallengeFragmentRemediationActivity
import com.intuit.identity.network.AuthChallenge
import com.intuit.iip.common.booleanExtra
import com.intuit.iip.common.requireSerializableExtra
import com.intuit.iip.common.stringExtra
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.mfa.data.SMSConfirmationType
import com.intuit.spc.authorization.mfa.data.VoiceConfirmationType
import com.intuit.spc.authorization.ui.challenge.collectcontactinfo.CollectContactInfoChallengeFragment
import com.intuit.spc.authorization.ui.challenge.collectcontactinfo.ContactInfoField
import com.intuit.spc.authorization.ui.challenge.collectcontactinfo.PasswordRequirementType
import com.intuit.spc.authorization.ui.challenge.collectcontactinfo.VerificationType
import com.intuit.spc.authorization.ui.challenge.onetimepassword.EditBehaviour
import com.intuit.spc.authorization.ui.challenge.onetimepassword.OneTimePasswordChallengeFragment
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.GraphQLVerifySession

internal class CollectConfirmPhoneCredentialRemediationActivity: ChallengeFragmentRemediationActivity() {
    override fun createFragment(): Fragment {
        // Defaults to true, so an intent without this extra starts by collecting a new phone
        // number.
        val collectFirst by booleanExtra("CollectFirst", true)
        val maskedDestination by stringExtra("MaskedDestination")
        // Read in both branches: it sets the verification channel for a newly entered number, or
        // picks the OTP confirmation type when confirming an existing one.
        val verificationCredential by requireSerializableExtra<ContactInfoField.PhoneVerificationCredential>("VerificationCredential")

        return if (collectFirst) {
            CollectContactInfoChallengeFragment.newInstance(
                CollectContactInfoChallengeFragment.Config(
                    getString(R.string.intuit_identity_step_up_add_phone_title),
                    getString(R.string.intuit_identity_step_up_add_phone_message),
                    MetricsScreenId.ADD_PHONE,
                    setOf(ContactInfoField.Phone(true, verificationType = VerificationType.REQUIRED, verificationCredential = verificationCredential)),
                    PasswordRequirementType.None,
                    null,
                    null,
                    AuthChallenge.CARE,
                ),
            )
        } else {
            OneTimePasswordChallengeFragment.newInstance(
                OneTimePasswordChallengeFragment.Config(
                    GraphQLVerifySession(
                        confirmationEntryType =
                            when (verificationCredential) {
                                ContactInfoField.PhoneVerificationCredential.SMS -> SMSConfirmationType()
                                ContactInfoField.PhoneVerificationCredential.VOICE -> VoiceConfirmationType()
                            }.also {
                                // Puts the masked phone from the extras on the chosen confirmation
                                // type before the verify session is built.
                                it.maskedDestination = maskedDestination
                            }),
                    EditBehaviour.NotEditable
                ),
            )
        }
    }
}
