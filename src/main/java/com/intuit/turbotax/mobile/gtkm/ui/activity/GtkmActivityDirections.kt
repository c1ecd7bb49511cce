/*
 * Exposes navigation actions for the Gtkm screens as companion functions. Each returns the
 * NavDirections built by the same-named HomeDirections action, passing any argument through
 * unchanged. Callers can therefore reach the home graph's destinations without referring to
 * HomeDirections directly. No function adds logic, defaults or checks beyond what its signature
 * states.
 */
package com.intuit.turbotax.mobile.gtkm.ui.activity

import androidx.navigation.NavDirections

import com.intuit.turbotax.mobile.HomeDirections
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * The private constructor blocks instances, so only the companion functions are usable.
 */
class GtkmActivityDirections private constructor() {
    companion object {

        fun actionGlobalGtkmActivity(): NavDirections =
            HomeDirections.actionGlobalGtkmActivity()

        fun actionPointOfNeedFragment(
            ponId: String,
        ): NavDirections = HomeDirections.actionPointOfNeedFragment(ponId)

        /**
         * Accepts only the TtoPlayerTopic subtype of PlayerTopic, so no other topic kind can be
         * passed to open the player from here.
         */
        fun actionGlobalPlayerFragment(playerTopic: PlayerTopic.TtoPlayerTopic): NavDirections =
            HomeDirections.actionGlobalPlayerFragment(playerTopic)

        /**
         * This and the next two functions take the same WebWidget but delegate to three different
         * HomeDirections actions: plain, container and dialog.
         */
        fun actionShowWebWidget(
            widget: WebWidget,
        ): NavDirections =
            HomeDirections.actionShowWebWidget(widget)

        fun actionShowWebWidgetContainer(
            widget: WebWidget,
        ): NavDirections =
            HomeDirections.actionShowWebWidgetContainer(widget)

        fun actionShowWebWidgetDialog(
            widget: WebWidget
        ): NavDirections =
            HomeDirections.actionShowWebWidgetDialog(widget)

        /**
         * The request defaults to null, so callers may omit it; that null is forwarded to
         * HomeDirections as is.
         */
        fun actionGlobalTaxHomeFragment(
            request: TtoRequest? = null
        ): NavDirections =
            HomeDirections.actionGlobalTaxHomeFragment(request)

        fun actionGlobalGtkmFragment(): NavDirections = HomeDirections.actionGlobalGtkmFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
            HomeDirections.actionGlobalDashboardFragment()

        fun actionGlobalTaxHomeContainer(): NavDirections =
            HomeDirections.actionGlobalTaxHomeContainer()

        fun actionGlobalFfaFragment(): NavDirections =
            HomeDirections.actionGlobalFfaFragment()

        fun actionGlobalMytt(): NavDirections = HomeDirections.actionGlobalMytt()

        fun actionGlobalNotificationTrayFragment(): NavDirections =
            HomeDirections.actionGlobalNotificationTrayFragment()

        /**
         * The url is forwarded without any check here, so an empty or malformed value reaches the
         * destination unchanged.
         */
        fun actionGlobalNotificationTrayWebViewFragment(url: String): NavDirections =
            HomeDirections.actionGlobalNotificationTrayWebViewFragment(url)

        fun actionGlobalFullServiceFragment(): NavDirections =
            HomeDirections.actionGlobalFullServiceFragment()

        fun actionGlobalTimelineFragment(): NavDirections =
            HomeDirections.actionGlobalTimelineFragment()

        fun actionGlobalRaceModeActivationFragment(): NavDirections =
            HomeDirections.actionGlobalRaceModeActivationFragment()

        fun actionGlobalRaceModeCelebrationFragment(): NavDirections =
            HomeDirections.actionGlobalRaceModeCelebrationFragment()

        fun actionShowDocumentChecklistIntroductionFragment(): NavDirections =
            HomeDirections.actionShowDocumentChecklistIntroductionFragment()

        fun actionShowPushNotificationPromptFragment(): NavDirections =
            HomeDirections.actionShowPushNotificationPromptFragment()

        /**
         * The filename is passed through as given; nothing here verifies that it names an existing
         * file.
         */
        fun actionGlobalStaticWebViewActivity(filename: String): NavDirections =
            HomeDirections.actionGlobalStaticWebViewActivity(filename)

    }
}
