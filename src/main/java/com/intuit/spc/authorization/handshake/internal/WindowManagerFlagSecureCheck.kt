package com.intuit.spc.authorization.handshake.internal

import com.intuit.identity.AuthorizationClient

/**
 * Checks to see if the window manager (screen capture state) is set to secure.
 */
internal class WindowManagerFlagSecureCheck(
    private val authClient: AuthorizationClient
) : () -> Boolean {

    /**
     * Reads the client's flag on every call, so a change to screen capture state is seen by the
     * next check.
     */
    override fun invoke(): Boolean {
        return authClient.isWindowManagerFlagSecure()
    }
}
