/*
 * Gives the timeline screen its navigation actions by forwarding each call unchanged to the
 * HomeDirections factory of the same name. Callers from this fragment therefore reach the same
 * destinations that HomeDirections defines. The private constructor leaves the companion object as
 * the only way in. No function holds state or checks its arguments. Each returns NavDirections,
 * which a navigation controller's navigate accepts directly.
 */
package com.intuit.turbotaxuniversal.tax.fragment

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.HomeDirections
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.web.interfaces.WebWidget

class TimelineFragmentDirections private constructor() {
    companion object {
        /**
         * ponId is handed on as given. An empty or blank id is not rejected here.
         */
        fun actionPointOfNeedFragment(ponId: String): NavDirections = 
            HomeDirections.actionPointOfNeedFragment(ponId)
            
        fun actionGlobalPlayerFragment(playerTopic: PlayerTopic.TtoPlayerTopic): NavDirections = 
            HomeDirections.actionGlobalPlayerFragment(playerTopic)
            
        /**
         * The three WebWidget actions take the same argument and differ only in the HomeDirections
         * destination they select: plain, container or dialog.
         */
        fun actionShowWebWidget(widget: WebWidget): NavDirections = 
            HomeDirections.actionShowWebWidget(widget)
            
        fun actionShowWebWidgetContainer(widget: WebWidget): NavDirections = 
            HomeDirections.actionShowWebWidgetContainer(widget)
            
        fun actionShowWebWidgetDialog(widget: WebWidget): NavDirections = 
            HomeDirections.actionShowWebWidgetDialog(widget)
            
        /**
         * The null default lets callers omit the request. That null is passed straight on to
         * HomeDirections.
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
         * The url is forwarded as the destination argument without any parsing or validation.
         */
        fun actionGlobalNotificationTrayWebViewFragment(url: String): NavDirections = 
            HomeDirections.actionGlobalNotificationTrayWebViewFragment(url)
            
        fun actionGlobalFullServiceFragment(): NavDirections = 
            HomeDirections.actionGlobalFullServiceFragment()
            
        /**
         * A global action back to the timeline destination itself, also defined in HomeDirections.
         */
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
         * filename is passed through unchanged. This is the only action here whose argument is a
         * file name.
         */
        fun actionGlobalStaticWebViewActivity(filename: String): NavDirections = 
            HomeDirections.actionGlobalStaticWebViewActivity(filename)
    }
}
