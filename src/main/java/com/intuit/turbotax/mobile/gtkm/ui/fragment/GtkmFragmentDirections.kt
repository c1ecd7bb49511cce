/*
 * Supplies navigation directions for leaving the gtkm fragment. Two functions build
 * ActionOnlyNavDirections from local action ids and carry no arguments. The rest pass their
 * arguments unchanged to HomeDirections, so the global actions defined there can be reached
 * through this class. Callers hand the returned object to a NavController, and no state is held
 * here.
 */
package com.intuit.turbotax.mobile.gtkm.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.intuit.turbotax.mobile.HomeDirections
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * The private constructor means no instance is ever made; the companion object is the only way in.
 */
class GtkmFragmentDirections private constructor() {
  companion object {
    /**
     * No arguments are attached, so the action id alone chooses the destination in the navigation
     * graph.
     */
    fun actionGtkmFragmentToDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gtkmFragment_to_dashboardFragment)

    fun gtkmtotaxhome(): NavDirections = ActionOnlyNavDirections(R.id.gtkmtotaxhome)

    /**
     * @param ponId - Cannot be 'null'.
     * @return a [NavDirections]
     */
    fun actionPointOfNeedFragment(ponId: String): NavDirections =
        HomeDirections.actionPointOfNeedFragment(ponId)

    /**
     * This and each function below return whatever HomeDirections builds, so action ids and
     * argument keys are decided there; a change in HomeDirections changes what these return.
     */
    fun actionGlobalPlayerFragment(playerTopic: PlayerTopic.TtoPlayerTopic): NavDirections =
      HomeDirections.actionGlobalPlayerFragment(playerTopic)
    fun actionShowWebWidget(widget: WebWidget): NavDirections =
        HomeDirections.actionShowWebWidget(widget)
    fun actionShowWebWidgetContainer(widget: WebWidget): NavDirections =
        HomeDirections.actionShowWebWidgetContainer(widget)
    fun actionShowWebWidgetDialog(widget: WebWidget): NavDirections =
        HomeDirections.actionShowWebWidgetDialog(widget)
    /**
     * The request defaults to null, so callers can open tax home without one, and the null is
     * passed on as it is.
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
     * The url is handed on without any checking here.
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
     * The filename is handed on unchanged to HomeDirections.
     */
    fun actionGlobalStaticWebViewActivity(filename: String): NavDirections =
        HomeDirections.actionGlobalStaticWebViewActivity(filename)
  }
}
