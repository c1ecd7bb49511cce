/*
 * Models URL tests as a tree: three leaf substring checks, plus OrList and AndList nodes that nest
 * further rules, all evaluated by RedirectRulesMatcher.
 */
package com.intuit.turbotax.platform.web.redirect

sealed class RedirectRule {
    data class StartsWith(val string: String) : RedirectRule()

    data class Contains(val string: String) : RedirectRule()

    data class ContainsNot(val string: String) : RedirectRule()

    data class OrList(val rules: List<RedirectRule>) : RedirectRule()

    data class AndList(val rules: List<RedirectRule>) : RedirectRule()
}
