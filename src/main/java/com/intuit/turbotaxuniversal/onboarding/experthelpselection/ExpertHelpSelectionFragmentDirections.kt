/*
 * Builds NavDirections for leaving the expert help selection screen. There is one local action to
 * the SKU selector container, which carries a Sku and a simplicity flag, plus global onboarding
 * actions that are passed through unchanged to OnboardingNavGraphDirections. Callers only ever use
 * the companion factories, because the constructor is private and the local action class is hidden
 * behind the NavDirections interface.
 */
package com.intuit.turbotaxuniversal.onboarding.experthelpselection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.common.sku.Sku
import java.io.Serializable

class ExpertHelpSelectionFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same Sku and flag compare equal.
     */
    private data class ActionExpertHelpSelectionFragmentToBmeSkuSelectorContainerFragment(
        val recommendedSku: Sku,
        val isTaxComplexitySimple: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_expertHelpSelectionFragment_to_bmeSkuSelectorContainerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Sku type is checked at runtime each time arguments is read. Parcelable is
                // tried first, then Serializable, and any other Sku type throws
                // UnsupportedOperationException instead of producing a bundle.
                if (Parcelable::class.java.isAssignableFrom(Sku::class.java)) {
                    result.putParcelable("recommendedSku", this.recommendedSku as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Sku::class.java)) {
                    result.putSerializable("recommendedSku", this.recommendedSku as Serializable?)
                } else {
                    throw UnsupportedOperationException(Sku::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isTaxComplexitySimple", this.isTaxComplexitySimple)
                return result
            }
    }

    companion object {
        /**
         * isTaxComplexitySimple defaults to true when the caller leaves it out.
         */
        fun actionExpertHelpSelectionFragmentToBmeSkuSelectorContainerFragment(
            recommendedSku: Sku,
            isTaxComplexitySimple: Boolean = true
        ): NavDirections = ActionExpertHelpSelectionFragmentToBmeSkuSelectorContainerFragment(recommendedSku,
                isTaxComplexitySimple)

        /**
         * Each global action below returns whatever OnboardingNavGraphDirections returns, so this
         * screen can reach those destinations through its own directions object.
         */
        fun actionGlobalTTUDeveloperOptionsActivity(): NavDirections =
                OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()

        fun actionGlobalPushNotificationPromptFragment(signInClicked: Boolean = false): NavDirections =
                OnboardingNavGraphDirections.actionGlobalPushNotificationPromptFragment(signInClicked)

        fun actionGlobalPreviousYearFragment(): NavDirections =
                OnboardingNavGraphDirections.actionGlobalPreviousYearFragment()

        fun actionGlobalPostAuthFragment(): NavDirections =
                OnboardingNavGraphDirections.actionGlobalPostAuthFragment()

        fun actionGlobalMaritalStatusSelectionFragment(): NavDirections =
                OnboardingNavGraphDirections.actionGlobalMaritalStatusSelectionFragment()

        fun actionGlobalDlScanNavGraph(): NavDirections =
                OnboardingNavGraphDirections.actionGlobalDlScanNavGraph()

        fun actionNavigateToStaticWebViewFragment(): NavDirections =
                OnboardingNavGraphDirections.actionNavigateToStaticWebViewFragment()
    }
}
