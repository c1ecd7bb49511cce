/*
 * Backs the FBP SKU selector screen by turning user taps into analytics events and navigation
 * requests, and by exposing navigation state and SKU data. Handlers report to
 * fbpSkuSelectorAnalytics. Those that navigate then push a SkuSelectorNavigation destination into
 * skuSelectorNavigationRepository, whose navigationStateFlow the view observes as LiveData.
 * skuSelectorTab is mutable state shared by the handlers: the tab handlers overwrite it, and later
 * events report it as the page experience. Instances are made by the nested assisted factory,
 * which supplies the starting tab.
 */
package com.intuit.turbotax.feature.skuselector.ui.fbp

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData

import com.intuit.turbotax.feature.skuselector.analytics.SkuSelectorAnalyticsInterface
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPMoreDetails
import com.intuit.turbotax.feature.skuselector.model.fbp.FBPSkuItem
import com.intuit.turbotax.feature.skuselector.navigation.SkuSelectorNavigation
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorNavigationRepositoryInterface
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorRepositoryInterface
import com.intuit.turbotax.feature.skuselector.repository.fbp.FBPSkuSelectorConfigInterface
import com.intuit.turbotax.feature.skuselector.repository.fbp.FBPSkuSelectorRepositoryInterface
import com.intuit.turbotax.feature.skuselector.ui.SkuSelectorTab
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.common.sku.getAnalyticsName

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * skuSelectorTab starts as the tab given to the factory. It changes only through
 * onFindMyPriceSelected and onAllPricesSelected, or by direct assignment.
 */
