/*
 * Suspending approve and deny calls for a pending remote sign-in request.
 */
package com.intuit.iip.remotesignin

interface RemoteSignInApprovalApi {
    suspend fun approve()
    suspend fun deny()
}
