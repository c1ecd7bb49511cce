/*
 * Declares callbacks for a hydrated URL on success, or a failure with no detail.
 */
package com.intuit.turbotaxuniversal.appshell.unified.listener

interface UrlHydrationCallback {
    fun hydrationSuccess(hydratedUrl: String)
    fun hydrationFailed()
}
