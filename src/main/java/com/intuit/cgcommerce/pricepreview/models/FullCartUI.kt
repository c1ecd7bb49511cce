/*
 * Turns a network FullCart into the FullCartUI display model. The companion builder walks the cart
 * items in their given order and maps each one by its order field into a federal, state or add-on
 * row. Federal rows also carry a forms list built from their applied rates. After the loop it adds
 * a savings row when savings are positive, and picks the subtitle and title string resources from
 * isFbp and the cart state. The result row always uses the cart's preformatted subtotal.
 */
package com.intuit.cgcommerce.pricepreview.models

import androidx.annotation.StringRes
import com.intuit.cgcommerce.pricepreview.R
import com.intuit.cgcommerce.pricepreview.models.CartUIItem.DiscountCartUIItem
import com.intuit.cgcommerce.pricepreview.network.models.FullCart
import com.intuit.cgcommerce.pricepreview.network.models.ItemRate
import com.intuit.cgcommerce.pricepreview.ui.composable.common.CartItemFontStyle
import com.intuit.cgcommerce.pricepreview.utils.UiUtils

/**
 * Display state for the cart overview; result holds the subtotal row, and discountCartUIItem is
 * null when there are no savings.
 */
data class FullCartUI(
    val cartItems: List<CartUIItem>,
    val result: CartUIItem,
    @StringRes
    val subtotalTextResId: Int,
    @StringRes
    val titleResId: Int,
    val fsVoucher: FSVoucher,
    val offerApplied: String? = null,
    val discountCartUIItem: DiscountCartUIItem? = null,
    val isFbp: Boolean = false,
) {
    companion object {
        /**
         * Keeps the input order of fullCart.cartItems; cartLineItem supplies the copy used to
         * detect a state item that has not been added.
         */
        fun transformCartItemsToFullCartUI(fullCart: FullCart,
                                           cartLineItem: Map<String, String>,
                                           cartState: CartState,
                                           offerApplied: String?,
                                           fsVoucher: FSVoucher): FullCartUI {
            val cartItems = mutableListOf<CartUIItem>()
            for (item in fullCart.cartItems) {
                val name = item.displayName ?: ""
                // A missing remaining balance is shown as a formatted 0.0; the strikethrough price
                // falls back to "$0" and the other text fields fall back to empty.
                val amount = "$${UiUtils.formatPrice(item.remainingBalance ?: 0.0)}"
                val subtitle = item.subtitle ?: ""
                val includedList = item.includedList ?: emptyList()
                val primaryTag = item.expandableLabel ?: ""
                val valueFormatted = item.strikeThroughPriceFormatted ?: "$0"
                val cppMessage = item.showDiscountedMsg ?: false
                val appliedForms = transformAppliedRatesToForms(item.appliedRates)
                val cartItemUI = when (item.order) {
                    0 -> {
                        // Scans the whole cart, not just this item, so the federal row is
                        // expandable if any item has more than one applied rate.
                        val showFormsExpandable = getShowFormsExpandable(fullCart)
                        CartUIItem.FederalCartUIItem(
                            name,
                            amount,
                            valueFormatted,
                            subtitle,
                            primaryTag,
                            includedList,
                            cppMessage,
                            appliedForms,
                            showFormsExpandable
                        )
                    }
                    else -> {
                        when (item.order) {
                            1 -> {
                                // A balance of exactly 0.0 shows "-"; a null balance is not equal
                                // to 0.0, so it is formatted as 0.0 instead.
                                val subtotal = if (item.remainingBalance != 0.0) {
                                    "$${UiUtils.formatPrice(item.remainingBalance ?: 0.0)}"
                                } else {
                                    "-"
                                }

                                // Compares the raw nullable subtitle, so if the map lacks this key
                                // and the item has no subtitle, null equals null and the row is
                                // italic.
                                val fontStyle = if (item.subtitle == cartLineItem["line_item.subtitle.state_not_added"]) {
                                    CartItemFontStyle.ITALIC
                                } else {
                                    CartItemFontStyle.NORMAL
                                }

                                CartUIItem.StateCartUIItem(
                                    name,
                                    subtotal,
                                    valueFormatted,
                                    subtitle,
                                    includedList,
                                    primaryTag,
                                    cppMessage,
                                    fontStyle
                                )
                            }
                            else -> {
                                CartUIItem.AddOnsCartUIItem(
                                    name,
                                    amount,
                                    valueFormatted,
                                    primaryTag,
                                    includedList,
                                    cppMessage
                                )
                            }
                        }
                    }
                }

                cartItems.add(cartItemUI)
            }

            // Zero or negative savings yield no discount row.
            val savings: DiscountCartUIItem? = if (fullCart.savings > 0.0) {
                DiscountCartUIItem("$${UiUtils.formatPrice(fullCart.savings)}")
            } else {
                null
            }

            val subtotalTextResId = if (fullCart.isFbp) {
                R.string.cart_fbp_estimated_subtotal
            } else {
                R.string.cart_subtotal
            }

            // The when over CartState is an expression, so adding a CartState value requires a
            // branch here; non-FBP carts ignore cartState.
            val titleResId = if (fullCart.isFbp) {
                when (cartState) {
                    CartState.FINAL -> {
                        R.string.cart_overview_fbp_during_checkout
                    }

                    CartState.ESTIMATE -> {
                        R.string.cart_overview_fbp_pre_checkout
                    }
                }
            } else {
                R.string.cart_overview
            }
            return FullCartUI(
                cartItems,
                CartUIItem.SubtotalCartUIItem("$${fullCart.subtotalFormatted}"),
                subtotalTextResId,
                titleResId,
                fsVoucher,
                offerApplied,
                discountCartUIItem = savings,
                isFbp = fullCart.isFbp
            )
        }

        private fun getShowFormsExpandable(cart: FullCart): Boolean =
            cart.cartItems.any {
                (it.appliedRates?.size ?: 0) > 1
            }

        /**
         * Always starts with "Base service fee", followed by the other rate keys sorted
         * alphabetically; a null list yields just that entry, and "Base Amount" rates are dropped.
         */
        private fun transformAppliedRatesToForms(appliedRates: List<ItemRate>?): List<String> {
            val basicForms = listOf("Base service fee")
            val extraForms = appliedRates?.let {
                val forms = mutableListOf<String>()
                appliedRates.forEach { rate ->
                    val quantity = rate.quantity.toDouble()
                    val isQuantity = quantity > 1
                    // Quantities of exactly 6001 or 1001 never get a count suffix, even though
                    // they exceed one.
                    val isRepeating = quantity != 6001.0 && quantity != 1001.0
                    if (rate.rateKey != "Base Amount") {
                        if (isQuantity && isRepeating) {
                            // Example: key "Form A" with quantity "3.0" becomes "Form A (3)"; with
                            // quantity "1.0" it stays just "Form A".
                            forms.add("${rate.rateKey} (${rate.quantity.replace(".0","")})")
                        } else {
                            forms.add(rate.rateKey)
                        }
                    }
                }
                forms
            } ?: emptyList()
            val sortedExtras = extraForms.sorted()
            return basicForms.plus(sortedExtras)
        }
    }
}
