package com.intuit.turbotaxuniversal.bottomnav

/**
 * Callback that does nothing
 */
internal object TaxReturnActivityWebViewManagerCallback : () -> Unit {
    /**
     * Used where a callback is needed but no action follows.
     */
    override fun invoke() {}
}
