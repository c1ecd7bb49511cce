package com.intuit.turbotax.feature.taxcaster.ui.model

import com.intuit.turbotax.feature.taxcaster.ui.view.RefundMonitor

/**
 * Refund Type with value.
 *
 * @property type of the [RefundMonitor] instance.
 * @property amount a [Long] value desired for this refund.
 */
data class RefundData(
    val type: RefundMonitor.Type,
    val amount: Long
)
