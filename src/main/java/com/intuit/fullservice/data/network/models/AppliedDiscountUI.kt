/*
 * Models the result of applying a discount as Success, Idle or Error.
 */
package com.intuit.fullservice.data.network.models

sealed class AppliedDiscountUI {
    data class Success(val discount: AppliedDiscount) : AppliedDiscountUI() {
        /**
         * A null displayName yields the text "null applied".
         */
        val snackBarMessage: String
            get() = "${discount.displayName} applied"
    }
    object Idle: AppliedDiscountUI()
    object Error: AppliedDiscountUI()

}
