/*
 * Supplies navigation actions for the static web view activity, with every function delegating to
 * the matching HomeDirections function and returning its result unchanged. The class holds no
 * state and adds no logic, so each action here behaves exactly as its HomeDirections counterpart
 * does.
 */
package com.intuit.turbotaxuniversal.startup.activity

import com.intuit.turbotax.mobile.HomeDirections
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * The private constructor blocks instantiation, so callers use the companion functions directly,
 * as in StaticWebViewActivityDirections.actionGlobalMytt().
 */
class StaticWebViewActivityDirections private constructor() {
    companion object {
        /**
         * Arguments pass straight through to HomeDirections, so their types and nullability must
         * match the counterpart's signature.
         */
        fun actionPointOfNeedFragment(ponId: String) = HomeDirections.actionPointOfNeedFragment(ponId)

        fun actionGlobalPlayerFragment(playerTopic: PlayerTopic.TtoPlayerTopic) = HomeDirections.actionGlobalPlayerFragment(playerTopic)

        fun actionShowWebWidget(widget: WebWidget) = HomeDirections.actionShowWebWidget(widget)

        fun actionShowWebWidgetContainer(widget: WebWidget) = HomeDirections.actionShowWebWidgetContainer(widget)

        fun actionShowWebWidgetDialog(widget: WebWidget) = HomeDirections.actionShowWebWidgetDialog(widget)

        /**
         * Because request defaults to null, callers may omit it, and an explicit null is then
         * passed on to HomeDirections.
         */
        fun actionGlobalTaxHomeFragment(request: TtoRequest? = null) = HomeDirections.actionGlobalTaxHomeFragment(request)

        fun actionGlobalGtkmFragment() = HomeDirections.actionGlobalGtkmFragment()

        fun actionGlobalDashboardFragment() = HomeDirections.actionGlobalDashboardFragment()

        fun actionGlobalTaxHomeContainer() = HomeDirections.actionGlobalTaxHomeContainer()

        fun actionGlobalFfaFragment() = HomeDirections.actionGlobalFfaFragment()

        fun actionGlobalMytt() = HomeDirections.actionGlobalMytt()

        fun actionGlobalGtkmActivity() = HomeDirections.actionGlobalGtkmActivity()

        fun actionGlobalNotificationTrayFragment() = HomeDirections.actionGlobalNotificationTrayFragment()

        fun actionGlobalNotificationTrayWebViewFragment(url: String) = HomeDirections.actionGlobalNotificationTrayWebViewFragment(url)

        fun actionGlobalFullServiceFragment() = HomeDirections.actionGlobalFullServiceFragment()

        fun actionGlobalTimelineFragment() = HomeDirections.actionGlobalTimelineFragment()

        fun actionGlobalRaceModeActivationFragment() = HomeDirections.actionGlobalRaceModeActivationFragment()

        fun actionGlobalRaceModeCelebrationFragment() = HomeDirections.actionGlobalRaceModeCelebrationFragment()

        fun actionShowDocumentChecklistIntroductionFragment() = HomeDirections.actionShowDocumentChecklistIntroductionFragment()

        fun actionShowPushNotificationPromptFragment() = HomeDirections.actionShowPushNotificationPromptFragment()

        /**
         * The filename goes to HomeDirections as given, and no check is made on it here.
         */
        fun actionGlobalStaticWebViewActivity(filename: String) = HomeDirections.actionGlobalStaticWebViewActivity(filename)
    }
}
