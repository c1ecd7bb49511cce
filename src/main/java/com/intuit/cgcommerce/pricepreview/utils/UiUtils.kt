/*
 * Formats prices for display: whole values print without decimals, others with exactly two.
 */
package com.intuit.cgcommerce.pricepreview.utils

class UiUtils {
        companion object {
            fun formatPrice(price: Double): String {
                val intPrice = price.toInt()
                // 12.0 becomes "12"; 12.5 goes through "%.2f" in the default locale.
                return if (price == intPrice.toDouble()) {
                    intPrice.toString()
                } else {
                    "%.2f".format(price)
                }
            }

        }
    }
