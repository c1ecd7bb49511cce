/*
 * Gives callers on the MyTT screen NavDirections factories from a companion object, and each
 * factory forwards its arguments unchanged to the matching HomeDirections function. Few of them
 * take arguments: a point-of-need id, a player topic, a web widget, an optional request, a
 * notification URL and a static file name. The rest take none. Callers build directions through
 * this class, while HomeDirections creates the direction objects.
 */
package com.intuit.turbotaxuniversal.tax.fragment

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.HomeDirections
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * The private constructor allows no instances, so every factory is reached through the companion.
 */
class MyTtFragmentDirections private constructor() {
  companion object {
    /**
     * ponId is passed straight through, and this function does not check it for blank values.
     */
    fun actionPointOfNeedFragment(
      ponId: String
    ): NavDirections = HomeDirections.actionPointOfNeedFragment(ponId)

    fun actionGlobalPlayerFragment(
      playerTopic: PlayerTopic.TtoPlayerTopic
    ): NavDirections = HomeDirections.actionGlobalPlayerFragment(playerTopic)

    /**
     * The three widget factories take the same WebWidget and differ only in which HomeDirections
     * action they choose: plain widget, container or dialog.
     */
    fun actionShowWebWidget(
      widget: WebWidget
    ): NavDirections = HomeDirections.actionShowWebWidget(widget)

    fun actionShowWebWidgetContainer(
      widget: WebWidget
    ): NavDirections = HomeDirections.actionShowWebWidgetContainer(widget)

    fun actionShowWebWidgetDialog(
      widget: WebWidget
    ): NavDirections = HomeDirections.actionShowWebWidgetDialog(widget)

    /**
     * request defaults to null. Calling with no argument therefore passes null through to
     * HomeDirections.
     */
    fun actionGlobalTaxHomeFragment(
      request: TtoRequest? = null
    ): NavDirections = HomeDirections.actionGlobalTaxHomeFragment(request)

    fun actionGlobalGtkmFragment(): NavDirections = HomeDirections.actionGlobalGtkmFragment()

    fun actionGlobalDashboardFragment(): NavDirections = HomeDirections.actionGlobalDashboardFragment()

    fun actionGlobalTaxHomeContainer(): NavDirections = HomeDirections.actionGlobalTaxHomeContainer()

    fun actionGlobalFfaFragment(): NavDirections = HomeDirections.actionGlobalFfaFragment()

    fun actionGlobalMytt(): NavDirections = HomeDirections.actionGlobalMytt()

    fun actionGlobalGtkmActivity(): NavDirections = HomeDirections.actionGlobalGtkmActivity()

    fun actionGlobalNotificationTrayFragment(): NavDirections =
      HomeDirections.actionGlobalNotificationTrayFragment()

    /**
     * url is forwarded unchanged, while the variant above it takes no argument at all.
     */
    fun actionGlobalNotificationTrayWebViewFragment(url: String): NavDirections =
      HomeDirections.actionGlobalNotificationTrayWebViewFragment(url)

    fun actionGlobalFullServiceFragment(): NavDirections = HomeDirections.actionGlobalFullServiceFragment()

    fun actionGlobalTimelineFragment(): NavDirections = HomeDirections.actionGlobalTimelineFragment()

    fun actionGlobalRaceModeActivationFragment(): NavDirections =
      HomeDirections.actionGlobalRaceModeActivationFragment()

    fun actionGlobalRaceModeCelebrationFragment(): NavDirections =
      HomeDirections.actionGlobalRaceModeCelebrationFragment()

    fun actionShowDocumentChecklistIntroductionFragment(): NavDirections =
      HomeDirections.actionShowDocumentChecklistIntroductionFragment()

    fun actionShowPushNotificationPromptFragment(): NavDirections =
      HomeDirections.actionShowPushNotificationPromptFragment()

    /**
     * filename is forwarded as is, and this function does no lookup or validation on it.
     */
    fun actionGlobalStaticWebViewActivity(filename: String): NavDirections =
      HomeDirections.actionGlobalStaticWebViewActivity(filename)

  }
}
