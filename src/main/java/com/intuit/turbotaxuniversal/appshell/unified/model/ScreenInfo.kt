/*
 * Wraps a ScreenInfoPayload, defaulting to an empty payload when none is given.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class ScreenInfo (
        val payload: ScreenInfoPayload = ScreenInfoPayload()
)
