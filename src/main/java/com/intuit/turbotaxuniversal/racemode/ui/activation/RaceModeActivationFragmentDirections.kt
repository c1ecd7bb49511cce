/*
 * Gives the race mode activation screen its navigation actions. Each function returns the
 * NavDirections built by the HomeDirections function of the same name, passing the same arguments
 * through unchanged. No state is kept, so the functions can be called in any order.
 */
package com.intuit.turbotaxuniversal.racemode.ui.activation

import androidx.navigation.NavDirections

import com.intuit.turbotax.mobile.HomeDirections
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * The private constructor means the class serves only as a holder for its companion functions and
 * cannot be instantiated.
 */
class RaceModeActivationFragmentDirections private constructor() {
    companion object {
        fun actionPointOfNeedFragment(ponId: String): NavDirections = HomeDirections.actionPointOfNeedFragment(ponId)

        fun actionGlobalPlayerFragment(playerTopic: PlayerTopic.TtoPlayerTopic): NavDirections = HomeDirections.actionGlobalPlayerFragment(playerTopic)

        fun actionShowWebWidget(widget: WebWidget): NavDirections = HomeDirections.actionShowWebWidget(widget)

        fun actionShowWebWidgetContainer(widget: WebWidget): NavDirections = HomeDirections.actionShowWebWidgetContainer(widget)

        fun actionShowWebWidgetDialog(widget: WebWidget): NavDirections = HomeDirections.actionShowWebWidgetDialog(widget)

        /**
         * The request defaults to null, so callers can open the tax home fragment without building
         * a TtoRequest; the null is passed on to HomeDirections as is.
         */
        fun actionGlobalTaxHomeFragment(request: TtoRequest? = null): NavDirections = HomeDirections.actionGlobalTaxHomeFragment(request)

        fun actionGlobalGtkmFragment(): NavDirections = HomeDirections.actionGlobalGtkmFragment()

        fun actionGlobalDashboardFragment(): NavDirections = HomeDirections.actionGlobalDashboardFragment()

        fun actionGlobalTaxHomeContainer(): NavDirections = HomeDirections.actionGlobalTaxHomeContainer()

        fun actionGlobalFfaFragment(): NavDirections = HomeDirections.actionGlobalFfaFragment()

        fun actionGlobalMytt(): NavDirections = HomeDirections.actionGlobalMytt()

        fun actionGlobalGtkmActivity(): NavDirections = HomeDirections.actionGlobalGtkmActivity()

        fun actionGlobalNotificationTrayFragment(): NavDirections = HomeDirections.actionGlobalNotificationTrayFragment()

        /**
         * The url here, and the filename further down, are handed straight through as the
         * destination's argument.
         */
        fun actionGlobalNotificationTrayWebViewFragment(url: String): NavDirections = HomeDirections.actionGlobalNotificationTrayWebViewFragment(url)

        fun actionGlobalFullServiceFragment(): NavDirections = HomeDirections.actionGlobalFullServiceFragment()

        fun actionGlobalTimelineFragment(): NavDirections = HomeDirections.actionGlobalTimelineFragment()

        /**
         * The race mode activation and celebration destinations can both be reached through these
         * global actions, just like the other home destinations.
         */
        fun actionGlobalRaceModeActivationFragment(): NavDirections = HomeDirections.actionGlobalRaceModeActivationFragment()

        fun actionGlobalRaceModeCelebrationFragment(): NavDirections = HomeDirections.actionGlobalRaceModeCelebrationFragment()

        fun actionShowDocumentChecklistIntroductionFragment(): NavDirections = HomeDirections.actionShowDocumentChecklistIntroductionFragment()

        fun actionShowPushNotificationPromptFragment(): NavDirections = HomeDirections.actionShowPushNotificationPromptFragment()

        fun actionGlobalStaticWebViewActivity(filename: String): NavDirections = HomeDirections.actionGlobalStaticWebViewActivity(filename)
    }
}
