/*
 * Runs single rules from TTMobileRedirectRules through RedirectRulesMatcher to see which URLs they
 * claim: signOut needs both the app host part and the signout keyword, and ezExtension takes the
 * extension start page but not its #ttl URL.
 */
package com.intuit.turbotaxuniversal.tax.webview

import com.intuit.turbotax.platform.web.redirect.RedirectRulesMatcher
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's web view redirect rules: which URLs leave the web view for a native action. */
class TTMobileRedirectRulesTest {

    private fun matches(rule: com.intuit.turbotax.platform.web.redirect.RedirectRule, url: String) =
        RedirectRulesMatcher(rule).matches(url)

    @Test
    fun signOutNeedsTheAppHostAndTheKeyword() {
        assertTrue(matches(TTMobileRedirectRules.signOut, "ttu://signout"))
        // Matches although the scheme is https and a query follows, so the rule does not pin the
        // scheme.
        assertTrue(matches(TTMobileRedirectRules.signOut, "https://ttu:signout?x=1"))
        assertFalse(matches(TTMobileRedirectRules.signOut, "https://www.other.example/signout"))
    }

    @Test
    fun ezExtensionKeepsTheTtlPageInTheWebView() {
        assertTrue(matches(TTMobileRedirectRules.ezExtension, "https://myturbotax.intuit.com/eze/start"))
        // The #ttl fragment is the only difference from the matching start URL above.
        assertFalse(matches(TTMobileRedirectRules.ezExtension, "https://myturbotax.intuit.com/eze/#ttl"))
    }
}
