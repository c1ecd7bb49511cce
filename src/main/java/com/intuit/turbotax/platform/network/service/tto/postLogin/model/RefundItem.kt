/*
 * Holds one refund entry, built either by a JSON adapter or from an untyped map through fromData.
 */
package com.intuit.turbotax.platform.network.service.tto.postLogin.model

data class RefundItem(
    val amount: Float?,
    val state: String?,
    val isRefund: Boolean?
) {
    /**
     * True only for the state code "US", so a null state gives false.
     */
    val isFederalRefundData
        get() = state == "US"

    companion object {
        fun fromData(data: Map<String, Any>): RefundItem {
            // A value that is not a Float, such as a Double 12.5, falls back to 0.0f, as a missing
            // value does.
            val amount = data["amt"] as? Float ?: 0.0f
            val state = data["state"] as? String ?: "US"
            val isRefund = data["isRefund"] as? Boolean ?: false

            return RefundItem(
                amount,
                state,
                isRefund
            )
        }
    }
}
