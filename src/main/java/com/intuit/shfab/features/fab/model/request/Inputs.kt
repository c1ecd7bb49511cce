/*
 * Single mutable experience field, nested inside ChannelsRequestPayload as its inputs.
 */
package com.intuit.shfab.features.fab.model.request

data class Inputs(
    var experience: String
)
