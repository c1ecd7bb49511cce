/*
 * Builds the navigation actions available from the web widget container screen by forwarding each
 * call to the matching HomeDirections factory and returning its NavDirections unchanged. Callers
 * hand the result to a NavController. The private constructor leaves the companion functions as
 * the only entry point. Arguments are passed straight through with no checks, so any validation or
 * default values come from HomeDirections.
 */
package com.intuit.turbotax.mobile.tto.ui.fragment

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.HomeDirections
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * The private constructor blocks instances, so callers only use the companion functions, for
 * example WebWidgetContainerFragmentDirections.actionShowWebWidget(widget).
 */
class WebWidgetContainerFragmentDirections private constructor() {
    companion object {
        /**
         * The point-of-need id is forwarded untouched; an empty string is not rejected here.
         */
        fun actionPointOfNeedFragment(ponId: String): NavDirections = HomeDirections.actionPointOfNeedFragment(ponId)

        fun actionGlobalPlayerFragment(playerTopic: PlayerTopic.TtoPlayerTopic): NavDirections =
            HomeDirections.actionGlobalPlayerFragment(playerTopic)

        /**
         * This and the next two functions all take the same WebWidget. Each maps to a different
         * HomeDirections action, so the caller picks the form of presentation by choosing the
         * function.
         */
        fun actionShowWebWidget(widget: WebWidget): NavDirections =
            HomeDirections.actionShowWebWidget(widget)

        fun actionShowWebWidgetContainer(widget: WebWidget): NavDirections =
            HomeDirections.actionShowWebWidgetContainer(widget)

        fun actionShowWebWidgetDialog(widget: WebWidget): NavDirections =
            HomeDirections.actionShowWebWidgetDialog(widget)

        /**
         * The request defaults to null, so calling with no argument gives the tax home action
         * without a TtoRequest.
         */
        fun actionGlobalTaxHomeFragment(request: TtoRequest? = null): NavDirections =
            HomeDirections.actionGlobalTaxHomeFragment(request)

        fun actionGlobalGtkmFragment(): NavDirections =
            HomeDirections.actionGlobalGtkmFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
            HomeDirections.actionGlobalDashboardFragment()

        fun actionGlobalTaxHomeContainer(): NavDirections =
            HomeDirections.actionGlobalTaxHomeContainer()

        fun actionGlobalFfaFragment(): NavDirections =
            HomeDirections.actionGlobalFfaFragment()

        fun actionGlobalMytt(): NavDirections =
            HomeDirections.actionGlobalMytt()

        fun actionGlobalGtkmActivity(): NavDirections =
            HomeDirections.actionGlobalGtkmActivity()

        fun actionGlobalNotificationTrayFragment(): NavDirections =
            HomeDirections.actionGlobalNotificationTrayFragment()

        /**
         * The url is passed through as given, with no parsing or encoding here.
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
         * The filename is forwarded as given; how it is resolved is left to the HomeDirections
         * action.
         */
        fun actionGlobalStaticWebViewActivity(filename: String): NavDirections =
            HomeDirections.actionGlobalStaticWebViewActivity(filename)
    }
}
