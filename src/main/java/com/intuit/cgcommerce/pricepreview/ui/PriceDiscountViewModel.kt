/*
 * Exposes discount-screen state to the UI as StateFlows and runs the discount actions (apply a
 * code, toggle a discount, retry loading) in viewModelScope. The discount list comes from the
 * discount repository's flow and is mapped into UI models, while Fetching and Error results switch
 * the shared progress and error-screen flags. Apply and toggle share the same progress flag, and
 * on success both refetch the price cart and report a snackbar message through the caller's
 * callback. Each action is wrapped in a named performance interaction that is started before the
 * work and ended with a success or failure status.
 */
package com.intuit.cgcommerce.pricepreview.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.cgcommerce.pricepreview.models.AppliedDiscountUI
import com.intuit.cgcommerce.pricepreview.models.DiscountUI
import com.intuit.cgcommerce.pricepreview.models.Result
import com.intuit.cgcommerce.pricepreview.models.SnackBarMessage
import com.intuit.cgcommerce.pricepreview.models.ToggleDiscountUI
import com.intuit.cgcommerce.pricepreview.repository.CommerceDiscountRepository
import com.intuit.cgcommerce.pricepreview.repository.CommercePriceCartRepository
import com.intuit.cgcommerce.pricepreview.utils.platform.PerformanceDelegate

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PriceDiscountViewModel @Inject constructor(
    private val priceCartRepository: CommercePriceCartRepository,
    private val discountRepository: CommerceDiscountRepository,
    private val sandbox: ISandbox
) : ViewModel() {
    /**
     * Only onAddCodeBtnClicked writes this flag, and it only ever sets it to true.
     */
    private val _isAddCodeBtnClicked = MutableStateFlow<Boolean>(false)
    val isAddCodeBtnClicked: StateFlow<Boolean> = _isAddCodeBtnClicked
    private val _showProgress = MutableStateFlow<Boolean>(false)
    val showProgress: StateFlow<Boolean> = _showProgress
    /**
     * Text-field state for a typed code: Idle, Error after an empty or rejected code, or Success
     * with the applied discount.
     */
    private val _appliedDiscount = MutableStateFlow<AppliedDiscountUI>(AppliedDiscountUI.Idle)
    val appliedDiscount: StateFlow<AppliedDiscountUI> = _appliedDiscount

    private val _showErrorScreen = MutableStateFlow<Boolean>(false)
    val showErrorScreen: StateFlow<Boolean> = _showErrorScreen

    /**
     * Starts collecting eagerly with null as the initial value, so null means no list yet, still
     * fetching, or failed. mapLatest drops an unfinished mapping when a newer result arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val discounts = discountRepository.discounts.mapLatest {
        when(it){
            is Result.Fetching->{
                _showProgress.value = true
                null
            }
            is Result.Success->{
                _showProgress.value = false
                DiscountUI.transformDiscountsToDiscountsUI(it.value)
            }
            is Result.Error->{
                _showProgress.value = false
                // The error screen stays visible until retryGetDiscount or another
                // showErrorScreen(false) call hides it.
                showErrorScreen(true)
                null
            }
            else -> null
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        null
    )

    fun onAddCodeBtnClicked(){
        _isAddCodeBtnClicked.value = true
    }
    fun applyDiscount(discountCode: String, displaySnackBar: (SnackBarMessage)->Unit) {
        // An empty code is rejected locally. No request is made, no progress is shown and no
        // interaction is started.
        if (discountCode.isEmpty()) {
            _appliedDiscount.value = AppliedDiscountUI.Error
        } else {
            viewModelScope.launch {
                _showProgress.value = true
                PerformanceDelegate.startCustomerInteraction(
                    sandbox, "cgcommerce_apply_new_discount"
                )
                when (val result = discountRepository.applyDiscount(applyDiscount = discountCode)) {
                    is Result.Success->{
                        // Uses the first entry of the returned discounts as the applied discount.
                        val appliedDiscount = AppliedDiscountUI.Success(result.value.discounts[0])
                        // The cart is refetched before the Success state and the snackbar are
                        // published.
                        priceCartRepository.fetchFromServer()
                        _appliedDiscount.value = appliedDiscount
                        displaySnackBar(appliedDiscount.snackBarMessage)
                        PerformanceDelegate.endCustomerInteraction(
                            sandbox,
                            "cgcommerce_apply_new_discount",
                            status = CIStatus.SUCCESS,
                            degraded = false
                        )

                    }
                    is Result.Error->{
                        _appliedDiscount.value = AppliedDiscountUI.Error
                        PerformanceDelegate.endCustomerInteraction(
                            sandbox,
                            "cgcommerce_apply_new_discount",
                            status = CIStatus.FAILURE,
                            degraded = false
                        )
                    }
                    else -> PerformanceDelegate.endCustomerInteraction(
                        sandbox,
                        "cgcommerce_apply_new_discount",
                        status = CIStatus.FAILURE,
                        degraded = false
                    )
                }
                // Reached after every branch of the when, so each completed apply call clears the
                // progress it set.
                _showProgress.value = false
            }
        }

    }

    fun toggleDiscount(
        discountId: String,
        applied: Boolean,
        displaySnackBar: (SnackBarMessage) -> Unit
    ) {
        viewModelScope.launch {
            _showProgress.value = true
            PerformanceDelegate.startCustomerInteraction(
                sandbox,
                "cgcommerce_toggle_discount"
            )
            val discountResult = discountRepository.toggleDiscount(
                discountId = discountId,
                applied = applied
            )
            // A failed toggle sets no error state. It only records a failed interaction before the
            // progress flag is cleared.
            if (discountResult is Result.Success) {
                PerformanceDelegate.endCustomerInteraction(
                    sandbox,
                    "cgcommerce_toggle_discount",
                    status = CIStatus.SUCCESS,
                    degraded = false
                )
                // Unlike applyDiscount, the interaction is ended before the cart refetch, so the
                // refetch is not part of the measured time.
                priceCartRepository.fetchFromServer()
                val toggleDiscountUI =
                    ToggleDiscountUI.Success(discountResult.value.discounts[0])
                displaySnackBar(toggleDiscountUI.getSnackBarMessage())

            } else {
                PerformanceDelegate.endCustomerInteraction(
                    sandbox,
                    "cgcommerce_toggle_discount",
                    status = CIStatus.FAILURE,
                    degraded = false
                )
            }
            _showProgress.value = false
        }
    }

    /**
     * Hides the error screen first, then asks the repository to load again. The outcome reaches
     * the UI through the discounts flow, which turns progress on for Fetching and back on the
     * error screen for Error.
     */
    fun retryGetDiscount() = viewModelScope.launch {
        showErrorScreen(false)
        discountRepository.getDiscounts()
    }
    /**
     * Returns the field to Idle, which clears an Error left by a rejected or empty code.
     */
    fun clearTextFieldError(){
        _appliedDiscount.value = AppliedDiscountUI.Idle
    }
    fun showErrorScreen(isShow: Boolean) {
        _showErrorScreen.value = isShow
    }

    /**
     * Must be paired with onScreenRendered, which ends this same named interaction as a success.
     */
    fun onStartScreenRendering() {
        PerformanceDelegate.startCustomerInteraction(sandbox, "cgcommerce_manage_discount")
    }

    /**
     * Always reports SUCCESS. A failed discount load is not recorded here.
     */
    fun onScreenRendered() {
        PerformanceDelegate.endCustomerInteraction(
            sandbox = sandbox,
            interactionName = "cgcommerce_manage_discount",
            status = CIStatus.SUCCESS,
            degraded = false
        )
    }
}
