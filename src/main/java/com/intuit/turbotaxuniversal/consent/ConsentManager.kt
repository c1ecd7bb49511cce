/*
 * Decides whether to show the app-tracking consent dialog and records the user's answer. The flag
 * shouldLaunchConsentPopUp starts as the inverse of whether the repository already holds a
 * selection. Showing the dialog first logs and publishes a viewed event. Either button then stores
 * the chosen consent, clears the flag, logs the value and publishes an engaged event. The flag
 * lives only in this instance, so a new instance reads the repository again.
 */
package com.intuit.turbotaxuniversal.consent

import android.app.Activity
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotax.platform.config.feature.interfaces.ConsentConfigInterface
import com.intuit.turbotaxuniversal.consent.model.UserConsent
import com.intuit.turbotaxuniversal.dialog.DialogButtonConfiguration
import com.intuit.turbotaxuniversal.dialog.DialogConfiguration
import com.intuit.turbotaxuniversal.dialog.DialogCoordinator
import javax.inject.Inject

class ConsentManager @Inject constructor(
    private val dialogCoordinator: DialogCoordinator,
    private val loggingDelegate: ILoggingDelegate,
    private val eventPublisher: SegmentAnalyticsInterface,
    private val consentRepository: ConsentRepositoryInterface,
    private val consentConfigInterface: ConsentConfigInterface
) : ConsentManagerInterface {

    /**
     * Key under which both button handlers log the chosen consent value.
     */
    private val LOG_PROPS_CONSENT = "consent"

    private val CONTENT_SERVICE_ERROR_DESCRIPTION = "csErrorDescription"

    /**
     * Read once at construction. After that it changes only through updateConsentForApp.
     */
    private var shouldLaunchConsentPopUp = !consentRepository.checkIfCustomerHasMadeASelection()

    /**
     * Persists the choice first, then clears the flag, so later checkAndShowConsentPopup calls on
     * this instance no longer show the dialog.
     */
    private fun updateConsentForApp(consent: UserConsent) {
        consentRepository.updateCurrentConsent(consent)
        shouldLaunchConsentPopUp = false
    }

    override fun checkAndShowConsentPopup(activity: Activity) {
        // Shows the dialog only while no selection has been recorded, either at construction or
        // through one of its buttons.
        if(shouldLaunchConsentPopUp) {
            showConsentPopUp(activity)
        }
    }

    override val checkIfLaunchPopUpIsEnabled: Boolean
        get() = shouldLaunchConsentPopUp

    /**
     * Read from the consent config on every access. It does not depend on the popup flag.
     */
    override val enableConsentPostAuth: Boolean
        get() = consentConfigInterface.consentPostAuthEnabled

    /**
     * Closes the dialog without recording a choice, so the flag stays set and a later check shows
     * the dialog again.
     */
    override fun dismissPopUp() {
        dialogCoordinator.dismissDialog()
    }

    private fun showConsentPopUp(activity: Activity) {
        loggingDelegate.log(LogLevelType.debug, "ConsentAttPopUpShown", emptyMap())
        eventPublisher.publish(
            BeaconConstants.EventType.VIEWED,
            mapOf(
                "scope_area" to "app_tracking",
                "screen" to "app_tracking_transparency_prompt"
            )
        )

        // Built with cancellable set to false. The two button handlers differ only in the consent
        // they store and in the 1 or 0 values they send for the advertising preferences.
        dialogCoordinator.show(
            context = activity,
            dialogConfiguration = DialogConfiguration(
                title = activity.getString(com.intuit.turbotax.mobile.R.string.consent_title),
                message = activity.getString(com.intuit.turbotax.mobile.R.string.consent_string),
                cancellable = false,
                positiveButtonConfiguration = DialogButtonConfiguration(
                    text = activity.getString(com.intuit.turbotax.mobile.R.string.consent_action_yes),
                    clickListener = {
                        updateConsentForApp(UserConsent.CONSENT_AUTHORIZED)
                        loggingDelegate.log(LogLevelType.debug, "ConsentValue", mapOf(LOG_PROPS_CONSENT to UserConsent.CONSENT_AUTHORIZED.value))

                        eventPublisher.publish(
                            BeaconConstants.EventType.ENGAGED,
                            mapOf(
                                "prefs_advertising_ccpa" to "1",
                                "prefs_advertising_cpra" to "1",
                                "privacy_advertising" to "ccpa=1|cpra=1",
                                "scope_area" to "app_tracking",
                                "screen" to "app_tracking_transparency_prompt",
                                "ui_object_detail" to UserConsent.CONSENT_AUTHORIZED.value,
                                "ui_object" to "button",
                                "ui_action" to "clicked"
                            )
                        )
                    }
                ),
                negativeButtonConfiguration = DialogButtonConfiguration(
                    text = activity.getString(com.intuit.turbotax.mobile.R.string.consent_action_no_thanks),
                    clickListener = {
                        updateConsentForApp(UserConsent.CONSENT_DENIED)
                        loggingDelegate.log(LogLevelType.debug, "ConsentValue", mapOf(LOG_PROPS_CONSENT to UserConsent.CONSENT_DENIED.value))

                        eventPublisher.publish(
                            BeaconConstants.EventType.ENGAGED,
                            mapOf(
                                "prefs_advertising_ccpa" to "0",
                                "prefs_advertising_cpra" to "0",
                                "privacy_advertising" to "ccpa=0|cpra=0",
                                "ui_object_detail" to UserConsent.CONSENT_DENIED.value,
                                "scope_area" to "app_tracking",
                                "screen" to "app_tracking_transparency_prompt",
                                "ui_object" to "button",
                                "ui_action" to "clicked"
                            )
                        )

                    }
                )

            )
        )
    }
}
