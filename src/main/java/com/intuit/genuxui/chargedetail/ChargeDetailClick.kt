/*
 * Adapts an (Int) -> Unit callback into a no-argument click handler bound to one fixed index.
 */
package com.intuit.genuxui.chargedetail

private class ChargeDetailClick(
    private val onChargeDetailClicked: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onChargeDetailClicked(index)
    }
}
