/*
 * Contract for acting on a single deep-link query parameter value.
 */
package com.intuit.turbotaxuniversal.startup.activity.deeplink

interface DeepLinkQueryParamExecutor {
    fun execute(queryValue: String)
}
