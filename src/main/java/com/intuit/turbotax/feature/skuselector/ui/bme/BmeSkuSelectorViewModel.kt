/*
 * Connects the sku selector screen opened from the bme flow to its repositories and analytics.
 * Item lists come straight from the bme repository. User actions either push a destination to the
 * navigation repository, whose state flow is exposed as navigationLiveData, or send beacons tagged
 * with the screen name and the current tab's analytics name. Span clicks are routed by matching
 * the clicked text against fixed English and Spanish string lists and against links from the
 * config interface.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.intuit.turbotax.feature.skuselector.analytics.SkuSelectorAnalyticsInterface
import com.intuit.turbotax.feature.skuselector.model.bme.BmeMoreDetails
import com.intuit.turbotax.feature.skuselector.model.bme.BmeSkuItem
import com.intuit.turbotax.feature.skuselector.navigation.SkuSelectorNavigation
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorNavigationRepositoryInterface
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorRepositoryInterface.Disclosure.FORM_1040
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorRepositoryInterface.Disclosure.FULL_SERVICE_100_OFFER
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorRepositoryInterface.Disclosure.TAX_GUARANTEE
import com.intuit.turbotax.feature.skuselector.repository.bme.BmeSkuSelectorConfigInterface
import com.intuit.turbotax.feature.skuselector.repository.bme.BmeSkuSelectorRepositoryInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.getAnalyticsName
import javax.inject.Inject

/**
 * ViewModel for the sku selector opened from the bme world
 */
