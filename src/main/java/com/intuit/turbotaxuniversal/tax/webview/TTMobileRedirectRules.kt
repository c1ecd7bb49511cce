/*
 * Defines fixed URL-matching rules for the tax web view, built from RedirectRule prefix and
 * substring checks, with no other state. Most rules put ttuHost first in an AndList and add one
 * Contains keyword, so they differ only by that keyword. The rest are prefix lists, a combined
 * include and exclude check, or a single prefix.
 */
package com.intuit.turbotaxuniversal.tax.webview

import com.intuit.turbotax.platform.web.redirect.RedirectRule

object TTMobileRedirectRules {
    /**
     * Matches URLs using the app's own "ttu" scheme or host prefixes.
     */
    val ttuHost: RedirectRule.OrList =
        RedirectRule.OrList(
            listOf<RedirectRule>(
                RedirectRule.StartsWith("ttu://"),
                RedirectRule.StartsWith("https://www.intuit.com"),
                RedirectRule.StartsWith("https://ttu:")
            )
        )

    /**
     * Each prefix here also begins with a ttuHost prefix, so any URL that matches beacon satisfies
     * ttuHost as well.
     */
    val beacon: RedirectRule.OrList =
        RedirectRule.OrList(
            listOf<RedirectRule>(
                RedirectRule.StartsWith("ttu://beacon"),
                RedirectRule.StartsWith("https://ttu:beacon")
            )
        )

    /**
     * The inner list accepts the two eze prefixes or the myturbotax eze path, and ContainsNot then
     * drops the "#ttl" variant, so ".../eze/" passes while ".../eze/#ttl" does not.
     */
    val ezExtension: RedirectRule.AndList =
        RedirectRule.AndList(
            listOf(
                RedirectRule.OrList(
                    listOf(
                        RedirectRule.StartsWith("ttu://ezeextension"),
                        RedirectRule.StartsWith("https://ttu:ezeextension"),
                        RedirectRule.Contains("myturbotax.intuit.com/eze")
                    )
                ),
                RedirectRule.ContainsNot("myturbotax.intuit.com/eze/#ttl")
            )
        )

    /**
     * The keyword is checked with Contains, not as a prefix, so a ttuHost URL with "signout"
     * anywhere, in the path or the query, matches.
     */
    val signOut: RedirectRule.AndList =
        RedirectRule.AndList(
            listOf(
                ttuHost,
                RedirectRule.Contains("signout")
            )
        )

    val appStoreReview: RedirectRule.AndList =
        RedirectRule.AndList(
            listOf(
                ttuHost,
                RedirectRule.Contains("appStoreReview")
            )
        )

    val amend: RedirectRule.AndList =
        RedirectRule.AndList(
            listOf(
                ttuHost,
                RedirectRule.Contains("amend")
            )
        )

    /**
     * [ttuHost] URLs that contain externalLink.
     * ```html
     * <a href="ttu://externalLink?url=http://...">Some anchor text</a>
     * ```
     */
    val externalLink: RedirectRule.AndList =
        RedirectRule.AndList(
            listOf(
                ttuHost,
                RedirectRule.Contains("externalLink")
            )
        )

    val appSettings: RedirectRule.AndList =
        RedirectRule.AndList(
            listOf(
                ttuHost,
                RedirectRule.Contains("appSettings")
            )
        )

    val downloadPdf: RedirectRule.AndList =
        RedirectRule.AndList(
            listOf(
                ttuHost,
                RedirectRule.Contains("getPdf")
            )
        )

    val finishAndFile: RedirectRule.OrList =
        RedirectRule.OrList(
            listOf(
                RedirectRule.StartsWith("ttu://fnf"),
                RedirectRule.StartsWith("https://www.intuit.com/fnf"),
                RedirectRule.StartsWith("https://ttu:fnf")
            )
        )

    val delegatedUser: RedirectRule.AndList =
        RedirectRule.AndList(
            listOf(
                ttuHost,
                RedirectRule.Contains("startTTOForDelegatedUsers")
            )
        )

    val addState: RedirectRule.AndList =
        RedirectRule.AndList(
            listOf(
                ttuHost,
                RedirectRule.Contains("addState")
            )
        )

    val sharey: RedirectRule.AndList =
        RedirectRule.AndList(
            listOf(
                ttuHost,
                RedirectRule.Contains("sharey")
            )
        )

    val launchApp: RedirectRule.AndList =
        RedirectRule.AndList(
            listOf(
                ttuHost,
                RedirectRule.Contains("launchApp")
            )
        )

    val documentUpload: RedirectRule.AndList =
        RedirectRule.AndList(
            listOf(
                ttuHost,
                RedirectRule.Contains("documentUpload")
            )
        )

    /**
     * A lone prefix with no ttuHost condition that matches only reCAPTCHA audio URLs with a query
     * after audio.mp3.
     */
    val recaptcha =
        RedirectRule.StartsWith("https://www.google.com/recaptcha/api/audio.mp3?")

    val sessionEvent =
        RedirectRule.AndList(
            listOf(
                ttuHost,
                RedirectRule.Contains("handleSessionEvent")
            )
        )

    val error =
        RedirectRule.StartsWith("ttu://error")

}
