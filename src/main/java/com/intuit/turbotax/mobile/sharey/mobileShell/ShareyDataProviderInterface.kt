/*
 * Async lookups that report a string or null through a callback.
 */
package com.intuit.turbotax.mobile.sharey.mobileShell

interface ShareyDataProviderInterface {
    fun getTermsUrl(result: (String?) -> Unit)

    fun getShareLink(result: (String?) -> Unit)
}
