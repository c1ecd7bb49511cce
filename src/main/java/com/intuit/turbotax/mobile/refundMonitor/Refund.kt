package com.intuit.turbotax.mobile.refundMonitor

/**
 * One amount of the refund monitor: the federal return or one state's. The amount is the absolute
 * value; isRefund tells a refund (true) from tax due (false).
 */
sealed class Refund {
    abstract val amount: Int
    abstract val isRefund: Boolean

    data class Federal(
        override val amount: Int,
        override val isRefund: Boolean
    ) : Refund()

    data class State(
        override val amount: Int,
        override val isRefund: Boolean,
        val stateCode: String
    ) : Refund()
}
