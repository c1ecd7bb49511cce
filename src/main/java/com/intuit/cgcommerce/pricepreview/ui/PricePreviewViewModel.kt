/*
 * Drives the price preview screen by merging the repository's cart result and offer amount with a
 * locally held cart state into one StateFlow of FullCartUI. It also reports one launch interaction
 * to the performance delegate: onStartScreenRendering opens it, and onScreenRendered or
 * onErrorScreenRendering closes it under the same name. Refreshes run in viewModelScope and reach
 * the UI only through the cart flow.
 */
package com.intuit.cgcommerce.pricepreview.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.cgcommerce.pricepreview.config.CommerceConfig
import com.intuit.cgcommerce.pricepreview.models.CartState
import com.intuit.cgcommerce.pricepreview.models.CartUIItem
import com.intuit.cgcommerce.pricepreview.models.FullCartUI
import com.intuit.cgcommerce.pricepreview.models.Result
import com.intuit.cgcommerce.pricepreview.repository.CommerceOrchestratorRepository
import com.intuit.cgcommerce.pricepreview.utils.platform.PerformanceDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PricePreviewViewModel(
    private val orchestratorRepository: CommerceOrchestratorRepository,
    private val sandbox: ISandbox,
    private val commerceConfig: CommerceConfig
) : ViewModel() {
    /**
     * Placeholder with no items and zero amounts, used both for Empty or Fetching results and as
     * the flow's initial value.
     */
    private val loadingCart = FullCartUI(ArrayList(), CartUIItem.LoadingCartUIItem, 0, 0, commerceConfig.fsVoucher)

    /**
     * Starts at ESTIMATE; each setCurrentStatus call re-runs the combine with the latest cart and
     * offer.
     */
    private val _cartStateFlow = MutableStateFlow(CartState.ESTIMATE)

    // Combines the cart result, the current cart state and the offer amount into the UI model.
    val cart: StateFlow<FullCartUI> by lazy {
        // The combine emits only after all three flows have emitted once, so loadingCart shows
        // until then. Lazily starts collecting at the first subscriber and stops with
        // viewModelScope. Any result other than Success, Empty or Fetching becomes an Error item.
        combine(orchestratorRepository.cart, _cartStateFlow, orchestratorRepository.offerAmount) { cartResult, currentStatus, offerAmount ->
            when (cartResult) {
                is Result.Success -> FullCartUI.transformCartItemsToFullCartUI(cartResult.value, orchestratorRepository.cartLineItem, currentStatus, offerAmount, commerceConfig.fsVoucher)
                is Result.Empty, Result.Fetching -> loadingCart
                else -> FullCartUI(ArrayList(), CartUIItem.Error, 0, 0, commerceConfig.fsVoucher)
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, loadingCart)
    }

    fun onStartScreenRendering() {
        PerformanceDelegate.startCustomerInteraction(
            sandbox,
            "cgcommerce_launch_price_preview"
        )
    }

    /**
     * Returns at once; the refreshed result arrives through the repository's cart flow.
     */
    fun refreshData() {
        viewModelScope.launch {
            orchestratorRepository.refreshCart()
        }
    }

    fun onErrorScreenRendering() {
        PerformanceDelegate.endCustomerInteraction(
            sandbox,
            "cgcommerce_launch_price_preview",
            CIStatus.FAILURE,
            false
        )
    }

    fun onScreenRendered() {
        PerformanceDelegate.endCustomerInteraction(
            sandbox,
            "cgcommerce_launch_price_preview",
            CIStatus.SUCCESS,
            false
        )
    }

    fun setCurrentStatus(cartState: CartState) {
        _cartStateFlow.value = cartState
    }

    /**
     * Same path as refreshData, with no extra reset of state.
     */
    fun retryDataFetch() {
        refreshData()
    }
}
