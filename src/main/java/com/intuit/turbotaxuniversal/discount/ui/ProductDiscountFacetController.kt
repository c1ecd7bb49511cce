/*
 * Starts collecting the view model's event flow when the controller is built and keeps doing so
 * while the given lifecycle is at least started. Each event other than None goes to onEvent and is
 * then cleared through the view model. An applied discount gets a long snackbar on the binding
 * root plus an info log; the other two events only get the log. Every log carries the code under
 * the discount_code key, and for applied discounts the Discount.code extension picks that code
 * from either discount kind.
 */
package com.intuit.turbotaxuniversal.discount.ui

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.ActivityTaxreturnBottomnavBinding
import com.intuit.turbotaxuniversal.discount.repository.ProductDiscountRepositoryInterface.Discount
import com.intuit.turbotaxuniversal.discount.repository.ProductDiscountRepositoryInterface.Event
import com.intuit.turbotaxuniversal.discount.viewmodel.ProductDiscountViewModel
import kotlinx.coroutines.launch

/**
 * Shows the product discount events on the tax return screen while it is started: an applied
 * discount gets a snackbar naming its code; a received code and a code that could not be applied
 * (yet) are logged. Each event is cleared once handled.
 */
class ProductDiscountFacetController(
    private val productDiscountViewModel: ProductDiscountViewModel,
    lifeCycleOwner: LifecycleOwner,
    private val binding: ActivityTaxreturnBottomnavBinding,
    private val context: Context,
    private val loggingDelegate: ILoggingDelegate
) {

    init {
        lifeCycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each return; a StateFlow hands its
            // current value to a new collector, so an event left uncleared would be handled again.
            lifeCycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                productDiscountViewModel.eventFlow.collect { event ->
                    if (event != Event.None) {
                        onEvent(event)
                        // Cleared only after onEvent returns, so the event has been shown or
                        // logged first.
                        productDiscountViewModel.onEventHandled()
                    }
                }
            }
        }
    }

    private fun onEvent(event: Event) {
        when (event) {
            is Event.DiscountApplied -> {
                Snackbar.make(
                    binding.root,
                    context.getString(R.string.discount_applied, event.discount.code()),
                    Snackbar.LENGTH_LONG
                ).show()
                log("discount_applied", event.discount.code())
            }
            is Event.DiscountCodeReceived -> log("discount_code_received", event.discount)
            is Event.DiscountNotApplied -> log("discount_not_applied", event.discount)
            // The collector filters None out, so this branch does nothing.
            Event.None -> Unit
        }
    }

    /**
     * PCode gives its pCode, SegmentPricing its code; the result fills the snackbar text and the
     * log entry.
     */
    private fun Discount.code(): String = when (this) {
        is Discount.PCode -> pCode
        is Discount.SegmentPricing -> code
    }

    /**
     * Always info level, with the code as the only attribute.
     */
    private fun log(message: String, code: String) {
        loggingDelegate.log(LogLevelType.info, message, mapOf(DISCOUNT_CODE to code))
    }

    private companion object {
        const val DISCOUNT_CODE = "discount_code"
    }
}
