/*
 * Exposes the navigation actions available from the tax home screen as companion functions. Each
 * returns the NavDirections built by the function of the same name on HomeDirections, with its
 * arguments passed unchanged. The class holds no state, and its private constructor means callers
 * only use these companion functions.
 */
package com.intuit.turbotaxuniversal.tax.fragment

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.HomeDirections
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.web.interfaces.WebWidget

class TaxHomeFragmentDirections private constructor() {
    companion object {
        /**
         * ponId is forwarded as given, with no check here for empty or malformed values.
         */
        fun actionPointOfNeedFragment(ponId: String): NavDirections =
                HomeDirections.actionPointOfNeedFragment(ponId)
        /**
         * Only the TtoPlayerTopic subtype of PlayerTopic is accepted, so other topics fail at
         * compile time.
         */
        fun actionGlobalPlayerFragment(playerTopic: PlayerTopic.TtoPlayerTopic): NavDirections =
                HomeDirections.actionGlobalPlayerFragment(playerTopic)
        /**
         * The three web widget actions take the same WebWidget and differ only in which
         * HomeDirections action they return, so the caller picks the presentation by picking the
         * function.
         */
        fun actionShowWebWidget(widget: WebWidget): NavDirections =
                HomeDirections.actionShowWebWidget(widget)
        fun actionShowWebWidgetContainer(widget: WebWidget): NavDirections =
                HomeDirections.actionShowWebWidgetContainer(widget)
        fun actionShowWebWidgetDialog(widget: WebWidget): NavDirections =
                HomeDirections.actionShowWebWidgetDialog(widget)
        /**
         * Defaults request to null, matching the TaxHomeFragmentArgs default, so callers without a
         * request can call this with no arguments.
         */
        fun actionGlobalTaxHomeFragment(request: TtoRequest? = null): NavDirections =
                HomeDirections.actionGlobalTaxHomeFragment(request)
        /**
         * The argument-free actions from here on each return HomeDirections' action of the same
         * name.
         */
        fun actionGlobalGtkmFragment(): NavDirections = HomeDirections.actionGlobalGtkmFragment()
        fun actionGlobalDashboardFragment(): NavDirections = HomeDirections.actionGlobalDashboardFragment()
        fun actionGlobalTaxHomeContainer(): NavDirections = HomeDirections.actionGlobalTaxHomeContainer()
        fun actionGlobalFfaFragment(): NavDirections = HomeDirections.actionGlobalFfaFragment()
        fun actionGlobalMytt(): NavDirections = HomeDirections.actionGlobalMytt()
        fun actionGlobalGtkmActivity(): NavDirections = HomeDirections.actionGlobalGtkmActivity()
        fun actionGlobalNotificationTrayFragment(): NavDirections = HomeDirections.actionGlobalNotificationTrayFragment()
        /**
         * url is forwarded as given, and so is filename below, with no validation in this class.
         */
        fun actionGlobalNotificationTrayWebViewFragment(url: String): NavDirections = HomeDirections.actionGlobalNotificationTrayWebViewFragment(url)
        fun actionGlobalFullServiceFragment(): NavDirections = HomeDirections.actionGlobalFullServiceFragment()
        fun actionGlobalTimelineFragment(): NavDirections = HomeDirections.actionGlobalTimelineFragment()
        fun actionGlobalRaceModeActivationFragment(): NavDirections = HomeDirections.actionGlobalRaceModeActivationFragment()
        fun actionGlobalRaceModeCelebrationFragment(): NavDirections = HomeDirections.actionGlobalRaceModeCelebrationFragment()
        fun actionShowDocumentChecklistIntroductionFragment(): NavDirections = HomeDirections.actionShowDocumentChecklistIntroductionFragment()
        fun actionShowPushNotificationPromptFragment(): NavDirections = HomeDirections.actionShowPushNotificationPromptFragment()
        fun actionGlobalStaticWebViewActivity(filename: String): NavDirections = HomeDirections.actionGlobalStaticWebViewActivity(filename)
    }
}
