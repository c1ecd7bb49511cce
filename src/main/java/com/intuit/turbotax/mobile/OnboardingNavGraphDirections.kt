/*
 * Supplies NavDirections for seven global onboarding actions, reached only through the companion
 * object. Six need no arguments and return ActionOnlyNavDirections for their action id. The push
 * notification prompt action carries a signInClicked flag in a private data class, which writes
 * the flag into a new Bundle each time arguments is read.
 */
package com.intuit.turbotax.mobile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class OnboardingNavGraphDirections private constructor() {
  /**
   * The false default matches the factory's default, so both paths give the same arguments.
   */
  private data class ActionGlobalPushNotificationPromptFragment(
    public val signInClicked: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_pushNotificationPromptFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is always written, so the destination sees false rather than a missing key when
        // the caller passes nothing.
        result.putBoolean("signInClicked", this.signInClicked)
        return result
      }
  }

  public companion object {
    public fun actionGlobalTTUDeveloperOptionsActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_TTUDeveloperOptionsActivity)

    /**
     * Calling this with no argument yields a Bundle holding signInClicked = false.
     */
    public fun actionGlobalPushNotificationPromptFragment(signInClicked: Boolean = false):
        NavDirections = ActionGlobalPushNotificationPromptFragment(signInClicked)

    public fun actionGlobalPreviousYearFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_previousYearFragment)

    public fun actionGlobalPostAuthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_postAuthFragment)

    public fun actionGlobalMaritalStatusSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_maritalStatusSelectionFragment)

    public fun actionGlobalDlScanNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_dl_scan_nav_graph)

    public fun actionNavigateToStaticWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigateToStaticWebViewFragment)
  }
}
