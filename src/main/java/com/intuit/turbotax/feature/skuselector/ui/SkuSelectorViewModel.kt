/*
 * Backs the SKU selection screen by turning UI events into analytics beacons and navigation
 * requests. Tapped span text, tab switches and the start action all end in calls to the navigation
 * repository. navigationLiveData re-exposes that repository's state flow, so every destination
 * requested here reaches the observing UI through it. The mutable skuSelectorTab is shared state:
 * the tab handlers overwrite it and later beacons read it, so a tab switch must run before a
 * beacon that should report the new tab. A Dagger assisted factory supplies the starting tab at
 * creation time.
 */
package com.intuit.turbotax.feature.skuselector.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.intuit.turbotax.feature.skuselector.analytics.SkuSelectorAnalyticsInterface
import com.intuit.turbotax.feature.skuselector.model.SkuItem
import com.intuit.turbotax.feature.skuselector.navigation.SkuSelectorNavigation
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorConfigInterface
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorNavigationRepositoryInterface
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorRepositoryInterface
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorRepositoryInterface.Disclosure.DISCLAIMER
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorRepositoryInterface.Disclosure.FULL_SERVICE_100_OFFER
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorRepositoryInterface.Disclosure.OTHER
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorRepositoryInterface.Disclosure.TAX_GUARANTEE
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.getAnalyticsName
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SkuSelectorViewModel(
    private val skuSelectorRepository: SkuSelectorRepositoryInterface,
    private val skuSelectorAnalytics: SkuSelectorAnalyticsInterface,
    private val skuSelectorNavigationRepository: SkuSelectorNavigationRepositoryInterface,
    private val skuSelectorConfigInterface: SkuSelectorConfigInterface,
    var skuSelectorTab: SkuSelectorTab,
) : ViewModel() {

    /**
     * asLiveData collects the flow only while the LiveData has active observers, so requests are
     * delivered through the observing UI.
     */
    val navigationLiveData: LiveData<SkuSelectorNavigation> =
        skuSelectorNavigationRepository.navigationStateFlow.asLiveData()

    // Routes the text of a tapped span to the matching disclosure or details dialog
    val spanLambda: ((String, SkuItem?) -> Unit) = { text, item ->
        when {
            // Branches are tested top to bottom and the first match wins. Matching is exact and
            // case-sensitive: "guaranteed" opens TAX_GUARANTEE, but "Guaranteed" matches no list
            // and falls to the else branch.
            text in SEE_IF_YOU_QUALIFY_LIST -> {
                // The item may be null here; its analytics name is then passed as null instead of
                // failing.
                skuSelectorAnalytics.contentEngaged(
                    SKU_SCREEN_NAME,
                    UI_OBJECT_BUTTON,
                    OBJECT_DETAIL_QUALIFY,
                    skuSelectorTab.analyticsName,
                    item?.skuType?.getAnalyticsName()
                )
                skuSelectorNavigationRepository.navigateToDestination(
                    SkuSelectorNavigation.Disclosures(DISCLAIMER)
                )
            }

            // The beacon is sent before requireNotNull runs, so a null item still records the tap
            // and only then throws IllegalArgumentException.
            text in MORE_DETAILS_LIST -> {
                skuSelectorAnalytics.contentEngaged(
                    SKU_SCREEN_NAME,
                    UI_OBJECT_BUTTON,
                    OBJECT_DETAIL_MORE_DETAILS,
                    skuSelectorTab.analyticsName,
                    skuSelectorAnalytics.convertToAnalyticsString(
                        item?.skuType?.getAnalyticsName(),
                        item?.price
                    )
                )
                skuSelectorNavigationRepository.navigateToDestination(
                    SkuSelectorNavigation.MoreDetailsDialog(requireNotNull(item).moreDetails)
                )
            }

            // No analytics is sent for guarantee or restriction taps; they only navigate.
            text in GUARANTEED_LIST -> {
                skuSelectorNavigationRepository.navigateToDestination(
                    SkuSelectorNavigation.Disclosures(TAX_GUARANTEE)
                )
            }

            text in SOME_MORE_RESTRICTION_LIST -> {
                skuSelectorNavigationRepository.navigateToDestination(
                    SkuSelectorNavigation.Disclosures(OTHER)
                )
            }

            // The first config value is tested with in and the second with ==, so the second must
            // equal the tapped text exactly.
            text in skuSelectorConfigInterface.fullServiceOfferBannerLink || text == skuSelectorConfigInterface.moreDetailsFullServiceOfferBannerLink -> {
                skuSelectorNavigationRepository.navigateToDestination(
                    SkuSelectorNavigation.Disclosures(FULL_SERVICE_100_OFFER)
                )
            }

            else -> {
                // Any unmatched text, including case or punctuation variants of the listed
                // phrases, opens the same OTHER disclosure as the restrictions branch.
                skuSelectorNavigationRepository.navigateToDestination(
                    SkuSelectorNavigation.Disclosures(OTHER)
                )
            }
        }
    }

    /**
     * Only requests the Completed destination; the start beacon is sent separately through
     * beaconStartFromCard.
     */
    val startListener: (Sku) -> Unit = { sku ->
        onSkuSelected(sku)
    }

    private fun onSkuSelected(sku: Sku) {
        skuSelectorNavigationRepository.navigateToDestination(
            SkuSelectorNavigation.Completed(sku)
        )
    }

    fun onFindMyPriceSelected(recommendationAvailable: Boolean) {
        // Set before the beacon so that later reads of the tab report FindMyPrice.
        skuSelectorTab = SkuSelectorTab.FindMyPrice
        // The tab names are fixed arguments, not read from the previous tab: FindMyPrice first,
        // then AllPrices.
        skuSelectorAnalytics.contentEngaged(
            SKU_SCREEN_NAME,
            UI_OBJECT_BUTTON,
            SkuSelectorTab.FindMyPrice.analyticsName,
            SkuSelectorTab.AllPrices.analyticsName
        )
        // With a recommendation available the UI is sent to Recommendation; otherwise it goes to
        // LifeEvents.
        if (recommendationAvailable) {
            skuSelectorNavigationRepository.navigateToDestination(
                SkuSelectorNavigation.Recommendation
            )
        } else {
            skuSelectorNavigationRepository.navigateToDestination(
                SkuSelectorNavigation.LifeEvents
            )
        }
    }

    fun onAllPricesSelected() {
        // Mirrors onFindMyPriceSelected with the two tab names swapped.
        skuSelectorTab = SkuSelectorTab.AllPrices
        skuSelectorAnalytics.contentEngaged(
            SKU_SCREEN_NAME,
            UI_OBJECT_BUTTON,
            SkuSelectorTab.AllPrices.analyticsName,
            SkuSelectorTab.FindMyPrice.analyticsName
        )
        skuSelectorNavigationRepository.navigateToDestination(
            SkuSelectorNavigation.AllPrices
        )
    }

    /**
     * Reports whichever tab is current, so calling it after a tab switch logs the new tab.
     */
    fun onPageViewed() {
        skuSelectorAnalytics.pageViewed(
            SKU_SCREEN_NAME,
            skuSelectorTab.analyticsName
        )
    }

    /**
     * Sends a beacon only and does not navigate; the SKU type and price are combined by the
     * analytics helper.
     */
    fun beaconStartFromCard(skuItem: SkuItem) {
        skuSelectorAnalytics.contentEngaged(
            SKU_SCREEN_NAME,
            UI_OBJECT_BUTTON,
            OBJECT_DETAIL_START,
            skuSelectorTab.analyticsName,
            skuSelectorAnalytics.convertToAnalyticsString(
                skuItem.skuType.getAnalyticsName(),
                skuItem.price
            )
        )
    }

    /**
     * Passing no argument forwards null to the repository.
     */
    fun getSkuCollection(recommendedSku: Sku? = null): SkuSelectorRepositoryInterface.SkuCollection {
        return skuSelectorRepository.getSkuDataForProductLine(recommendedSku)
    }

    companion object {
        /**
         * UI_OBJECT_BUTTON and OBJECT_DETAIL_START are public; the other constants stay private to
         * this class.
         */
        const val UI_OBJECT_BUTTON = "button"
        private const val OBJECT_DETAIL_QUALIFY = "qualify"
        private const val OBJECT_DETAIL_MORE_DETAILS = "more_details"
        const val OBJECT_DETAIL_START = "start"
        private const val SKU_SCREEN_NAME = "sku_selector"

        /**
         * Each phrase appears with and without its trailing period because spanLambda compares
         * whole strings exactly.
         */
        private val SEE_IF_YOU_QUALIFY_LIST = listOf(
            "Form 1040 returns with limited credits only.",
            "Form 1040 returns with limited credits only",
            "Formulario 1040 con créditos limitados.",
            "Formulario 1040 con créditos limitados",
        )
        private val MORE_DETAILS_LIST =
            listOf("More details", "Más detalles")

        private val GUARANTEED_LIST =
            listOf(
                "guaranteed",
                "Full Service Guarantee",
                "Garantía de Full Service",
                "garantizado.",
                "garantizado",
            )

        private val SOME_MORE_RESTRICTION_LIST = listOf(
            "Some restrictions may apply",
            "Se pueden aplicar restricciones",
        )
    }

    /**
     * Holds the injected dependencies and passes them, along with the assisted tab, to each view
     * model it creates.
     */
    class SkuSelectorViewModelFactory @AssistedInject constructor(
        private val skuSelectorRepository: SkuSelectorRepositoryInterface,
        private val skuSelectorAnalytics: SkuSelectorAnalyticsInterface,
        private val skuSelectorNavigationRepository: SkuSelectorNavigationRepositoryInterface,
        private val skuSelectorConfigInterface: SkuSelectorConfigInterface,
        @Assisted private val currentSkuSelectorTab: SkuSelectorTab,
    ) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Uses strict class equality, so any other class, including a subclass, reaches the
            // exception below.
            if (modelClass == SkuSelectorViewModel::class.java) {
                return SkuSelectorViewModel(
                    skuSelectorRepository,
                    skuSelectorAnalytics,
                    skuSelectorNavigationRepository,
                    skuSelectorConfigInterface,
                    currentSkuSelectorTab
                ) as T
            } else {
                throw IllegalArgumentException(
                    "This type of view model is not provided by this factory"
                )
            }
        }

        /**
         * Dagger generates this implementation; callers pass the starting tab at runtime while the
         * remaining dependencies are injected.
         */
        @AssistedFactory
        interface Factory {
            fun create(currentSkuSelectorTab: SkuSelectorTab): SkuSelectorViewModelFactory
        }
    }
}
