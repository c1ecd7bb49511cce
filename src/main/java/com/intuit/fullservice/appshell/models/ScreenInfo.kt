/*
 * Wraps a ScreenInfoPayload, so screen details are reached as payload, then obj.
 */
package com.intuit.fullservice.appshell.models

data class ScreenInfo(
    val payload: ScreenInfoPayload = ScreenInfoPayload()
)
