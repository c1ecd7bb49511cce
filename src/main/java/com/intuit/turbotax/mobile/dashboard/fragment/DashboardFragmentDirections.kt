/*
 * Gives the dashboard fragment its navigation actions by forwarding each call to the
 * HomeDirections factory of the same name, passing any argument through unchanged and returning
 * the NavDirections that factory builds. It holds no state and adds no logic, so destinations and
 * argument handling are decided entirely by HomeDirections.
 */
package com.intuit.turbotax.mobile.dashboard.fragment

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.HomeDirections
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * The private constructor means no instance can be made; every action is reached through the
 * companion object.
 */
class DashboardFragmentDirections private constructor() {
    companion object {
        /**
         * The point-of-need id is handed on as given, with no check for an empty value.
         */
        fun actionPointOfNeedFragment(ponId: String): NavDirections {
            return HomeDirections.actionPointOfNeedFragment(ponId)
        }
        fun actionGlobalPlayerFragment(playerTopic: PlayerTopic.TtoPlayerTopic): NavDirections {
            return HomeDirections.actionGlobalPlayerFragment(playerTopic)
        }
        /**
         * The next three methods take the same WebWidget. The only difference is which
         * HomeDirections action is chosen: plain widget, container or dialog.
         */
        fun actionShowWebWidget(widget: WebWidget): NavDirections {
            return HomeDirections.actionShowWebWidget(widget)
        }
        fun actionShowWebWidgetContainer(widget: WebWidget): NavDirections {
            return HomeDirections.actionShowWebWidgetContainer(widget)
        }
        fun actionShowWebWidgetDialog(widget: WebWidget): NavDirections {
            return HomeDirections.actionShowWebWidgetDialog(widget)
        }
        /**
         * The null default lets callers omit the request. A null is forwarded as is, leaving its
         * handling to HomeDirections.
         */
        fun actionGlobalTaxHomeFragment(request: TtoRequest? = null): NavDirections {
            return HomeDirections.actionGlobalTaxHomeFragment(request)
        }
        fun actionGlobalGtkmFragment(): NavDirections {
            return HomeDirections.actionGlobalGtkmFragment()
        }
        fun actionGlobalDashboardFragment(): NavDirections {
            return HomeDirections.actionGlobalDashboardFragment()
        }
        fun actionGlobalTaxHomeContainer(): NavDirections {
            return HomeDirections.actionGlobalTaxHomeContainer()
        }
        fun actionGlobalFfaFragment(): NavDirections {
            return HomeDirections.actionGlobalFfaFragment()
        }
        fun actionGlobalMytt(): NavDirections {
            return HomeDirections.actionGlobalMytt()
        }
        fun actionGlobalGtkmActivity(): NavDirections {
            return HomeDirections.actionGlobalGtkmActivity()
        }
        fun actionGlobalNotificationTrayFragment(): NavDirections {
            return HomeDirections.actionGlobalNotificationTrayFragment()
        }
        /**
         * The url string is forwarded without validation or encoding.
         */
        fun actionGlobalNotificationTrayWebViewFragment(url: String): NavDirections {
            return HomeDirections.actionGlobalNotificationTrayWebViewFragment(url)
        }
        fun actionGlobalFullServiceFragment(): NavDirections {
            return HomeDirections.actionGlobalFullServiceFragment()
        }
        fun actionGlobalTimelineFragment(): NavDirections {
            return HomeDirections.actionGlobalTimelineFragment()
        }
        fun actionGlobalRaceModeActivationFragment(): NavDirections {
            return HomeDirections.actionGlobalRaceModeActivationFragment()
        }
        fun actionGlobalRaceModeCelebrationFragment(): NavDirections {
            return HomeDirections.actionGlobalRaceModeCelebrationFragment()
        }
        fun actionShowDocumentChecklistIntroductionFragment(): NavDirections {
            return HomeDirections.actionShowDocumentChecklistIntroductionFragment()
        }
        fun actionShowPushNotificationPromptFragment(): NavDirections {
            return HomeDirections.actionShowPushNotificationPromptFragment()
        }
        /**
         * The filename is forwarded unchanged to the static web view action.
         */
        fun actionGlobalStaticWebViewActivity(filename: String): NavDirections {
            return HomeDirections.actionGlobalStaticWebViewActivity(filename)
        }
    }
}
