/*
 * Wraps a single nullable provider name; SubChannels holds one per media channel.
 */
package com.intuit.smartlook.data.remote.dto.getconversation

data class Provider(
    val provider: String?
)
