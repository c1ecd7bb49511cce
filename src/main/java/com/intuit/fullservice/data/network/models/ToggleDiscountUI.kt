/*
 * UI state for a discount toggle: Idle, Error, or Success holding the AppliedDiscount.
 */
package com.intuit.fullservice.data.network.models

sealed class ToggleDiscountUI {
    object Idle : ToggleDiscountUI()
    data class Success(val discount: AppliedDiscount) : ToggleDiscountUI() {
        /**
         * Builds the text from applied; for example, applied=false gives "<displayName>
         * unapplied".
         */
        fun getSnackBarMessage() = when(discount.applied) {
            true -> "${discount.displayName} applied"
            false -> "${discount.displayName} unapplied"
        }
    }
    object Error : ToggleDiscountUI()
}
