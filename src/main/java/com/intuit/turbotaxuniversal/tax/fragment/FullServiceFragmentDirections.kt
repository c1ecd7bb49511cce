/*
 * Supplies the navigation actions for the full-service screen. It offers the same set as
 * FfaFragmentDirections, and each call forwards unchanged to the same-named factory on
 * HomeDirections. Nothing is stored, so the calls can be made in any order. Any change to a
 * destination or its arguments belongs in HomeDirections, which keeps these wrappers aligned with
 * it.
 */
package com.intuit.turbotaxuniversal.tax.fragment

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.HomeDirections
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * No instance can be created, because the private constructor leaves only the companion functions.
 */
class FullServiceFragmentDirections private constructor() {
  companion object {
    /**
     * The point-of-need id is passed through untouched, with no empty or format check here.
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
     * With no argument, request stays null and tax home is opened without a TtoRequest.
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

    /**
     * This action targets the full-service screen, the same screen this class belongs to, through
     * the shared HomeDirections action.
     */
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
     * The explicit NavDirections return type exposes only that interface to callers, whatever
     * class HomeDirections actually returns.
     */
    fun actionGlobalStaticWebViewActivity(filename: String): NavDirections =
      HomeDirections.actionGlobalStaticWebViewActivity(filename)
  }
}
