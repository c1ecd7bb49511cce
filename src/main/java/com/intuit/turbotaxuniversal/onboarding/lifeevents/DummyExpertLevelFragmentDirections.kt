/*
 * Navigation directions out of this fragment: one local action to the SKU selector, whose
 * arguments are packed into a Bundle, plus global actions forwarded unchanged to
 * OnboardingNavGraphDirections. The private constructor leaves the companion factories as the only
 * entry point, and since the action class is private, callers see only NavDirections.
 */
package com.intuit.turbotaxuniversal.onboarding.lifeevents

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.common.sku.Sku
import java.io.Serializable

class DummyExpertLevelFragmentDirections private constructor() {
    private data class ActionDummyExpertLevelFragmentToBmeSkuSelectorContainerFragment(
        val recommendedSku: Sku,
        val isTaxComplexitySimple: Boolean = true
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_dummyExpertLevelFragment_to_bmeSkuSelectorContainerFragment

        /**
         * A new Bundle is built on every read; the keys "recommendedSku" and
         * "isTaxComplexitySimple" must match the argument names the destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the Sku class, not the value, so every call takes the same
                // branch: Parcelable is tried first, then Serializable. If Sku implements neither,
                // the action is created without error and only reading arguments throws.
                if (Parcelable::class.java.isAssignableFrom(Sku::class.java)) {
                    result.putParcelable("recommendedSku", this.recommendedSku as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Sku::class.java)) {
                    result.putSerializable("recommendedSku", this.recommendedSku as Serializable)
                } else {
                    throw UnsupportedOperationException(Sku::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The flag is always written, so an omitted argument still arrives as true.
                result.putBoolean("isTaxComplexitySimple", this.isTaxComplexitySimple)
                return result
            }
    }

    companion object {
        /**
         * For example, passing Sku.FREE_BME alone yields a bundle with recommendedSku FREE_BME and
         * isTaxComplexitySimple true.
         */
        fun actionDummyExpertLevelFragmentToBmeSkuSelectorContainerFragment(
            recommendedSku: Sku,
            isTaxComplexitySimple: Boolean = true
        ): NavDirections = ActionDummyExpertLevelFragmentToBmeSkuSelectorContainerFragment(
            recommendedSku,
            isTaxComplexitySimple
        )

        /**
         * The factories from here on delegate to the nav graph's global actions, so those targets
         * are reachable from this destination too.
         */
        fun actionGlobalTTUDeveloperOptionsActivity(): NavDirections =
            OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()

        /**
         * signInClicked defaults to false and is passed through unchanged.
         */
        fun actionGlobalPushNotificationPromptFragment(
            signInClicked: Boolean = false
        ): NavDirections = OnboardingNavGraphDirections.actionGlobalPushNotificationPromptFragment(
            signInClicked
        )

        fun actionGlobalPreviousYearFragment(): NavDirections = OnboardingNavGraphDirections.actionGlobalPreviousYearFragment()

        fun actionGlobalPostAuthFragment(): NavDirections = OnboardingNavGraphDirections.actionGlobalPostAuthFragment()

        fun actionGlobalMaritalStatusSelectionFragment(): NavDirections = OnboardingNavGraphDirections.actionGlobalMaritalStatusSelectionFragment()

        fun actionGlobalDlScanNavGraph(): NavDirections = OnboardingNavGraphDirections.actionGlobalDlScanNavGraph()

        fun actionNavigateToStaticWebViewFragment(): NavDirections = OnboardingNavGraphDirections.actionNavigateToStaticWebViewFragment()
    }
}
