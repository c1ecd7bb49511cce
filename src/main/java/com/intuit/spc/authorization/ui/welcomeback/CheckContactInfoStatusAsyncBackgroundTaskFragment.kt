/*
 * Decides after sign-in whether the user must update or confirm contact details before continuing.
 * On creation it checks the client's target AAL. If that AAL is at or above the threshold, it
 * queries the contact info status feature on an IO coroutine and passes the outcome to its own
 * success or failure handler. Otherwise it goes straight to post-sign-in tasks. The success
 * handler applies testing overrides, saves the user info, sends a metric, adds a country prefix to
 * the recovery phone, and then either pushes a WelcomeBackFragment or proceeds. The failure
 * handler sends a failure metric and proceeds without a username.
 */
package com.intuit.spc.authorization.ui.welcomeback

import android.os.Bundle
import android.widget.ImageButton
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.intuit.identity.IdentityClient
import com.intuit.identity.Logger
import com.intuit.identity.feature.contactinfostatus.ContactInfoStatusResult
import com.intuit.identity.getIdentityClient
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.iip.common.ErrorUtil
import com.intuit.iip.common.util.CommonUtil
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.handshake.CheckContactInfoStatusCompletionHandler
import com.intuit.spc.authorization.handshake.internal.configuration.ConfigurationUtil
import com.intuit.spc.authorization.handshake.internal.security.saveUserInfoAsync
import com.intuit.spc.authorization.ui.AsyncBackgroundTaskFragment
import java.util.EnumMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as its own CheckContactInfoStatusCompletionHandler: the coroutine launched in onCreate
 * calls the two handler methods below directly.
 */
