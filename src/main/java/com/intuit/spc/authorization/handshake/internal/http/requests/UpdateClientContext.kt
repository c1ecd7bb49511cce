/*
 * Starts client activation in the background on the networking scope and returns its Job.
 */
package com.intuit.spc.authorization.handshake.internal.http.requests

import com.intuit.spc.authorization.handshake.internal.http.HttpClient

import kotlinx.coroutines.Job

internal fun HttpClient.updateClientContextAsync(): Job = HttpClient.launchNetworking {
    activateClient()
}
