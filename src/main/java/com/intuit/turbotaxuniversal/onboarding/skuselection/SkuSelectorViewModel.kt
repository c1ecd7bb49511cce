/*
 * Backs the SKU selection screen. It holds the recommended and viewed SKU ids, turns user actions
 * into navigation actions, and exposes prices that are read once, on first access. The recommended
 * id lives in the repository, so onSkuStartSelected overwrites what recommendedSkuId later
 * returns. An assisted factory takes the recommended SKU at runtime and pulls the other
 * dependencies from providers. It then builds a ViewModelProvider.Factory that creates only this
 * view model.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.common.sku.toSku
import com.intuit.turbotaxuniversal.commerce.pricing.PricingManagerInterface
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.onboarding.OnboardingViewModel
import com.intuit.turbotaxuniversal.onboarding.logger.Event
import com.intuit.turbotaxuniversal.onboarding.logger.EventType
import com.intuit.turbotaxuniversal.onboarding.logger.Screen
import com.intuit.turbotaxuniversal.onboarding.skuselection.analytics.SkuSelectionAnalytics

import dagger.Reusable

import javax.inject.Inject
import javax.inject.Provider

class SkuSelectorViewModel(
    recommendedSku: SkuProducts,
    private val repository: SkuSelectorRepositoryInterface,
    analytics: AnalyticsInterface,
    private val navigation: Navigation<SkuSelectorNavigationActions>,
    logger: ILoggingDelegate
) : OnboardingViewModel(logger) {

    override val screenId = Screen.SKU_SELECTOR

    private val analytics: SkuSelectionAnalytics

    var isTTLiveTab: Boolean = false

    /**
     * Set in this class only by onSkuDetailsViewed, and stays null until a details view is
     * reported.
     */
    var selectedSkuId: Int? = null
    /**
     * Reads through to the repository on every access and is never cached. After
     * onSkuStartSelected it returns the started SKU, not the one passed to the constructor.
     */
    val recommendedSkuId: Int
        get() = repository.skuId

    /**
     * The repository is queried only on the first read. Later changes to its prices or source are
     * not reflected, and the CAAS log fires at most once per instance.
     */
    val billingPrices by lazy { getSkuPricing() }

    init {
        // When toSku returns null, nothing is written, and the repository keeps whatever id it
        // already held.
        recommendedSku.id.toSku()?.let { repository.setRecommendedSkuId(it) }
        // The wrapper, not the raw interface, is what pageViewed reports through.
        this.analytics = SkuSelectionAnalytics(analytics)
    }

    fun onDisclosureLinkSelected() {
        navigation.performNavigation(SkuSelectorNavigationActions.DisclosuresLinkSelected)
    }

    fun onSkuStartSelected(skuId: Int) {
        // Stored before navigating, so the repository already holds the chosen id when SkuSelected
        // is performed.
        repository.skuId = skuId
        navigation.performNavigation(SkuSelectorNavigationActions.SkuSelected)
    }

    fun onSkuDetailsViewed(skuId: Int) {
        selectedSkuId = skuId
    }

    // Prefers Elastic Path prices and falls back to CAAS prices when they are missing
    private fun getSkuPricing(): BillingPrices {
        // The pricing manager falls back to CAAS prices itself; its source tells which one it used.
        val elasticPathSkuPrices = repository.getPrices()
        val elasticPathSkuStrikeThruPrices = repository.getStrikeThroughPrices()
        if (repository.getSource() == PricingManagerInterface.PricingSource.CAAS) {
            // Logged at INFO level (see ElasticPriceFetchFailed), only when the prices came from
            // CAAS.
            super.log(SkuSelectorEvents.ElasticPriceFetchFailed)
        }

        // Despite the variable names, both lists are passed on as the repository returned them,
        // whichever source supplied them.
        return BillingPrices(elasticPathSkuPrices, elasticPathSkuStrikeThruPrices)
    }

    fun pageViewed() {
        analytics.pageViewed()
        // Both the analytics page view and the base screen-view fire on every call, with no guard
        // against repeats.
        super.screenViewed()
    }

    fun onAdditionalFeesClicked() {
        navigation.performNavigation(SkuSelectorNavigationActions.AdditionalFees)
    }

    // region factories

    @Reusable
    class SkuSelectorViewModelAssistedFactory @Inject constructor(
        private val repository: Provider<SkuSelectorRepositoryInterface>,
        private val analytics: Provider<AnalyticsInterface>,
        private val navigation: Provider<Navigation<SkuSelectorNavigationActions>>,
        private val loggerInterface: Provider<ILoggingDelegate>
    ) :
            SkuSelectorViewModelFactory.Factory {
        /**
         * Calls get() on each provider once per create, so the new factory captures the instances
         * handed out at that moment.
         */
        override fun create(recommendedSku: SkuProducts) =
            SkuSelectorViewModelFactory(
                recommendedSku,
                repository.get(),
                analytics.get(),
                navigation.get(),
                loggerInterface.get()
            )
    }

    class SkuSelectorViewModelFactory(
        private val recommendedSku: SkuProducts,
        private val repository: SkuSelectorRepositoryInterface,
        private val analytics: AnalyticsInterface,
        private val navigation: Navigation<SkuSelectorNavigationActions>,
        private val logger: ILoggingDelegate
    ) :
            ViewModelProvider.Factory {

        interface Factory {
            fun create(recommendedSku: SkuProducts): SkuSelectorViewModelFactory
        }

        /**
         * The cast holds only because the class check below confirms that T is
         * SkuSelectorViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This is an exact class match, so any other class, subclasses included, falls through
            // to the exception.
            if (modelClass == SkuSelectorViewModel::class.java) {
                return SkuSelectorViewModel(
                    recommendedSku,
                    repository,
                    analytics,
                    navigation,
                    logger
                ) as T
            }
            throw IllegalArgumentException("Could not map class to known view model")
        }

    }
    // endregion

    sealed class SkuSelectorEvents : Event() {
        object ElasticPriceFetchFailed :
            EventType.Error("SKU Elastic Price Fetch Failed, using CAAS") {
            /**
             * Overrides the level that the EventType.Error base would otherwise supply.
             */
            override val level: LogLevelType = LogLevelType.info
        }
    }
}
