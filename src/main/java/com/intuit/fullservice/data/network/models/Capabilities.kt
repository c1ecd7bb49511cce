/*
 * Holds a single flag, isTTUApp, which defaults to true when omitted.
 */
package com.intuit.fullservice.data.network.models

data class Capabilities (
    val isTTUApp: Boolean = true
)
