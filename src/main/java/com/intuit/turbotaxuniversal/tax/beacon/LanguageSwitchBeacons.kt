package com.intuit.turbotaxuniversal.tax.beacon

import com.intuit.turbotax.mobile.analytics.SegmentAnalyticsInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotax.platform.g11n.GlobalExperienceInterface
import javax.inject.Inject

/**
 * Each event carries the locale tag current at publish time, so an event fired after a switch
 * reports the new language.
 */
class LanguageSwitchBeacons @Inject constructor(
    private val eventPublisher: SegmentAnalyticsInterface,
    private val globalExperience: GlobalExperienceInterface
) {
    /**
     * Language Switch
     * Description : This event will be captured when the user taps the language
     *               menu button
     */
    fun menuButtonClicked() =
        eventPublisher.publish(
            BeaconConstants.EventType.CLICKED,
            mapOf(
                "action" to "engaged",
                "screen" to ACCOUNT,
                "scope_area" to NAVIGATION,
                "ui_action" to BeaconConstants.EventType.CLICKED,
                "ui_object" to "button",
                "ui_object_detail" to SWITCH_LANGUAGE,
                PAGE_LANGUAGE to globalExperience.locale.toLanguageTag()
            )
        )

    /**
     * Language Switch
     * Description : This event will be captured when the user views the language
     *               switch dialog
     */
    fun languageSwitchDialogViewed() =
        eventPublisher.publish(
            BeaconConstants.EventType.VIEWED,
            mapOf(
                "action" to BeaconConstants.EventType.VIEWED,
                "screen" to SCREEN_LANGUAGE_SWITCH,
                "scope_area" to NAVIGATION,
                PAGE_LANGUAGE to globalExperience.locale.toLanguageTag()
            )
        )

    /**
     * Language Switch
     * Description : This event will be captured when the user taps an option
     *               in the language switch dialog
     */
    fun languageSwitchDialogEngaged(isSwitched: Boolean, isCancelled: Boolean = false) =
        eventPublisher.publish(
            BeaconConstants.EventType.CLICKED,
            mapOf(
                "action" to "engaged",
                "screen" to SCREEN_LANGUAGE_SWITCH,
                "scope_area" to NAVIGATION,
                "ui_action" to BeaconConstants.EventType.CLICKED,
                "ui_object" to "button",
                "ui_object_detail" to getUIObjectDetailForOption(
                    isSwitched,
                    isCancelled
                ),
                PAGE_LANGUAGE to globalExperience.locale.toLanguageTag()
            )
        )

    /**
     * Language Switch
     * Description : This event will be captured when the user sees the post
     *               language switch notification
     */
    fun languageSwitchConfirmationViewed() =
        eventPublisher.publish(
            BeaconConstants.EventType.VIEWED,
            mapOf(
                "action" to BeaconConstants.EventType.VIEWED,
                "screen" to LANGUAGE_SWITCH_NOTIFICATION,
                "scope_area" to NAVIGATION,
                PAGE_LANGUAGE to globalExperience.locale.toLanguageTag()
            )
        )

    /**
     * Language Switch
     * Description : This event will be captured when the user taps on the
     *               confirmation option in post language switch notification
     */
    fun languageSwitchConfirmationEngaged(isCancelled: Boolean = false) =
        eventPublisher.publish(
            BeaconConstants.EventType.CLICKED,
            mapOf(
                "action" to "engaged",
                "screen" to LANGUAGE_SWITCH_NOTIFICATION,
                "scope_area" to NAVIGATION,
                "ui_action" to BeaconConstants.EventType.CLICKED,
                "ui_object" to "button",
                "ui_object_detail" to getUIObjectDetailForNotification(
                    isCancelled
                ),
                PAGE_LANGUAGE to globalExperience.locale.toLanguageTag()
            )
        )

    /**
     * Cancelling the notification reports continue_tap; otherwise it reports continue.
     */
    private fun getUIObjectDetailForNotification(isCancelled: Boolean = false): String {
        return if (isCancelled) CONTINUE_TAP else CONTINUE
    }

    /**
     * The cases are checked in order. Switched and not cancelled gives switch_language. Cancelled
     * gives cancel_tap, even when switched is true. Otherwise it gives cancel.
     */
    private fun getUIObjectDetailForOption(isSwitched: Boolean, isCancelled: Boolean = false): String {
        return when {
            isSwitched && !isCancelled -> SWITCH_LANGUAGE
            isCancelled -> CANCEL_TAP
            else -> CANCEL
        }
    }

    companion object {
        /**
         * This is public so other code can use the same key and screen names.
         */
        const val PAGE_LANGUAGE = "page_language"
        const val SCREEN_LANGUAGE_SWITCH = "language_switch"

        private const val ACCOUNT = "account"
        private const val NAVIGATION = "navigation"

        private const val SWITCH_LANGUAGE = "switch_language"
        private const val CANCEL = "cancel"
        private const val CANCEL_TAP = "cancel_tap"

        private const val LANGUAGE_SWITCH_NOTIFICATION = "language_switch_notification"

        private const val CONTINUE = "continue"
        private const val CONTINUE_TAP = "continue_tap"
    }
}
