/*
 * Asks the access service whether the current authentication meets an optional target assurance
 * level and the named policies, suspending until the response arrives and returning its
 * isCompliant flag.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.internal.http.HttpClient
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Policy
import com.intuit.spc.authorization.handshake.internal.http.services.AccessService

internal suspend fun HttpClient.checkAuthCompliance(
    targetAal: Int?,
    policyNames: List<String>
) : Boolean {

    return accessService
        .checkAuthCompliance(
            AccessService.CheckAuthComplianceRequest(
                targetAal = targetAal,
                policies = policyNames.map { Policy(name = it, null) }
            )
        )
        .await()
        .isCompliant
}
