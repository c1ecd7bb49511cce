/*
 * Picks which challenge screen this remediation activity hosts, based on its launch extras. When
 * CollectFirst is true or missing, it shows a contact-info form for adding an email with no
 * password requirement. Otherwise it shows a one-time-passcode screen whose checks go through a
 * GraphQL verify session that carries the masked email destination.
 */
package com.intuit.identity.http.remediation.handlers

import androidx.fragment.app.Fragment

import com.intuit.identity.http.remediation.ChallengeFragmentRemediationActivity
import com.intuit.identity.network.AuthChallenge
import com.intuit.iip.common.booleanExtra
import com.intuit.iip.common.stringExtra
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.mfa.data.EmailConfirmationType
import com.intuit.spc.authorization.ui.challenge.collectcontactinfo.CollectContactInfoChallengeFragment
import com.intuit.spc.authorization.ui.challenge.collectcontactinfo.ContactInfoField
import com.intuit.spc.authorization.ui.challenge.collectcontactinfo.PasswordRequirementType
import com.intuit.spc.authorization.ui.challenge.onetimepassword.EditBehaviour
import com.intuit.spc.authorization.ui.challenge.onetimepassword.OneTimePasswordChallengeFragment
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.GraphQLVerifySession

internal class CollectConfirmEmailCredentialRemediationActivity : ChallengeFragmentRemediationActivity() {

    override fun createFragment(): Fragment {
        // Defaults to true, so an intent lacking this extra lands on the add-email form rather
        // than the passcode step.
        val collectFirst = booleanExtra("CollectFirst", true)
        // Read before the branch is chosen but used only by the passcode branch below.
        val maskedDestination = stringExtra("MaskedDestination")

        return if (collectFirst.value) {
            CollectContactInfoChallengeFragment.newInstance(
                CollectContactInfoChallengeFragment.Config(
                    title = getString(R.string.intuit_identity_step_up_add_email_title),
                    message = getString(R.string.intuit_identity_step_up_add_email_message),
                    metricsScreenId = MetricsScreenId.ADD_EMAIL,
                    fields = setOf(ContactInfoField.Email(true, true, true)),
                    passwordRequirementType = PasswordRequirementType.None,
                    null,
                    null,
                    AuthChallenge.CARE
                )
            )
        } else {
            val verifySession = GraphQLVerifySession(
                useClientCredentials = false,
                confirmationEntryType = EmailConfirmationType().apply {
                    // Set through apply after construction, so the confirmation type already holds
                    // the masked address when it is passed into the session used by the passcode
                    // screen.
                    this.maskedDestination = maskedDestination.value
                }
            )
            // The verify session serves as the challenge handler, so codes entered on this screen
            // are checked through it.
            OneTimePasswordChallengeFragment.newInstance(
                OneTimePasswordChallengeFragment.Config(
                    capableChallengeHandler = verifySession,
                    editBehaviour = EditBehaviour.NotEditable
                )
            )
        }
    }
}
