package com.intuit.turbotaxuniversal.discount.viewmodel

import androidx.lifecycle.ViewModel
import com.intuit.turbotaxuniversal.discount.repository.ProductDiscountRepositoryInterface
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * The tax return screen's view of product discounts: the repository's latest discount event, and
 * the call that clears it once the screen has shown it, so the same event is not shown twice.
 */
class ProductDiscountViewModel @Inject constructor(
    private val productDiscountRepository: ProductDiscountRepositoryInterface
) : ViewModel() {

    val eventFlow: StateFlow<ProductDiscountRepositoryInterface.Event> = productDiscountRepository.eventFlow

    fun onEventHandled() {
        productDiscountRepository.clearEvent()
    }
}
