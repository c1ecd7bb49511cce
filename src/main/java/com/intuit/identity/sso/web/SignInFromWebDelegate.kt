package com.intuit.identity.sso.web

/**
 * Provides callbacks for signing in from web.
 */
interface SignInFromWebDelegate {

    /**
     * Called when the user cancels signing in from web.
     */
    fun signInFromWebCancelled()


    /**
     * Called when signing in from web is requested.
     * [signOutRequested] tells whether a sign out was requested as well.
     */
    fun signInFromWebRequested(signOutRequested: Boolean)
}