class FBPSkuSelectorViewModel(
        private val fbpSkuSelectorRepository: FBPSkuSelectorRepositoryInterface,
        private val skuSelectorNavigationRepository: SkuSelectorNavigationRepositoryInterface,
        private val fbpSkuSelectorAnalytics: SkuSelectorAnalyticsInterface,
        private val fbpSkuSelectorConfig: FBPSkuSelectorConfigInterface,
        var skuSelectorTab: SkuSelectorTab
) : ViewModel() {

    companion object {

        /**
         * spanLambda checks the clicked span text against these English and Spanish strings using
         * exact equality. Text that matches none of them falls through to the later branches.
         */
        private val SEE_IF_YOU_QUALIFY_LIST = listOf(
                "Form 1040 returns with limited credits only",
                "Form 1040 with limited credits only",
                "Formulario 1040 con créditos limitados",
                "Formulario 1040 y solo ciertos créditos")
        private val GUARANTEED_LIST = listOf(
                "guaranteed",
                "garantizado"
        )
        private val ESTIMATE_YOUR_PRICE_LIST = listOf(
                "Estimate your price now",
                "Estimate your total price",
                "Calcula tu precio ahora",
                "Calcula el precio total")
        private const val SKU_SCREEN_NAME = "sku_selector"
        const val UI_OBJECT_BUTTON = "button"
        /**
         * Used as the price estimator's SKU name when skuItem or its sku is null.
         */
        private const val UNKNOWN = "unknown"

        private const val OBJECT_DETAIL_QUALIFY = "qualify"
        private const val OBJECT_DETAIL_GUARANTEE = "guarantee"
        const val OBJECT_DETAIL_START = "start"
        private const val OBJECT_DETAIL_MORE_DETAILS = "more_details"
        private const val OBJECT_DETAIL_ESTIMATE_MY_PRICE = "estimate_my_price"
    }

    /**
     * Uses assisted injection, so the tab is supplied at runtime while the other dependencies come
     * from injection.
     */
    class FBPSkuSelectorViewModelFactory @AssistedInject constructor(
            private val fbpSkuSelectorRepository: FBPSkuSelectorRepositoryInterface,
            private val fbpSkuSelectorAnalytics: SkuSelectorAnalyticsInterface,
            private val skuSelectorNavigationRepository: SkuSelectorNavigationRepositoryInterface,
            private val fbpSkuSelectorConfig: FBPSkuSelectorConfigInterface,
            @Assisted private var currentSkuSelectorTab: SkuSelectorTab)
        : ViewModelProvider.NewInstanceFactory() {

        @AssistedFactory
        interface Factory {
            fun create(currentSkuSelectorTab: SkuSelectorTab): FBPSkuSelectorViewModelFactory
        }

        /**
         * The unchecked cast to T holds because this branch runs only when modelClass is exactly
         * FBPSkuSelectorViewModel. Any other class throws IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == FBPSkuSelectorViewModel::class.java) {
                return FBPSkuSelectorViewModel(
                        fbpSkuSelectorRepository,
                        skuSelectorNavigationRepository,
                        fbpSkuSelectorAnalytics,
                        fbpSkuSelectorConfig,
                        currentSkuSelectorTab) as T
            } else {
                throw IllegalArgumentException("This type of view model is not provided by this factory")
            }
        }
    }

    /**
     * Converted once, at construction, so every call to getNavigationLiveData returns this same
     * LiveData instance.
     */
    private val navigationLiveData: LiveData<SkuSelectorNavigation> =
            skuSelectorNavigationRepository.navigationStateFlow.asLiveData()

    /**
     * Handles taps on clickable span text, and the first matching branch wins. Each of the first
     * three branches logs a content-engaged event with the given pageName, the current tab and the
     * SKU analytics name, which is null when skuItem is null. It then navigates. For example, the
     * text "garantizado" logs OBJECT_DETAIL_GUARANTEE and opens the TAX_GUARANTEE disclosure.
     */
    val spanLambda: (String, String, FBPSkuItem?) -> Unit = { text, pageName, skuItem ->
        when {
            SEE_IF_YOU_QUALIFY_LIST.contains(text) -> {
                fbpSkuSelectorAnalytics.contentEngaged(
                    pageName,
                    UI_OBJECT_BUTTON,
                    OBJECT_DETAIL_QUALIFY,
                    skuSelectorTab.analyticsName,
                    skuItem?.sku?.getAnalyticsName())
                skuSelectorNavigationRepository.navigateToDestination(
                        SkuSelectorNavigation.Disclosures(SkuSelectorRepositoryInterface.Disclosure.FORM_1040))
            }

            GUARANTEED_LIST.contains(text) -> {
                fbpSkuSelectorAnalytics.contentEngaged(
                        pageName,
                        UI_OBJECT_BUTTON,
                        OBJECT_DETAIL_GUARANTEE,
                        skuSelectorTab.analyticsName,
                        skuItem?.sku?.getAnalyticsName())
                skuSelectorNavigationRepository.navigateToDestination(
                        SkuSelectorNavigation.Disclosures(SkuSelectorRepositoryInterface.Disclosure.TAX_GUARANTEE))
            }

            ESTIMATE_YOUR_PRICE_LIST.contains(text) -> {
                fbpSkuSelectorAnalytics.contentEngaged(
                        pageName,
                        UI_OBJECT_BUTTON,
                        OBJECT_DETAIL_ESTIMATE_MY_PRICE,
                        skuSelectorTab.analyticsName,
                        skuItem?.sku?.getAnalyticsName())
                skuSelectorNavigationRepository.navigateToDestination(
                        SkuSelectorNavigation.PriceEstimator(skuItem?.sku?.getAnalyticsName() ?: UNKNOWN))
            }
            // Compares the text against two config values. Unlike the branches above, this one
            // navigates without sending an analytics event.
            fbpSkuSelectorConfig.fullServiceOfferBannerLink.contains(text) ||
                    text == fbpSkuSelectorConfig.moreDetailsFullServiceOfferBannerLink -> {
                skuSelectorNavigationRepository.navigateToDestination(
                        SkuSelectorNavigation.Disclosures(SkuSelectorRepositoryInterface.Disclosure.FULL_SERVICE_100_OFFER))
            }
            else -> { /* NO OP */ }
        }
    }

    fun getNavigationLiveData() = navigationLiveData

    /**
     * A null recommendedSku is passed straight through to the repository, and its result is
     * returned unchanged.
     */
    fun getSkuCollection(recommendedSku: Sku? = null) =
            fbpSkuSelectorRepository.getSkuDataForProductLine(recommendedSku)

    /**
     * Sets the tab before logging, so later events report FindMyPrice. This event uses fixed
     * values: the detail is FindMyPrice and the page experience is AllPrices.
     */
    fun onFindMyPriceSelected(recommendationAvailable: Boolean) {
        skuSelectorTab = SkuSelectorTab.FindMyPrice
        fbpSkuSelectorAnalytics.contentEngaged(
            SKU_SCREEN_NAME,
            UI_OBJECT_BUTTON,
            SkuSelectorTab.FindMyPrice.analyticsName,
            SkuSelectorTab.AllPrices.analyticsName)
        // A true value opens the Recommendation destination, and false opens LifeEvents.
        when (recommendationAvailable) {
            true -> skuSelectorNavigationRepository
                    .navigateToDestination(SkuSelectorNavigation.Recommendation)
            false -> skuSelectorNavigationRepository
                    .navigateToDestination(SkuSelectorNavigation.LifeEvents)
        }
    }

    /**
     * Mirror of onFindMyPriceSelected. It sets the tab to AllPrices, logs with FindMyPrice as the
     * page experience, and then navigates to AllPrices.
     */
    fun onAllPricesSelected() {
        skuSelectorTab = SkuSelectorTab.AllPrices
        fbpSkuSelectorAnalytics.contentEngaged(
            pageName = SKU_SCREEN_NAME,
            uiObject = UI_OBJECT_BUTTON,
            uiObjectDetail = SkuSelectorTab.AllPrices.analyticsName,
            pageExperience = SkuSelectorTab.FindMyPrice.analyticsName)
        skuSelectorNavigationRepository.navigateToDestination(SkuSelectorNavigation.AllPrices)
    }

    /**
     * Only logs an event and never navigates. The screen state is built by
     * convertToAnalyticsString from the SKU analytics name and the price.
     */
    fun onMoreDetailsSelected(fbpMoreDetails: FBPMoreDetails) {
        val skuPriceCombo =
            fbpSkuSelectorAnalytics.convertToAnalyticsString(
                fbpMoreDetails.sku.getAnalyticsName(), fbpMoreDetails.price)
        fbpSkuSelectorAnalytics.contentEngaged(
            pageName = SKU_SCREEN_NAME,
            uiObject = UI_OBJECT_BUTTON,
            uiObjectDetail = OBJECT_DETAIL_MORE_DETAILS,
            pageExperience = skuSelectorTab.analyticsName,
            screenObjectState = skuPriceCombo)
    }

    /**
     * Reports whatever tab is current. A call made after a tab handler therefore reports the newly
     * selected tab.
     */
    fun onPageViewed() {
        fbpSkuSelectorAnalytics.pageViewed(pageName = SKU_SCREEN_NAME, pageExperience = skuSelectorTab.analyticsName)
    }

    /**
     * Logs the start event with the SKU and price string before asking for navigation to Completed
     * with the chosen Sku.
     */
    fun onSkuSelected(fbpSkuItem: FBPSkuItem) {
        val skuPriceCombo =
            fbpSkuSelectorAnalytics.convertToAnalyticsString(
                fbpSkuItem.sku.getAnalyticsName(), fbpSkuItem.price
            )
        fbpSkuSelectorAnalytics.contentEngaged(
            pageName = SKU_SCREEN_NAME,
            uiObject = UI_OBJECT_BUTTON,
            uiObjectDetail = OBJECT_DETAIL_START,
            pageExperience = skuSelectorTab.analyticsName,
            screenObjectState = skuPriceCombo)
        skuSelectorNavigationRepository.navigateToDestination(SkuSelectorNavigation.Completed(fbpSkuItem.sku))
    }
}
