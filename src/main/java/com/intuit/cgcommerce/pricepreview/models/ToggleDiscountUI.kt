/*
 * Models a discount toggle as idle, failed or succeeded. A success carries the resulting discount
 * and builds the snackbar message for it, choosing the applied or unapplied text.
 */
package com.intuit.cgcommerce.pricepreview.models

import com.intuit.cgcommerce.pricepreview.R
import com.intuit.cgcommerce.pricepreview.network.models.AppliedDiscount

sealed class ToggleDiscountUI {

    object Idle : ToggleDiscountUI()

    data class Success(val discount: AppliedDiscount) : ToggleDiscountUI() {

        fun getSnackBarMessage(): SnackBarMessage {
            return if (discount.applied) SnackBarMessage(
                R.string.discount_applied,
                discount.displayName
            ) else SnackBarMessage(R.string.discount_unapplied, discount.displayName)
        }

    }

    object Error : ToggleDiscountUI()
}
