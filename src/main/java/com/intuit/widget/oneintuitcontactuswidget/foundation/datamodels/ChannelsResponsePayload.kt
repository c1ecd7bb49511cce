/*
 * Holds a list of Channel values and an optional priority string, typed as a ResponsePayload.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponsePayload

data class ChannelsResponsePayload(
    var channels: List<Channel>,
    var priority: String?
) : ResponsePayload
