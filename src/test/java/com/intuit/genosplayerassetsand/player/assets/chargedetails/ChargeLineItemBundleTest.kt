/*
 * Checks that a charge line item survives being turned into a flat map, then into a Bundle, then
 * back into line-item data. The product name, amount, charge type, quantity and the order of the
 * details must all come back unchanged. Robolectric supplies Android's Bundle class on the JVM.
 */
package com.intuit.genosplayerassetsand.player.assets.chargedetails

import com.intuit.genuxui.chargedetail.ChargeDetailData
import com.intuit.genuxui.chargedetail.ChargeLineItemData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A charge line clicked in the charge-details asset travels as a flat map and a Bundle. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChargeLineItemBundleTest {

    @Test
    fun chargeLineSurvivesTheTripThroughMapAndBundle() {
        val line = ChargeLineItemData(
            productName = "Deluxe",
            amount = "69.00 USD",
            chargeType = ChargeDetailData("Charge", "One time"),
            quantity = ChargeDetailData("Quantity", "1"),
            details = listOf(ChargeDetailData("State", "CA"), ChargeDetailData("Tax", "5.00 USD")),
        )

        // The three conversions are chained, so a field dropped by any one of them fails the test.
        val back = line.toMap().toChargeLineItemDataBundle().toChargeLineItemData()

        assertEquals("Deluxe", back.productName)
        assertEquals("69.00 USD", back.amount)
        // Comparing label-value Pairs checks both strings of a ChargeDetailData in one assertion.
        assertEquals("Charge" to "One time", back.chargeType.label to back.chargeType.value)
        assertEquals("Quantity" to "1", back.quantity.label to back.quantity.value)
        // List equality is ordered, so State and Tax coming back swapped would fail here.
        assertEquals(listOf("State" to "CA", "Tax" to "5.00 USD"), back.details.map { it.label to it.value })
    }
}
