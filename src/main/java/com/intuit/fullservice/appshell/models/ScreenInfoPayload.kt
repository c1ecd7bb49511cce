/*
 * Nests a ScreenInfoObj under obj, defaulting to an object with every field at its default.
 */
package com.intuit.fullservice.appshell.models

data class ScreenInfoPayload(
    val obj: ScreenInfoObj = ScreenInfoObj()
)
