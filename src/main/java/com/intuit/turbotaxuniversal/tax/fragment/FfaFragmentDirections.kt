/*
 * Supplies the navigation actions the Ffa screen can fire, each a direct pass-through to the
 * same-named factory on HomeDirections. No state is held and no call order is required; each
 * result is whatever HomeDirections builds for that action. Arguments go through unchanged, so
 * checking them and building the destination both happen in HomeDirections.
 */
package com.intuit.turbotaxuniversal.tax.fragment

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.HomeDirections
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * The private constructor keeps this type from being instantiated, leaving the companion object as
 * its only entry point.
 */
class FfaFragmentDirections private constructor() {
  companion object {
    /**
     * The ponId is forwarded as given, with no check here for an empty or unknown id.
     */
    fun actionPointOfNeedFragment(ponId: String) = HomeDirections.actionPointOfNeedFragment(ponId)

    fun actionGlobalPlayerFragment(playerTopic: PlayerTopic.TtoPlayerTopic) =
      HomeDirections.actionGlobalPlayerFragment(playerTopic)

    fun actionShowWebWidget(widget: WebWidget) =
      HomeDirections.actionShowWebWidget(widget)

    fun actionShowWebWidgetContainer(widget: WebWidget) =
      HomeDirections.actionShowWebWidgetContainer(widget)

    fun actionShowWebWidgetDialog(widget: WebWidget) =
      HomeDirections.actionShowWebWidgetDialog(widget)

    /**
     * Because request defaults to null, a call with no arguments reaches tax home with no
     * TtoRequest, and HomeDirections decides how a null request is handled.
     */
    fun actionGlobalTaxHomeFragment(request: TtoRequest? = null) =
      HomeDirections.actionGlobalTaxHomeFragment(request)

    fun actionGlobalGtkmFragment() =
      HomeDirections.actionGlobalGtkmFragment()

    fun actionGlobalDashboardFragment() =
      HomeDirections.actionGlobalDashboardFragment()

    fun actionGlobalTaxHomeContainer() =
      HomeDirections.actionGlobalTaxHomeContainer()

    fun actionGlobalFfaFragment() =
      HomeDirections.actionGlobalFfaFragment()

    fun actionGlobalMytt() =
      HomeDirections.actionGlobalMytt()

    fun actionGlobalGtkmActivity() =
      HomeDirections.actionGlobalGtkmActivity()

    fun actionGlobalNotificationTrayFragment() =
      HomeDirections.actionGlobalNotificationTrayFragment()

    fun actionGlobalNotificationTrayWebViewFragment(url: String) =
      HomeDirections.actionGlobalNotificationTrayWebViewFragment(url)

    fun actionGlobalFullServiceFragment() =
      HomeDirections.actionGlobalFullServiceFragment()

    fun actionGlobalTimelineFragment() =
      HomeDirections.actionGlobalTimelineFragment()

    fun actionGlobalRaceModeActivationFragment() =
      HomeDirections.actionGlobalRaceModeActivationFragment()

    fun actionGlobalRaceModeCelebrationFragment() =
      HomeDirections.actionGlobalRaceModeCelebrationFragment()

    fun actionShowDocumentChecklistIntroductionFragment() =
      HomeDirections.actionShowDocumentChecklistIntroductionFragment()

    fun actionShowPushNotificationPromptFragment() =
      HomeDirections.actionShowPushNotificationPromptFragment()

    /**
     * Unlike most functions here, this one declares NavDirections as its return type, so callers
     * see only that interface, whatever concrete class HomeDirections returns.
     */
    fun actionGlobalStaticWebViewActivity(filename: String): NavDirections =
      HomeDirections.actionGlobalStaticWebViewActivity(filename)
  }
}
