/*
 * Adapts web sign-in callbacks to the client delegate; a web sign-in request is passed on as a
 * web-to-app sign-in request.
 */
package com.intuit.identity

import com.intuit.identity.sso.web.SignInFromWebDelegate

internal class IdentityClientSignInFromWebDelegate(
    private val delegate: IdentityClientDelegate
) : SignInFromWebDelegate {
    override fun signInFromWebRequested(signOutRequested: Boolean) {
        delegate.webToAppSignInRequested(signOutRequested)
    }

    override fun signInFromWebCancelled() {
        delegate.signInFromWebCancelled()
    }
}
