/*
 * Exposes the navigation actions available from the web widget screen as companion functions. Each
 * one forwards its arguments unchanged to the same-named function on HomeDirections and returns
 * that NavDirections. The class keeps no state, and its private constructor means callers only
 * ever use the companion. Adding an action here means naming a matching HomeDirections function
 * with the same parameters.
 */
package com.intuit.turbotax.mobile.tto.ui.fragment

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.HomeDirections
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.web.interfaces.WebWidget

class WebWidgetFragmentDirections private constructor() {
    companion object {
        fun actionPointOfNeedFragment(ponId: String): NavDirections =
            HomeDirections.actionPointOfNeedFragment(ponId)

        fun actionGlobalPlayerFragment(playerTopic: PlayerTopic.TtoPlayerTopic): NavDirections =
            HomeDirections.actionGlobalPlayerFragment(playerTopic)

        /**
         * This action and the two that follow take the same widget and differ only in which
         * HomeDirections action they select.
         */
        fun actionShowWebWidget(widget: WebWidget): NavDirections =
            HomeDirections.actionShowWebWidget(widget)

        fun actionShowWebWidgetContainer(widget: WebWidget): NavDirections =
            HomeDirections.actionShowWebWidgetContainer(widget)

        fun actionShowWebWidgetDialog(widget: WebWidget): NavDirections =
            HomeDirections.actionShowWebWidgetDialog(widget)

        /**
         * The request defaults to null, so callers may omit it. The null is then forwarded as is.
         */
        fun actionGlobalTaxHomeFragment(request: TtoRequest? = null): NavDirections =
            HomeDirections.actionGlobalTaxHomeFragment(request)

        fun actionGlobalGtkmFragment(): NavDirections = HomeDirections.actionGlobalGtkmFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
            HomeDirections.actionGlobalDashboardFragment()

        fun actionGlobalTaxHomeContainer(): NavDirections =
            HomeDirections.actionGlobalTaxHomeContainer()

        fun actionGlobalFfaFragment(): NavDirections = HomeDirections.actionGlobalFfaFragment()

        fun actionGlobalMytt(): NavDirections = HomeDirections.actionGlobalMytt()

        fun actionGlobalGtkmActivity(): NavDirections = HomeDirections.actionGlobalGtkmActivity()

        fun actionGlobalNotificationTrayFragment(): NavDirections =
            HomeDirections.actionGlobalNotificationTrayFragment()

        /**
         * The url is forwarded without any checking here.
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
         * The filename is passed through untouched. Resolving it happens wherever HomeDirections
         * sends it.
         */
        fun actionGlobalStaticWebViewActivity(filename: String): NavDirections =
            HomeDirections.actionGlobalStaticWebViewActivity(filename)
    }
}
