package com.intuit.shfab.features.fab.model

/**
 * One weighted queue of the expert wait time: a channel whose queue matches name adds its wait
 * time times weight.
 */
data class ChannelQueue(
    val name: String? = null,
    val weight: Double? = null
)