class BmeSkuSelectorViewModel @Inject constructor(
    private val bmeSkuSelectorRepository: BmeSkuSelectorRepositoryInterface,
    private val skuSelectorNavigationRepository: SkuSelectorNavigationRepositoryInterface,
    private val skuSelectorAnalytics : SkuSelectorAnalyticsInterface,
    private val bmeSkuSelectorConfigInterface: BmeSkuSelectorConfigInterface,
): ViewModel() {
    /**
     * The navigation state as a LiveData instance
     */
    val navigationLiveData: LiveData<SkuSelectorNavigation> = skuSelectorNavigationRepository.navigationStateFlow.asLiveData()


    /**
     * Passes both arguments to the repository unchanged, including a null isImpliedSimple, and
     * returns its item as is.
     */
    fun getRecommendedSkuItem(recommendedSku: Sku, isImpliedSimple : Boolean?): BmeSkuItem {
        return bmeSkuSelectorRepository.getRecommendedSkuItem(recommendedSku,  isImpliedSimple)
    }

    /**
     * Returns the repository's nested list without filtering or reordering, so the inner grouping
     * is whatever the repository builds.
     */
    fun getAllSkuItems(recommendedSku: Sku, isImpliedSimple : Boolean?): List<List<BmeSkuItem>> {
        return bmeSkuSelectorRepository.getAllSkuItems(recommendedSku, isImpliedSimple)
    }

    /**
     * Method to update navigation for completing the sku selector for the given sku
     */
    fun onSkuSelected(sku : Sku) {
        // Emits Completed through navigationStateFlow, so observers of navigationLiveData receive
        // the chosen sku as the result of the selector.
        skuSelectorNavigationRepository.navigateToDestination(SkuSelectorNavigation.Completed(sku))
    }

    /**
     * Called on the click action for the back button for the Sku Selector
     */
    fun onBackPressed(bmeSkuSelectorTab: BmeSkuSelectorTab) {
        // Only sends a beacon and pushes no navigation state, so actually leaving the screen is
        // left to the caller.
        skuSelectorAnalytics.contentEngaged(
                pageName = SKU_SCREEN_NAME,
                uiObject = UI_OBJECT_BUTTON,
                uiObjectDetail = "back",
                pageExperience = bmeSkuSelectorTab.analyticsName,
                uiAction = BeaconConstants.EventType.CLICKED.value
        )
    }

    /**
     * Sends the page view beacon for the given tab.
     */
    fun onPageViewed(bmeSkuSelectorTab: BmeSkuSelectorTab) {
        // All tabs share the same page name, so the tab's analyticsName is the only field that
        // tells their page views apart.
        skuSelectorAnalytics.pageViewed(
                pageName = SKU_SCREEN_NAME,
                pageExperience = bmeSkuSelectorTab.analyticsName
        )
    }

    /**
     * Called on the click action for the more details link on the sku selector
     */
    fun onMoreDetailsSelected(bmeMoreDetails: BmeMoreDetails,bmeSkuSelectorTab: BmeSkuSelectorTab){
        // The screen object state is built by the analytics helper from the sku type's analytics
        // name and the price, so its string format is set there.
        val price = skuSelectorAnalytics.convertToAnalyticsString(bmeMoreDetails.skuType.getAnalyticsName(),bmeMoreDetails.price)

        skuSelectorAnalytics.contentEngaged(
            pageName = SKU_SCREEN_NAME,
            uiObject = UI_OBJECT_BUTTON,
            uiObjectDetail = OBJECT_DETAIL_MORE,
            screenObjectState = price,
            pageExperience = bmeSkuSelectorTab.analyticsName
        )
    }

    /**
     * Follows the same beacon shape as the more details click, but uses the start detail and takes
     * the sku and price from the card's item.
     */
    fun beaconStartFromCard(bmeSkuItem: BmeSkuItem, bmeSkuSelectorTab: BmeSkuSelectorTab) {
        skuSelectorAnalytics.contentEngaged(
            pageName = SKU_SCREEN_NAME,
            uiObject = UI_OBJECT_BUTTON,
            uiObjectDetail = OBJECT_DETAIL_START,
            pageExperience = bmeSkuSelectorTab.analyticsName,
            screenObjectState = skuSelectorAnalytics.convertToAnalyticsString(bmeSkuItem.sku.getAnalyticsName(), bmeSkuItem.price)
        )
    }

    /**
     * Handles a click on a span, chosen by the span's text
     */
    val spanLambda: (String, String, BmeSkuItem?) -> Unit = { text, pageName, bmeSkuItem ->
        when {

            // Branches are tested in order and the first match wins. List contains means exact
            // equality with one element, not a substring search, so "Guarantee" matches but
            // "Guarantee info" does not. Text that matches no branch does nothing. This branch
            // navigates before beaconing, while the next three beacon first.
            GUARANTEED.contains(text) -> skuSelectorNavigationRepository.navigateToDestination(
                SkuSelectorNavigation.Disclosures(TAX_GUARANTEE)
            ).also {
                skuSelectorAnalytics.contentEngaged(pageName, UI_OBJECT_BUTTON, GUARANTEE_DESTINATION)
            }

            // A null item, or an item whose sku is null, sends "unknown" to the price estimator
            // instead of a sku name.
            ESTIMATE_MY_PRICE.contains(text) -> skuSelectorAnalytics.contentEngaged(pageName, UI_OBJECT_BUTTON, ESTIMATE_MY_PRICE_DESTINATION)
                .also {
                    skuSelectorNavigationRepository.navigateToDestination(
                        SkuSelectorNavigation.PriceEstimator(bmeSkuItem?.sku?.getAnalyticsName() ?: UNKNOWN)
                    )
                }

            // Several Spanish entries use non-breaking spaces, so the span text must contain the
            // same characters to match.
            SIMPLE_FILERS_MODAL.contains(text) -> skuSelectorAnalytics.contentEngaged(pageName, UI_OBJECT_BUTTON,
                SIMPLE_FILERS_MODAL_DESTINATION).also {
                skuSelectorNavigationRepository.navigateToDestination(
                    SkuSelectorNavigation.Disclosures(FORM_1040)
                )
            }
            BASIC_OFFER.contains(text) -> skuSelectorAnalytics.contentEngaged(pageName, UI_OBJECT_BUTTON,
                TTLBO_OFFER).also {
                skuSelectorNavigationRepository.navigateToDestination(SkuSelectorNavigation.BasicOfferModal)
            }
            // Checked last, so text that also appears in one of the fixed lists opens that branch
            // instead. The second condition needs exact equality with the more details link.
            bmeSkuSelectorConfigInterface.getFullServiceOfferBannerLink().contains(text)
                    || text == bmeSkuSelectorConfigInterface.getMoreDetailsFullServiceOfferBannerLink()->
                // no beacon is sent for disclosures
                skuSelectorNavigationRepository.navigateToDestination(
                    SkuSelectorNavigation.Disclosures(FULL_SERVICE_100_OFFER)
                )
        }

    }

    /**
     * These strings are compared directly with the rendered span text, so any copy change in the
     * UI needs the matching entry updated here. The destination constants are sent as the beacon's
     * ui object detail.
     */
    companion object {
        private val GUARANTEED = listOf("guaranteed", "Guarantee", "Expert Approved Guarantee","garantizado")
        /**
         * The second entry contains a newline, so it matches a span that covers both lines of
         * text.
         */
        private val ESTIMATE_MY_PRICE = listOf("Estimate my price", "Prices include W-2 and 1040.\nEstimate my price", "Cotizar mi precio")
        private val SIMPLE_FILERS_MODAL = listOf(
            "*~37% of filers qualify. Form 1040 with limited credits only.",
            "Form 1040 returns with limited credits only",
            "Form 1040 with limited credits only",
            "*\u00A0Aproximadamente el 37% de los contribuyentes califica. Formulario\u00A01040 y solo ciertos cr\u00E9ditos.",
            "Declaraciones con Formulario\u00A01040 y solo ciertos cr\u00E9ditos",
            "Formulario\u00A01040 y solo ciertos cr\u00E9ditos"
        )
        /**
         * Only this exact sentence opens the basic offer modal. Its beacon detail is TTLBO_OFFER.
         */
        private val BASIC_OFFER = listOf("Looking for the Live Assisted Basic offer?")
        private const val ESTIMATE_MY_PRICE_DESTINATION= "estimate_my_price"
        private const val GUARANTEE_DESTINATION = "guarantee"
        private const val SIMPLE_FILERS_MODAL_DESTINATION = "simple_filers_modal"
        private const val TTLBO_OFFER = "ttlbo_offer"
        private const val SKU_SCREEN_NAME = "sku_selector"
        private const val UI_OBJECT_BUTTON = "button"
        private const val OBJECT_DETAIL_MORE = "more_details"
        private const val OBJECT_DETAIL_START = "start"
        private const val UNKNOWN = "unknown"
    }
}