internal class CheckContactInfoStatusAsyncBackgroundTaskFragment :
    AsyncBackgroundTaskFragment(),
    CheckContactInfoStatusCompletionHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The check only starts when CommonUtil.isNotFromAppKillRestore returns true for the
        // arguments; otherwise onCreate does nothing beyond super.
        if (CommonUtil.isNotFromAppKillRestore(arguments)) {
            val minTargetAALForMfa = authorizationClient.targetAAL

            // A missing target AAL is treated like one at or above the threshold
            val isAALGreaterThanThreshold = ((minTargetAALForMfa == null) || (minTargetAALForMfa >= 25))

            // For example, a target AAL of 20 makes the flag false, so the status lookup is
            // skipped and the else branch runs.
            if (isAALGreaterThanThreshold) {
                // Runs off the main thread; exceptions thrown inside are logged and reported
                // through the failure callback.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val contactInfoFeature = getIdentityClient(IdentityClient.appToken).contactInfoStatusFeature
                        when (val result = contactInfoFeature.checkContactInfoStatus()) {
                            is ContactInfoStatusResult.Failure -> onCheckContactInfoStatusFailed(result.exception)
                            is ContactInfoStatusResult.Success -> {
                                // A Success without a response object throws here, and the catch
                                // below reports that as a failure.
                                val response = result.checkContactInfoStatusResponse!!
                                val isEmailUpdateRequired = response.emailUpdateRequired
                                val isPhoneUpdateRequired = response.phoneUpdateRequired
                                val isPhoneConfirmationRequired = response.phoneConfirmationRequired
                                val isFullNameUpdateRequired = response.fullNameUpdateRequired
                                val email = response.user?.email?.address
                                val username = response.user?.username
                                // Only the first full name entry is used; an empty list throws and
                                // is reported as a failure by the catch.
                                val firstName = response.user?.fullName?.get(0)?.firstName
                                val lastName = response.user?.fullName?.get(0)?.lastName
                                // Takes the first phone entry whose type equals "recovery",
                                // ignoring case; the value is null when there is no such entry or
                                // no phone list.
                                val phoneNumber = response.user?.phone?.firstOrNull { it.type.equals("recovery", true) }?.phoneNumber
                                onCheckContactInfoStatusCompleted(
                                    emailUpdateRequired = isEmailUpdateRequired,
                                    phoneUpdateRequired = isPhoneUpdateRequired,
                                    phoneVerificationRequired = isPhoneConfirmationRequired,
                                    fullNameUpdateRequired = isFullNameUpdateRequired,
                                    email = email,
                                    username = username,
                                    firstName = firstName,
                                    lastName = lastName,
                                    recoveryPhoneNumber = phoneNumber
                                )
                            }
                        }
                    } catch (e: Exception) {
                        Logger.getInstance().logDebug("Error checking contact info status")
                        onCheckContactInfoStatusFailed(e)
                    }
                }
            } else {
                // Below the threshold there is no status check, so sign-in continues with the
                // username already held by the client.
                proceedToPostSignInTasks(authorizationClient.username, requireArguments().getStringArrayList(ARG_SCOPES))
            }
        }
    }

    /**
     * Neither override is needed by this screen-less task, so both bodies are empty.
     */
    override fun setButtonsAndLinksEnabled() {
    }

    override fun backButtonClicked(backButton: ImageButton) {
    }

    override fun onCheckContactInfoStatusCompleted(
        emailUpdateRequired: Boolean,
        phoneUpdateRequired: Boolean,
        phoneVerificationRequired: Boolean,
        fullNameUpdateRequired: Boolean,
        email: String?,
        username: String?,
        firstName: String?,
        lastName: String?,
        recoveryPhoneNumber: String?
    ) {
        // Returns early if the fragment is no longer attached when the result arrives, before
        // requireArguments or fragment stack calls can run.
        if (!CommonUtil.isFragmentNotNullAndAttached(this)) {
            return
        }

        val testingConfiguration = authorizationClient.testingConfiguration
        // The parameters are shadowed by local vars so that testing flags can raise them to true;
        // the flags never clear a requirement that the server set.
        var emailUpdateRequired = emailUpdateRequired
        var phoneUpdateRequired = phoneUpdateRequired
        var phoneVerificationRequired = phoneVerificationRequired
        var fullNameUpdateRequired = fullNameUpdateRequired

        if (testingConfiguration.forceFullNameUpdate) {
            Logger.getInstance().logDebug("Forcing fullNameUpdate")
            fullNameUpdateRequired = true
        }
        if (testingConfiguration.forcePhoneUpdate) {
            Logger.getInstance().logDebug("Forcing phoneUpdate")
            phoneUpdateRequired = true
        }
        if (testingConfiguration.forceEmailUpdate) {
            Logger.getInstance().logDebug("Forcing emailUpdate")
            emailUpdateRequired = true
        }

        val secureData = authorizationClient.secureDataInternal
        // User info is saved before routing, so it is stored on both the welcome-back path and the
        // direct post-sign-in path.
        secureData.saveUserInfoAsync(email, firstName, lastName, recoveryPhoneNumber, username)

        dismissProgressDialog()

        // Create metrics attribute tracking associated with a contact info success status
        val contactInfoSuccessMetrics = EnumMap<MetricsAttributeName, String>(MetricsAttributeName::class.java)
        contactInfoSuccessMetrics[MetricsAttributeName.SCREEN_ID] = "contact_info_success"
        contactInfoSuccessMetrics[MetricsAttributeName.EVENT_CATEGORY] = "api"
        MetricsEventBroadcaster.broadcastEvent("contact_info_success", contactInfoSuccessMetrics, offeringId)

        // Numbers without a plus sign are treated as country code 1: "555 0100" becomes "+1 555
        // 0100". Null, empty and already prefixed values pass through unchanged.
        val phoneNumber = if (!recoveryPhoneNumber.isNullOrEmpty() && !recoveryPhoneNumber.contains("+")) {
            "+1 $recoveryPhoneNumber"
        } else {
            recoveryPhoneNumber
        }

        // The welcome-back screen is shown when any requirement is set, unless the
        // phone-verification-only case below turns it off.
        var redirectToWelcomeBackScreen = emailUpdateRequired || phoneUpdateRequired || phoneVerificationRequired || fullNameUpdateRequired

        // This applies only when verification is needed without a phone or email update. The
        // full-name flag is not considered here, so an unsupported region also skips a required
        // full-name update.
        if (phoneVerificationRequired && !phoneUpdateRequired && !emailUpdateRequired && phoneNumber != null) {
            val countryCode = try {
                val instance = PhoneNumberUtil.getInstance()

                // The region is looked up with "US" as the default region; because the number has
                // a plus prefix by now, its own country code decides the region.
                instance.getRegionCodeForNumber(instance.parse(phoneNumber, "US"))
            } catch (exception: Exception) {
                // On a parse failure the exception is logged, and an empty region code is looked
                // up in the supported list.
                Logger.getInstance().log(exception)
                ""
            }
            val isRecoveryPhoneNumberSupported = ConfigurationUtil.supportedCountriesForSMSMessaging.contains(countryCode)

            // Proceed to login if the recovery phone number country is not supported for SMS messaging
            redirectToWelcomeBackScreen = isRecoveryPhoneNumberSupported
        }

        if (redirectToWelcomeBackScreen) {
            // The phone number passed on is the prefixed one, and username is asserted non-null at
            // this point.
            val welcomeBackConfig = WelcomeBackFragment.newInstance(
                WelcomeBackFragment.Config(
                    emailUpdateRequired,
                    phoneUpdateRequired,
                    phoneVerificationRequired,
                    fullNameUpdateRequired,
                    isForcePhoneVerification = false,
                    phoneNumber = phoneNumber,
                    userName = username!!,
                    email = email,
                    firstName = firstName,
                    lastName = lastName,
                    scopes = requireArguments().getStringArrayList(ARG_SCOPES),
                    phoneCountriesProvided = requireArguments().getStringArrayList("ARG_PHONE_COUNTRIES_LIST_PROVIDED")
                )
            )
            authorizationClientActivityInteraction.pushFragmentOntoStack(welcomeBackConfig, true, false)
        } else {
            // Uses the username from the status response rather than the client's stored one.
            proceedToPostSignInTasks(username, requireArguments().getStringArrayList(ARG_SCOPES))
        }
    }

    override fun onCheckContactInfoStatusFailed(exception: Exception?) {
        if (!CommonUtil.isFragmentNotNullAndAttached(this)) {
            return
        }

        // The dialog is dismissed before the metric and navigation, matching the success path.
        dismissProgressDialog()

        Logger.getInstance().logError("""Exception checking contact info status: ${exception?.localizedMessage}""")

        // Create metrics attribute tracking associated with a contact info failure status
        val contactInfoFailureMetrics = EnumMap<MetricsAttributeName, String>(MetricsAttributeName::class.java)
        contactInfoFailureMetrics[MetricsAttributeName.SCREEN_ID] = "contact_info_failure"
        contactInfoFailureMetrics[MetricsAttributeName.ERROR_DOMAIN] = MetricsEventBroadcaster.getErrorDomain(javaClass.getPackage())
        contactInfoFailureMetrics[MetricsAttributeName.ERROR_FILE] = ErrorUtil.getFileName(2)
        contactInfoFailureMetrics[MetricsAttributeName.ERROR_LINE] = ErrorUtil.getLineNumber(2)
        contactInfoFailureMetrics[MetricsAttributeName.EVENT_CATEGORY] = "error"
        MetricsEventBroadcaster.broadcastEvent("contact_info_failure", contactInfoFailureMetrics, offeringId)

        // Proceeds with a null username, so sign-in still continues when the status check fails.
        proceedToPostSignInTasks(null, requireArguments().getStringArrayList(ARG_SCOPES))
    }

    companion object {
        /**
         * Argument key for the scope list; both branches of onCreate and both handlers read it and
         * pass it on to the next step.
         */
        const val ARG_SCOPES = "ARG_SCOPES"
    }
}
