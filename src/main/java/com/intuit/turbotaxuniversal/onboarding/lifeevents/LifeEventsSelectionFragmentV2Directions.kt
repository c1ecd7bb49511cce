/*
 * Builds the NavDirections used to leave the life events selection screen. Each companion factory
 * does one of three things: wraps a resource action id in ActionOnlyNavDirections, hands off to
 * OnboardingNavGraphDirections for global actions, or builds one of the private data classes
 * below. Those classes pack their fields into a Bundle under fixed string keys, so the receiving
 * destinations must declare arguments with the same names. Because the classes are data classes,
 * two directions built from equal arguments compare equal.
 */
package com.intuit.turbotaxuniversal.onboarding.lifeevents

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.intuit.turbotax.feature.skuselector.ui.SkuSelectorTab
import com.intuit.turbotax.mobile.OnboardingNavGraphDirections
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.ui.tileview.PonTileData
import com.intuit.turbotax.platform.common.sku.Sku
import java.io.Serializable

/**
 * The constructor is private, so the class is never instantiated and is used only through its
 * companion functions.
 */
class LifeEventsSelectionFragmentV2Directions private constructor() {

    public companion object {
        /** Life events to marital status **/
        public fun actionPopFromLifeEventToMaritalStatusSelectionFragment(): NavDirections =
                ActionOnlyNavDirections(
                    R.id.action_Pop_From_LifeEvent_To_MaritalStatusSelectionFragment
                )

        /** Pon  */
        public fun actionLifeEventsSelectionFragmentToLifeEventsPonFragment(
            ponData: PonTileData
        ): NavDirections = ActionLifeEventsSelectionFragmentToLifeEventsPonFragment(ponData)

        /** Show the SKU selector container from the life events page.  */
        public fun actionLifeEventsSelectionFragmentV2ToSkuSelectorContainerFragment(
            skuSelectorTab: SkuSelectorTab,
            recommendedSKU: Sku = Sku.NONE
        ): NavDirections = ActionLifeEventsSelectionFragmentV2ToSkuSelectorContainerFragment(
                skuSelectorTab, recommendedSKU)

        /** Show the dummy expert level screen from the life events page.  */
        public fun actionLifeEventsSelectionFragmentV2ToDummyExpertLevelFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_lifeEventsSelectionFragmentV2_to_dummyExpertLevelFragment)

        /** Show the expert help selection screen from the life events page, passing the
         * selected tax complexity.  */
        public fun actionLifeEventsSelectionFragmentV2ToExpertHelpSelectionFragment(taxComplexity: String? = null
        ): NavDirections = ActionLifeEventsSelectionFragmentV2ToExpertHelpSelectionFragment(taxComplexity)

        /**
         * Navigate to the developer options screen
         */
        public fun actionGlobalTTUDeveloperOptionsActivity(): NavDirections =
            OnboardingNavGraphDirections.actionGlobalTTUDeveloperOptionsActivity()

        /**
         * Global action to navigate to showing the notifications permissions fragment
         *
         * @param signInClicked Whether sign in has been clicked
         */
        public fun actionGlobalPushNotificationPromptFragment(signInClicked: Boolean = false): NavDirections =
            OnboardingNavGraphDirections.actionGlobalPushNotificationPromptFragment(signInClicked)

        /**
         * Global action to navigate to the previous year data fragment.
         */
        public fun actionGlobalPreviousYearFragment(): NavDirections =
            OnboardingNavGraphDirections.actionGlobalPreviousYearFragment()

        /**
         * Global action to navigate to the post auth fragment.
         */
        public fun actionGlobalPostAuthFragment(): NavDirections =
            OnboardingNavGraphDirections.actionGlobalPostAuthFragment()

        /**
         * Global action to navigate to the marital status fragment
         */
        public fun actionGlobalMaritalStatusSelectionFragment(): NavDirections =
            OnboardingNavGraphDirections.actionGlobalMaritalStatusSelectionFragment()

        /** Global action to navigate to the dl scan navigation graph  */
        public fun actionGlobalDlScanNavGraph(): NavDirections =
            OnboardingNavGraphDirections.actionGlobalDlScanNavGraph()

        /**
         * This takes no arguments and returns whatever the onboarding graph's directions produce
         * for the static web view.
         */
        public fun actionNavigateToStaticWebViewFragment(): NavDirections =
            OnboardingNavGraphDirections.actionNavigateToStaticWebViewFragment()
    }

    /**
     * This carries the tile data to the PON screen, and its equality is decided by ponData alone.
     */
    private data class ActionLifeEventsSelectionFragmentToLifeEventsPonFragment(
        val ponData: PonTileData
    ) : NavDirections {
        /**
         * The id is fixed per class, so every instance targets the same navigation action whatever
         * ponData holds.
         */
        override val actionId: Int = R.id.action_lifeEventsSelectionFragment_to_lifeEventsPonFragment

        /**
         * The getter builds a fresh Bundle on every read, so changes made to a returned Bundle are
         * not seen by later reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // The check runs against the declared class, not the runtime object, so every
                // instance takes the same branch. Parcelable is tried first, so a type
                // implementing both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(PonTileData::class.java)) {
                    putParcelable("ponData", this@ActionLifeEventsSelectionFragmentToLifeEventsPonFragment.ponData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PonTileData::class.java)) {
                    putSerializable("ponData", this@ActionLifeEventsSelectionFragmentToLifeEventsPonFragment.ponData as Serializable)
                } else {
                    // This is thrown only when arguments is read, so constructing the directions
                    // succeeds and the failure appears at navigation time.
                    throw UnsupportedOperationException(PonTileData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    /**
     * recommendedSKU defaults to Sku.NONE, matching the companion factory, so callers can pass
     * just the tab.
     */
    private data class ActionLifeEventsSelectionFragmentV2ToSkuSelectorContainerFragment(
        val skuSelectorTab: SkuSelectorTab,
        val recommendedSKU: Sku = Sku.NONE
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_lifeEventsSelectionFragmentV2_to_skuSelectorContainerFragment

        /**
         * Both values are written on each read, recommendedSKU first and then skuSelectorTab, each
         * under its own key.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // This branch has no else. If Sku were neither Parcelable nor Serializable, the
                // recommendedSKU key would simply be left out of the Bundle, while skuSelectorTab
                // would throw in that case.
                if (Parcelable::class.java.isAssignableFrom(Sku::class.java)) {
                    putParcelable("recommendedSKU", recommendedSKU as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Sku::class.java)) {
                    putSerializable("recommendedSKU", recommendedSKU as Serializable)
                }
                if (Parcelable::class.java.isAssignableFrom(SkuSelectorTab::class.java)) {
                    putParcelable("skuSelectorTab", skuSelectorTab as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SkuSelectorTab::class.java)) {
                    putSerializable("skuSelectorTab", skuSelectorTab as Serializable)
                } else {
                    throw UnsupportedOperationException(SkuSelectorTab::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    private data class ActionLifeEventsSelectionFragmentV2ToExpertHelpSelectionFragment(
        val taxComplexity: String? = null
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_lifeEventsSelectionFragmentV2_to_expertHelpSelectionFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // The key is always written; when the factory is called without a value, it holds
                // null rather than being absent.
                putString("taxComplexity", taxComplexity)
            }
    }
}
