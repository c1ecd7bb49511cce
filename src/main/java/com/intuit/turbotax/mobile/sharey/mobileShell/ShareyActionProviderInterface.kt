/*
 * Lets callers report three flow outcomes without depending on the shell's action delegate.
 */
package com.intuit.turbotax.mobile.sharey.mobileShell

interface ShareyActionProviderInterface {
    fun skip()
    fun completed()
    fun cancel()
}
