/*
 * Builds the navigation actions for the race mode celebration screen, and every function simply
 * hands its arguments to the same-named function on HomeDirections and returns the NavDirections
 * it produces. The screen therefore shares one set of global destinations with the home graph
 * rather than defining its own. The functions keep no state and need no call order. Any change to
 * a HomeDirections action signature must be matched here, or this class stops compiling.
 */
package com.intuit.turbotaxuniversal.racemode.ui.celebration

import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.HomeDirections
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * The private constructor together with the companion object means callers never create an
 * instance and only call the functions, such as
 * RaceModeCelebrationFragmentDirections.actionGlobalTimelineFragment().
 */
class RaceModeCelebrationFragmentDirections private constructor() {
  companion object {
    /**
     * The point-of-need id goes through unchanged, so any checks on it are left to HomeDirections.
     */
    public fun actionPointOfNeedFragment(ponId: String): NavDirections =
        HomeDirections.actionPointOfNeedFragment(ponId)

    public fun actionGlobalPlayerFragment(playerTopic: PlayerTopic.TtoPlayerTopic):
        NavDirections = HomeDirections.actionGlobalPlayerFragment(playerTopic)

    public fun actionShowWebWidget(widget: WebWidget): NavDirections =
        HomeDirections.actionShowWebWidget(widget)

    public fun actionShowWebWidgetContainer(widget: WebWidget): NavDirections =
        HomeDirections.actionShowWebWidgetContainer(widget)

    public fun actionShowWebWidgetDialog(widget: WebWidget): NavDirections =
        HomeDirections.actionShowWebWidgetDialog(widget)

    /**
     * Because the request defaults to null, a caller may write actionGlobalTaxHomeFragment() with
     * no argument, and that null is passed on exactly as given.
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

    public fun actionGlobalGtkmActivity(): NavDirections =
        HomeDirections.actionGlobalGtkmActivity()

    public fun actionGlobalNotificationTrayFragment(): NavDirections =
        HomeDirections.actionGlobalNotificationTrayFragment()

    /**
     * The url string is passed on as-is, with no checks or encoding here.
     */
    public fun actionGlobalNotificationTrayWebViewFragment(url: String): NavDirections =
        HomeDirections.actionGlobalNotificationTrayWebViewFragment(url)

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
     * The file name goes through unchanged to the static web view action.
     */
    public fun actionGlobalStaticWebViewActivity(filename: String): NavDirections =
        HomeDirections.actionGlobalStaticWebViewActivity(filename)
  }
}
