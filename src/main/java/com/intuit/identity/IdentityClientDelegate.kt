package com.intuit.identity

/**
 * The partner app implements these callbacks to keep its native session in step with the web flow.
 */
interface IdentityClientDelegate {
    /**
     * Invoked when the SDK detects that the session in the partner web app has resulted in a signed in
     * Identity state.
     * Partner applications should ensure that the native authentication session persists as well.
     * @param signOutRequested Indicates whether a sign out from the partner web app was requested
     * before the web partner app signed in.
     */
    fun webToAppSignInRequested(signOutRequested: Boolean)

    /**
     * Invoked when the user has cancelled the web sign in flow. Partner applications
     * will be ceding back control of the authentication session back to the partner application.
     * The SDK will delete the active pending session.
     */
    fun signInFromWebCancelled()
}
