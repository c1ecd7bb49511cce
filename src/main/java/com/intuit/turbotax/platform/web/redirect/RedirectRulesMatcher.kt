/*
 * Evaluates a RedirectRule tree against a URL string, recursing into OrList and AndList children
 * by building a fresh matcher for each child.
 */
package com.intuit.turbotax.platform.web.redirect

class RedirectRulesMatcher(
    private val rule: RedirectRule
) {
    fun matches(url: String): Boolean {
        when (rule) {
            is RedirectRule.StartsWith -> return url.startsWith(rule.string)
            is RedirectRule.Contains -> return url.contains(rule.string)
            is RedirectRule.ContainsNot -> {
                // When the substring is absent, this branch falls through to the final return
                // true.
                if (url.contains(rule.string)) return false
            }
            is RedirectRule.OrList -> {
                var rulesMatch = false
                rule.rules.forEach {
                    // Short circuit on OR....
                    if (rulesMatch) {
                        return true
                    }
                    rulesMatch =
                        RedirectRulesMatcher(it).matches(url)
                }
                // An empty OrList matches nothing and yields false; otherwise this is the last
                // child's result.
                return rulesMatch
            }
            is RedirectRule.AndList -> {
                var rulesMatch = true
                rule.rules.forEach {
                    // Short circuit
                    if (!rulesMatch) {
                        return false
                    }
                    rulesMatch =
                        RedirectRulesMatcher(it).matches(url)
                }
                return rulesMatch
            }
        }
        return true
    }
}
