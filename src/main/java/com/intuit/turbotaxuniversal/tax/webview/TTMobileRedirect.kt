/*
 * Builds one Redirect for each built-in redirection. Each Redirect pairs a DefaultRedirectType
 * constant with the TTMobileRedirectRules entry of the same name, and redirect() does the pairing.
 * Because this is a Kotlin object, all seventeen values are created together, in declaration
 * order, the first time any of them is read.
 */
package com.intuit.turbotaxuniversal.tax.webview

import com.intuit.turbotax.platform.web.redirect.DefaultRedirectType
import com.intuit.turbotax.platform.web.redirect.Redirect
import com.intuit.turbotax.platform.web.redirect.RedirectType

/**
 * The app's built-in web view redirections: each pairs a DefaultRedirectType, which
 * WebViewUrlRedirectHandler dispatches on, with its URL rule from TTMobileRedirectRules.
 */
object TTMobileRedirect {
    /**
     * Each value is a val built once, so every reader gets the same Redirect instance for a given
     * type.
     */
    val beacon = redirect(DefaultRedirectType.BEACON, TTMobileRedirectRules.beacon)
    val ezExtension = redirect(DefaultRedirectType.EZ_EXTENSION, TTMobileRedirectRules.ezExtension)
    val signOut = redirect(DefaultRedirectType.SIGN_OUT, TTMobileRedirectRules.signOut)
    val appStoreReview = redirect(DefaultRedirectType.APP_STORE_REVIEW, TTMobileRedirectRules.appStoreReview)
    val amend = redirect(DefaultRedirectType.AMEND, TTMobileRedirectRules.amend)
    val externalLink = redirect(DefaultRedirectType.EXTERNAL_LINK, TTMobileRedirectRules.externalLink)
    val appSettings = redirect(DefaultRedirectType.APP_SETTINGS, TTMobileRedirectRules.appSettings)
    val finishAndFile = redirect(DefaultRedirectType.FINISH_AND_FILE, TTMobileRedirectRules.finishAndFile)
    val downloadPdf = redirect(DefaultRedirectType.DOWNLOAD_PDF, TTMobileRedirectRules.downloadPdf)
    val delegatedUser = redirect(DefaultRedirectType.DELEGATED_USER, TTMobileRedirectRules.delegatedUser)
    val addState = redirect(DefaultRedirectType.ADD_STATE, TTMobileRedirectRules.addState)
    /**
     * As with the other lines, the property name matches both the rule's name and the constant,
     * apart from its case.
     */
    val sharey = redirect(DefaultRedirectType.SHAREY, TTMobileRedirectRules.sharey)
    val launchApp = redirect(DefaultRedirectType.LAUNCH_APP, TTMobileRedirectRules.launchApp)
    val documentUpload = redirect(DefaultRedirectType.DOCUMENT_UPLOAD, TTMobileRedirectRules.documentUpload)
    val recaptcha = redirect(DefaultRedirectType.RECAPTCHA, TTMobileRedirectRules.recaptcha)
    val sessionEvent = redirect(DefaultRedirectType.SESSION_EVENT, TTMobileRedirectRules.sessionEvent)
    val error = redirect(DefaultRedirectType.ERROR, TTMobileRedirectRules.error)

    /**
     * Wraps the constant in RedirectType.Default before handing it to Redirect. The rule is passed
     * on unchanged.
     */
    private fun redirect(type: DefaultRedirectType, rule: com.intuit.turbotax.platform.web.redirect.RedirectRule) =
        Redirect(RedirectType.Default(type), rule)
}
