/*
 * Builds carts from minimal network models and checks the display rows derived from them, along
 * with the savings and strike-through totals a cart computes. The helpers fill every field a case
 * does not use with null, so only the balance, order, rates and strike-through price vary.
 */
package com.intuit.cgcommerce.pricepreview.models

import com.intuit.cgcommerce.pricepreview.network.models.Cart
import com.intuit.cgcommerce.pricepreview.network.models.CartItem
import com.intuit.cgcommerce.pricepreview.network.models.FullCart
import com.intuit.cgcommerce.pricepreview.network.models.ItemRate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FullCartUITest {

    private fun item(order: Int, balance: Double, rates: List<ItemRate>? = null) = CartItem(
        product = null, displayName = "item $order", showDiscountedMsg = null, removable = null,
        remainingBalance = balance, remainingBalanceFormatted = null, strikeThroughPrice = null,
        strikeThroughPriceFormatted = null, appliedRates = rates, order = order, includedList = null,
        subtitle = null, expandableLabel = null
    )

    private fun rate(key: String, quantity: String) =
        ItemRate(rateKey = key, listPrice = "0", purchasePrice = "0", maxPrice = "0", quantity = quantity)

    @Test
    fun cartBecomesFederalStateAndSavingsRows() {
        // The casts below expect order 0 with a balance to become the federal row and order 1 to
        // become the state row, while the rates supply the tax form lines.
        val cart = FullCart(
            cartItems = listOf(
                item(0, 89.0, listOf(rate("Base Amount", "1"), rate("Schedule C", "3.0"))),
                item(1, 0.0)
            ),
            subtotalFormatted = "89",
            savings = 10.0,
            totalStrikeThroughPrice = 0.0
        )

        val ui = FullCartUI.transformCartItemsToFullCartUI(cart, emptyMap(), CartState.ESTIMATE, null, FSVoucher())

        val federal = ui.cartItems[0] as CartUIItem.FederalCartUIItem
        assertEquals("$89", federal.priceLabel)
        // Base Amount is shown as Base service fee, and a quantity of 3.0 is printed as a whole 3
        // after the rate name.
        assertEquals(listOf("Base service fee", "Schedule C (3)"), federal.expandableTaxForms)
        assertTrue(federal.shouldShowTaxFormsExpandable)
        // A zero balance prints as a dash rather than a price.
        assertEquals("-", (ui.cartItems[1] as CartUIItem.StateCartUIItem).priceLabel)
        assertEquals("$10", ui.discountCartUIItem?.titleLabel)
        assertEquals("$89", ui.result.titleLabel)
    }

    /** A cart whose estimations come back empty is priced from its own items. */
    @Test
    fun aCartWithEmptyEstimationsIsPricedFromItsOwnItems() {
        val cart = Cart(
            total = 30.0, totalFormatted = "30", totalDiscount = 20.0, totalDiscountFormatted = "20", currency = "USD",
            items = listOf(item(0, 30.0).copy(strikeThroughPrice = 50.0)), priorityCodes = emptyList(),
            segments = emptyList(), estimations = emptyList()
        )

        // With no estimations, the savings of 20 and the strike-through total of 50 come from the
        // cart's own fields and its item, whose strike-through price is 50 against a balance of
        // 30.
        assertEquals(20.0, cart.calculateSavings(), 0.001)
        assertEquals(50.0, cart.getTotalStrikethroughPricing(), 0.001)
    }
}
