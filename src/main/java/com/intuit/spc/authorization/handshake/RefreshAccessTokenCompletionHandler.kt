/*
 * Callback for refreshing an access token: scopes on success, an exception on failure, both
 * nullable.
 */
package com.intuit.spc.authorization.handshake

interface RefreshAccessTokenCompletionHandler {
    fun refreshAccessTokenCompleted(scopes: Collection<String>?)
    fun refreshAccessTokenFailed(exception: Exception?)
}
