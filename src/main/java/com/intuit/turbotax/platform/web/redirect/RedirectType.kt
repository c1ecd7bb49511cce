/*
 * Identifies a redirect either by a built-in DefaultRedirectType or by a custom string name.
 */
package com.intuit.turbotax.platform.web.redirect

sealed class RedirectType {
    data class Custom(val name: String) : RedirectType()

    data class Default(val type: DefaultRedirectType) : RedirectType()
}
