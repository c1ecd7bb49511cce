/*
 * Builds NavDirections for leaving the loading screen. The two actions that start from this
 * destination wrap their action ids in ActionOnlyNavDirections, which carries no arguments. Every
 * other function forwards its arguments unchanged to the HomeDirections function of the same name
 * and returns its result, so callers can reach those shared actions through this class as well.
 */
package com.intuit.turbotaxuniversal.tax.loading

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.HomeDirections
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.platform.common.player.PlayerTopic
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * With the constructor private, the companion functions are the only way to use this class.
 */
class LoadingFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no dialogId; LoadingFragment navigates with the raw action id and its own bundle
     * instead.
     */
    fun actionLoadingFragmentToTTUDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loadingFragment_to_TTUDialogFragment)

    fun actionLoadingFragmentToFfaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loadingFragment_to_ffaFragment)

    /**
     * No check is made on ponId here; it is passed on as given.
     */
    public fun actionPointOfNeedFragment(ponId: String): NavDirections =
        HomeDirections.actionPointOfNeedFragment(ponId)

    /**
     * Only the TtoPlayerTopic subtype of PlayerTopic is accepted.
     */
    public fun actionGlobalPlayerFragment(playerTopic: PlayerTopic.TtoPlayerTopic): NavDirections =
        HomeDirections.actionGlobalPlayerFragment(playerTopic)

    public fun actionShowWebWidget(widget: WebWidget): NavDirections =
        HomeDirections.actionShowWebWidget(widget)

    public fun actionShowWebWidgetContainer(widget: WebWidget): NavDirections =
        HomeDirections.actionShowWebWidgetContainer(widget)

    public fun actionShowWebWidgetDialog(widget: WebWidget): NavDirections =
        HomeDirections.actionShowWebWidgetDialog(widget)

    /**
     * The null default lets callers omit the request, and that null is forwarded unchanged.
     */
    public fun actionGlobalTaxHomeFragment(request: TtoRequest? = null): NavDirections =
        HomeDirections.actionGlobalTaxHomeFragment(request)

    public fun actionGlobalGtkmFragment(): NavDirections =
        HomeDirections.actionGlobalGtkmFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        HomeDirections.actionGlobalDashboardFragment()

    public fun actionGlobalTaxHomeContainer(): NavDirections =
        HomeDirections.actionGlobalTaxHomeContainer()

    public fun actionGlobalFfaFragment(): NavDirections =
        HomeDirections.actionGlobalFfaFragment()

    public fun actionGlobalMytt(): NavDirections = HomeDirections.actionGlobalMytt()

    public fun actionGlobalGtkmActivity(): NavDirections =
        HomeDirections.actionGlobalGtkmActivity()

    public fun actionGlobalNotificationTrayFragment(): NavDirections =
        HomeDirections.actionGlobalNotificationTrayFragment()

    /**
     * The url string is passed on unchanged, with no validation in this class.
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
     * The filename string is passed on unchanged, with no validation in this class.
     */
    public fun actionGlobalStaticWebViewActivity(filename: String): NavDirections =
        HomeDirections.actionGlobalStaticWebViewActivity(filename)
  }
}
