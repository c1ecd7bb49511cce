/*
 * Bridges the SKU selector feature's navigation events to app navigation and disclosure dialogs.
 * The init block listens to the navigation state flow for the ViewModel's lifetime. A completed
 * selection stores the SKU and then routes either to the push prompt or onward. A disclosure event
 * becomes a Disclosures value emitted on showDisclosureDialog for the view to collect.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.turbotax.feature.skuselector.navigation.SkuSelectorNavigation
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorNavigationRepositoryInterface
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorRepositoryInterface.Disclosure
import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotax.platform.config.feature.interfaces.FeatureFlagConfigInterface
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.abtest.experiments.BmeTest
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.pushnotification.PushNotificationPromptRepositoryInterface
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SkuSelectorContainerViewModel @Inject constructor(
    skuSelectorNavigationRepository: SkuSelectorNavigationRepositoryInterface,
    private val repository: SkuSelectorRepositoryInterface,
    private val navigation: Navigation<SkuSelectorContainerNavigationActions>,
    private val pushNotificationPromptRepository: PushNotificationPromptRepositoryInterface,
    abTestInterface: ABTestInterface,
    featureFlagConfig: FeatureFlagConfigInterface,
    private val context: Context
) : ViewModel() {

    /**
     * There is no replay buffer, so an emission made while no collector is subscribed is dropped,
     * not delivered later.
     */
    private val _showDisclosureDialog: MutableSharedFlow<Disclosures> = MutableSharedFlow()
    val showDisclosureDialog: SharedFlow<Disclosures> = _showDisclosureDialog

    /**
     * This is evaluated once at construction. Because of &&, the A/B test is only queried when the
     * BME flag is on.
     */
    val shouldShowFbpSkuSelector = featureFlagConfig.isBmeEnabled && abTestInterface.bmeTest(
        TAG(this)) == BmeTest.FBP

    init {
        // The flow is collected in viewModelScope, so the subscription ends when the ViewModel is
        // cleared. States other than Completed and Disclosures are ignored.
        skuSelectorNavigationRepository.navigationStateFlow
            .onEach { skuSelectorNavigation ->
                when (skuSelectorNavigation) {
                    is SkuSelectorNavigation.Completed -> onSkuSelected(skuSelectorNavigation.sku)
                    is SkuSelectorNavigation.Disclosures -> disclosuresClicked(skuSelectorNavigation.disclosureType)
                    else -> {}
                }
            }
            .launchIn(viewModelScope)
    }

    fun setRecommendedSku(sku: Sku) {
        repository.setRecommendedSkuId(sku)
    }

    fun onSkuSelected(sku: Sku) {
        // The SKU is stored before either navigation action is performed.
        repository.setSku(sku)
        if (pushNotificationPromptRepository.shouldShowPushPrompt(context)) {
            navigation.performNavigation(SkuSelectorContainerNavigationActions.SkuSelectedToPushPrompt)
        } else {
            navigation.performNavigation(SkuSelectorContainerNavigationActions.SkuSelected)
        }
    }

    private fun disclosuresClicked(id: Disclosure) {
        // emit suspends, so it needs a coroutine. OTHER falls back to the Disclosures default.
        viewModelScope.launch {
            when (id) {
                Disclosure.DISCLAIMER -> _showDisclosureDialog.emit(Disclosures("form1040Return"))
                Disclosure.TAX_GUARANTEE -> _showDisclosureDialog.emit(Disclosures("taxGuarantee"))
                Disclosure.FORM_1040 -> _showDisclosureDialog.emit(Disclosures("form1040Return"))
                Disclosure.OTHER -> _showDisclosureDialog.emit(Disclosures())
                Disclosure.FULL_SERVICE_100_OFFER -> _showDisclosureDialog.emit(Disclosures("fullService100Offer"))
            }
        }
    }
}
