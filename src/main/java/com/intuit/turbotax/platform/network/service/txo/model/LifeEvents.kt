package com.intuit.turbotax.platform.network.service.txo.model

/**
 * Life events section of the GTKM data sent to TXO.
 */
data class LifeEvents(
    var receivedUnemployment: Boolean = false
)
