/*
 * Pairs a count with a list of ConnectionPayload entries as a ResponsePayload; count is stored as
 * given and is never derived from the list here.
 */
package com.intuit.widget.oneintuitcontactuswidget.datamodels

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ConnectionPayload

data class GetConnectionsResponsePayload(var count: Int,
                                         var connections: List<ConnectionPayload>) : ResponsePayload
