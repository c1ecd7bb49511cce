/*
 * Two possible outcomes of hydrating a URL: a hydrated string, or failure.
 */
package com.intuit.turbotaxuniversal.appshell.utils.auth

sealed class HydrationResult {
    data class Success(val hydratedURL: String) : HydrationResult()
    object Failure : HydrationResult()
}
