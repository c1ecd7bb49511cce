/*
 * Carries a count and a list of Slot entries as a ResponsePayload; both properties are mutable.
 */
package com.intuit.widget.oneintuitcontactuswidget.datamodels

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponsePayload

data class GetConnectionSlotsResponsePayload(var count: Int,
                                             var slots: List<Slot>) : ResponsePayload
