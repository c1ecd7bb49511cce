/*
 * Collects the app's navigation actions behind one holder that cannot be instantiated, so dialog
 * fragment code can build NavDirections without referring to HomeDirections itself. Every function
 * in the companion passes its arguments unchanged to the HomeDirections function of the same name
 * and returns that result. The destinations, argument types and defaults for each action are
 * therefore set there, not here. No state is kept, and the functions may be called in any order.
 */
package com.intuit.turbotaxuniversal.appshell.utils.dialogfragment

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.HomeDirections
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * The private constructor and companion object mean callers use
 * TTUDialogFragmentDirections.actionX() statically and never create an instance.
 */
class TTUDialogFragmentDirections private constructor() {
    companion object {
        /**
         * The point-of-need id is passed through as is, and no check for empty or unknown ids
         * happens here.
         */
        fun actionPointOfNeedFragment(ponId: String): NavDirections {
            return HomeDirections.actionPointOfNeedFragment(ponId)
        }

        fun actionGlobalPlayerFragment(playerTopic: PlayerTopic.TtoPlayerTopic): NavDirections {
            return HomeDirections.actionGlobalPlayerFragment(playerTopic)
        }

        /**
         * These three WebWidget actions take the same argument and differ only in which
         * HomeDirections action they return, so the function the caller picks chooses the
         * destination.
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
         * Callers may leave out the request; null is then passed on to HomeDirections unchanged.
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
         * The url travels inside the returned directions and is not parsed or validated at this
         * layer.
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
         * The filename is forwarded unchanged.
         */
        fun actionGlobalStaticWebViewActivity(filename: String): NavDirections {
            return HomeDirections.actionGlobalStaticWebViewActivity(filename)
        }
    }
}
