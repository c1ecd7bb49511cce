/*
 * Two suspend extensions on HttpClient send an approval or a denial for a remote sign-in's polling
 * reference through factorsService, then wait on await() for the call to finish.
 */
package com.intuit.iip.remotesignin.service

import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.services.FactorsService

internal suspend fun HttpClient.approveRemoteSignIn(pollingReference: String) {
    factorsService.approve(FactorsService.RemoteSignInApproveRequest(pollingReference)).await()
}

internal suspend fun HttpClient.denyRemoteSignIn(pollingReference: String) {
    factorsService.deny(FactorsService.RemoteSignInDenyRequest(pollingReference)).await()
}
