package com.intuit.fullservice.data.network.models

/**
 * The primary photo of a pro profile; uri is null when the profile has no photo address.
 */
data class Primary(
    val uri: String? = null
)
