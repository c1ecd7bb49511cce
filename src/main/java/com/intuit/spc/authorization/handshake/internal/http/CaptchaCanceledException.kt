package com.intuit.spc.authorization.handshake.internal.http

/**
 * The user left the CAPTCHA challenge without solving it.
 */
object CaptchaCanceledException : Exception("The CAPTCHA challenge was canceled") {
    private fun readResolve(): Any = CaptchaCanceledException
}
