/*
 * Carries a concurrency flag and a nullable couplingId, typed as a ResponsePayload.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponsePayload

data class ConcurrencyData(
    var allowConcurrency: Boolean,
    var couplingId: String?
) :
    ResponsePayload
