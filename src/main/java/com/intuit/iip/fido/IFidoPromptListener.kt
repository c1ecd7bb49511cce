/*
 * Callbacks that report when an authenticator prompt appears and when it goes away.
 */
package com.intuit.iip.fido

interface IFidoPromptListener {
    fun promptShown()
    fun promptDismissed()
}
