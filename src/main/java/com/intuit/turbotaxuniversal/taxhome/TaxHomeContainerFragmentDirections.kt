/*
 * Gives the tax home container screen its navigation actions by passing each call, with the same
 * arguments, to HomeDirections and returning that NavDirections unchanged. Callers use this
 * class's names while the destinations and argument handling stay defined by HomeDirections.
 */
package com.intuit.turbotaxuniversal.taxhome

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.HomeDirections
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * The private constructor stops anyone from creating an instance, so the actions can be reached
 * only through the companion object.
 */
class TaxHomeContainerFragmentDirections private constructor() {
    companion object {
        /**
         * The ponId string goes to HomeDirections unchanged, with no check for an empty or blank
         * value.
         */
        fun actionPointOfNeedFragment(ponId: String): NavDirections = HomeDirections.actionPointOfNeedFragment(ponId)
        fun actionGlobalPlayerFragment(playerTopic: PlayerTopic.TtoPlayerTopic): NavDirections = HomeDirections.actionGlobalPlayerFragment(playerTopic)
        fun actionShowWebWidget(widget: WebWidget): NavDirections = HomeDirections.actionShowWebWidget(widget)
        fun actionShowWebWidgetContainer(widget: WebWidget): NavDirections = HomeDirections.actionShowWebWidgetContainer(widget)
        fun actionShowWebWidgetDialog(widget: WebWidget): NavDirections = HomeDirections.actionShowWebWidgetDialog(widget)
        /**
         * Because the request defaults to null, callers can leave it out. HomeDirections then gets
         * null, the same as passing it explicitly.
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
         * The url is not parsed or checked here. Any value goes straight through as the navigation
         * argument.
         */
        fun actionGlobalNotificationTrayWebViewFragment(url: String): NavDirections = HomeDirections.actionGlobalNotificationTrayWebViewFragment(url)
        fun actionGlobalFullServiceFragment(): NavDirections = HomeDirections.actionGlobalFullServiceFragment()
        fun actionGlobalTimelineFragment(): NavDirections = HomeDirections.actionGlobalTimelineFragment()
        fun actionGlobalRaceModeActivationFragment(): NavDirections = HomeDirections.actionGlobalRaceModeActivationFragment()
        fun actionGlobalRaceModeCelebrationFragment(): NavDirections = HomeDirections.actionGlobalRaceModeCelebrationFragment()
        fun actionShowDocumentChecklistIntroductionFragment(): NavDirections = HomeDirections.actionShowDocumentChecklistIntroductionFragment()
        fun actionShowPushNotificationPromptFragment(): NavDirections = HomeDirections.actionShowPushNotificationPromptFragment()
        /**
         * The filename goes through as is, and HomeDirections decides how it becomes a destination
         * argument.
         */
        fun actionGlobalStaticWebViewActivity(filename: String): NavDirections = HomeDirections.actionGlobalStaticWebViewActivity(filename)
    }
}
