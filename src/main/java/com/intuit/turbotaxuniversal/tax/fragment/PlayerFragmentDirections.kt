/*
 * Supplies navigation actions for the player screen by forwarding each call to the HomeDirections
 * factory of the same name, so every result is the NavDirections that HomeDirections builds for
 * the same arguments. The class holds no state, so the methods need no particular call order.
 */
package com.intuit.turbotaxuniversal.tax.fragment

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.HomeDirections
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * The private constructor means the class is never instantiated; each action is reached through
 * the companion object.
 */
class PlayerFragmentDirections private constructor() {
  companion object {
    /**
     * The id is passed through as is; nothing here checks that it is non-empty.
     */
    public fun actionPointOfNeedFragment(ponId: String): NavDirections =
        HomeDirections.actionPointOfNeedFragment(ponId)

    /**
     * Only the TtoPlayerTopic subtype is accepted, so other PlayerTopic kinds are rejected at
     * compile time rather than at navigation.
     */
    public fun actionGlobalPlayerFragment(playerTopic: PlayerTopic.TtoPlayerTopic):
        NavDirections = HomeDirections.actionGlobalPlayerFragment(playerTopic)

    /**
     * This action and the next two take the same WebWidget, so the caller's choice among them is
     * all that selects the destination.
     */
    public fun actionShowWebWidget(widget: WebWidget): NavDirections =
        HomeDirections.actionShowWebWidget(widget)

    public fun actionShowWebWidgetContainer(widget: WebWidget): NavDirections =
        HomeDirections.actionShowWebWidgetContainer(widget)

    public fun actionShowWebWidgetDialog(widget: WebWidget): NavDirections =
        HomeDirections.actionShowWebWidgetDialog(widget)

    /**
     * The request defaults to null, so calling with no argument still forwards an explicit null to
     * HomeDirections.
     */
    public fun actionGlobalTaxHomeFragment(request: TtoRequest? = null): NavDirections =
        HomeDirections.actionGlobalTaxHomeFragment(request)

    public fun actionGlobalGtkmFragment(): NavDirections =
        HomeDirections.actionGlobalGtkmFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        HomeDirections.actionGlobalDashboardFragment()

    public fun actionGlobalTaxHomeContainer(): NavDirections =
        HomeDirections.actionGlobalTaxHomeContainer()

    public fun actionGlobalFfaFragment(): NavDirections = HomeDirections.actionGlobalFfaFragment()

    public fun actionGlobalMytt(): NavDirections = HomeDirections.actionGlobalMytt()

    public fun actionGlobalGtkmActivity(): NavDirections = HomeDirections.actionGlobalGtkmActivity()

    public fun actionGlobalNotificationTrayFragment(): NavDirections =
        HomeDirections.actionGlobalNotificationTrayFragment()

    /**
     * The URL string is forwarded unchanged, with no format or emptiness check at this layer.
     */
    public fun
        actionGlobalNotificationTrayWebViewFragment(url: String):
        NavDirections = HomeDirections.actionGlobalNotificationTrayWebViewFragment(url)

    public fun actionGlobalFullServiceFragment(): NavDirections =
        HomeDirections.actionGlobalFullServiceFragment()

    public fun actionGlobalTimelineFragment(): NavDirections =
        HomeDirections.actionGlobalTimelineFragment()

    public fun actionGlobalRaceModeActivationFragment(): NavDirections =
        HomeDirections.actionGlobalRaceModeActivationFragment()

    public fun actionGlobalRaceModeCelebrationFragment(): NavDirections =
        HomeDirections.actionGlobalRaceModeCelebrationFragment()

    public fun actionShowDocumentChecklistIntroductionFragment(): NavDirections =
        HomeDirections.actionShowDocumentChecklistIntroductionFragment()

    public fun actionShowPushNotificationPromptFragment(): NavDirections =
        HomeDirections.actionShowPushNotificationPromptFragment()

    /**
     * The filename is handed over as is; no path checks happen here.
     */
    public fun actionGlobalStaticWebViewActivity(filename: String): NavDirections =
        HomeDirections.actionGlobalStaticWebViewActivity(filename)
  }
}
