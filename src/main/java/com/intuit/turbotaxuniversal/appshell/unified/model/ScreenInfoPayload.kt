/*
 * Wraps a ScreenInfoObj, which defaults to one built from its own defaults.
 */
package com.intuit.turbotaxuniversal.appshell.unified.model

class ScreenInfoPayload (
        val obj: ScreenInfoObj = ScreenInfoObj()
)
