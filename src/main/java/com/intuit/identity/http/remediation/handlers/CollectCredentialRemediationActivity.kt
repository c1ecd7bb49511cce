/*
 * Hosts the challenge fragment for collecting an email, phone or password, chosen by the
 * "CredentialType" intent extra. Email and phone use the contact-info collection fragment with the
 * CARE challenge. Password uses the update-password fragment in its COLLECT flow. The created
 * fragment is kept in a field so that back presses can be routed to it. createFragment must
 * therefore run before any back press reaches onBackPressedCallback.
 */
package com.intuit.identity.http.remediation.handlers

import androidx.fragment.app.Fragment
import com.intuit.identity.http.remediation.ChallengeFragmentRemediationActivity
import com.intuit.identity.http.remediation.handlers.CollectCredentialRemediationHandler.CredentialType
import com.intuit.identity.network.AuthChallenge
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.handshake.internal.http.data.UpdatePasswordFlow
import com.intuit.spc.authorization.ui.challenge.collectcontactinfo.CollectContactInfoChallengeFragment
import com.intuit.spc.authorization.ui.challenge.collectcontactinfo.ContactInfoField
import com.intuit.spc.authorization.ui.challenge.collectcontactinfo.PasswordRequirementType
import com.intuit.spc.authorization.ui.challenge.collectcontactinfo.VerificationType
import com.intuit.spc.authorization.ui.challenge.updatepassword.UpdatePasswordChallengeFragment

internal class CollectCredentialRemediationActivity :
    ChallengeFragmentRemediationActivity() {

    /**
     * Set only by createFragment. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fragment: Fragment

    /**
     * On a contact-info fragment, back cancels the remediation through the fragment. The password
     * fragment falls through to the base activity's handling.
     */
    override fun onBackPressedCallback() {
        when (fragment) {
            is CollectContactInfoChallengeFragment -> {
                (fragment as CollectContactInfoChallengeFragment).cancelRemediation()
            }
            else -> {
                super.onBackPressedCallback()
            }
        }
    }

    override fun createFragment(): Fragment {
        // A missing extra, or one of another type (which `as?` turns into null), throws
        // IllegalStateException rather than showing an empty screen.
        val credentialType = intent.getSerializableExtra("CredentialType") as? CredentialType
            ?: throw IllegalStateException("Missing serializable extra with key \"CredentialType\"")

        // This when is an expression with no else, so it must cover every CredentialType. Adding a
        // new value fails compilation until a branch is written here.
        fragment = when (credentialType) {
            CredentialType.Email -> {
                // The email field is required and must be confirmed, but it is not verified on
                // this screen. No password is requested.
                CollectContactInfoChallengeFragment.newInstance(
                    CollectContactInfoChallengeFragment.Config(
                        title = this.getString(R.string.intuit_identity_step_up_add_email_title),
                        message = this.getString(R.string.intuit_identity_step_up_add_email_message),
                        metricsScreenId = MetricsScreenId.ADD_EMAIL,
                        fields = setOf(
                            ContactInfoField.Email(
                                isRequired = true,
                                requireConfirmation = true,
                                requireVerification = false
                            )
                        ),
                        passwordRequirementType = PasswordRequirementType.None,
                        learnMoreUrl = "https://help.example/questions/1726572",
                        R.string.intuit_identity_step_up_license_privacy,
                        authChallenge = AuthChallenge.CARE
                    )
                )
            }
            // The phone field is required and uses the default verification type. Like email, it
            // asks for no password.
            CredentialType.Phone -> {
                CollectContactInfoChallengeFragment.newInstance(
                    CollectContactInfoChallengeFragment.Config(
                        title = this.getString(R.string.intuit_identity_step_up_add_phone_title),
                        message = this.getString(R.string.intuit_identity_step_up_add_phone_message),
                        metricsScreenId = MetricsScreenId.ADD_PHONE,
                        fields = setOf(
                            ContactInfoField.Phone(
                                isRequired = true,
                                verificationType = VerificationType.DEFAULT
                            )
                        ),
                        passwordRequirementType = PasswordRequirementType.None,
                        learnMoreUrl = "https://help.example/questions/1726572",
                        R.string.intuit_identity_step_up_license_privacy,
                        authChallenge = AuthChallenge.CARE
                    )
                )
            }
            CredentialType.Password -> {
                // The collect flow starts with no current password, no accompanying challenges and
                // no token restriction.
                UpdatePasswordChallengeFragment.newInstance(
                    UpdatePasswordChallengeFragment.Config(
                        updatePasswordFlow = UpdatePasswordFlow.COLLECT,
                        accompaniedChallenges = null,
                        currentPassword = null,
                        isTokenRestricted = false,
                        learnMoreUrl = "https://help.example/questions/1726572",
                        R.string.intuit_identity_step_up_license_privacy
                    )
                )
            }
        }

        // The returned instance is the same one stored in the field, which keeps back handling
        // tied to the visible fragment.
        return fragment
    }
}
