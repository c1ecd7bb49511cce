/*
 * Module-internal callback for an access-token request: success gives the service's access and
 * refresh token response, failure gives an exception, and both may be null.
 */
package com.intuit.spc.authorization.handshake

import com.intuit.spc.authorization.handshake.internal.http.services.AuthorizationService

internal interface RequestAccessTokenCompletionHandler {
    fun requestAccessTokenCompleted(accessTokenResponse: AuthorizationService.AccessAndRefreshTokenResponse?)

    fun requestAccessTokenFailed(exception: java.lang.Exception?)
}
