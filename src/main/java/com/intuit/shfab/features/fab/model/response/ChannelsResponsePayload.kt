/*
 * Response body that wraps a read-only list of Channel entries.
 */
package com.intuit.shfab.features.fab.model.response

data class ChannelsResponsePayload(
    val channels: List<Channel>
)
