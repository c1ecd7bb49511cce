/*
 * Turns the start action on the basic offer sheet into a navigation event that completes SKU
 * selection with the TTL_BASIC SKU.
 */
package com.intuit.turbotax.feature.skuselector.ui.bme.basicoffer

import androidx.lifecycle.ViewModel
import com.intuit.turbotax.feature.skuselector.navigation.SkuSelectorNavigation
import com.intuit.turbotax.feature.skuselector.repository.SkuSelectorNavigationRepositoryInterface
import com.intuit.turbotax.platform.common.sku.Sku
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TtLiveBasicOfferViewModel @Inject constructor(private val skuSelectorNavigationRepository: SkuSelectorNavigationRepositoryInterface) : ViewModel() {

    /**
     * This method takes no arguments, so every call sends the same completed destination to the
     * navigation repository.
     */
    fun onSkuSelected() {
        skuSelectorNavigationRepository.navigateToDestination(SkuSelectorNavigation.Completed(Sku.TTL_BASIC))
    }
}
