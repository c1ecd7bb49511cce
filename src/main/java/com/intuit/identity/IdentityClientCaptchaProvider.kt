/*
 * Exposes the client's window manager secure flag as a Boolean-returning function.
 */
package com.intuit.identity

internal class IdentityClientCaptchaProvider(
    private val client: IdentityClient
) : () -> Boolean {
    override fun invoke(): Boolean = client.configuration.windowManagerSecureFlag
}
