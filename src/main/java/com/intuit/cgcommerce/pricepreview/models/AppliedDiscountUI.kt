/*
 * Represents the state of applying a discount: idle, failed, or succeeded with the applied
 * discount, whose display name fills the snackbar message.
 */
package com.intuit.cgcommerce.pricepreview.models

import com.intuit.cgcommerce.pricepreview.R
import com.intuit.cgcommerce.pricepreview.network.models.AppliedDiscount

sealed class AppliedDiscountUI {
    data class Success(val discount: AppliedDiscount): AppliedDiscountUI() {
        val snackBarMessage: SnackBarMessage
            get() = SnackBarMessage(R.string.discount_applied, discount.displayName)
    }
    object Idle: AppliedDiscountUI()
    object Error: AppliedDiscountUI()
}
