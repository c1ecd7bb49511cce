/*
 * Checks that a whole price is formatted without decimals and a fractional one with exactly two.
 */
package com.intuit.cgcommerce.pricepreview.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class UiUtilsTest {

    @Test
    fun wholePricesDropTheDecimals() {
        assertEquals("89", UiUtils.formatPrice(89.0))
        assertEquals("89.50", UiUtils.formatPrice(89.5))
    }
}
