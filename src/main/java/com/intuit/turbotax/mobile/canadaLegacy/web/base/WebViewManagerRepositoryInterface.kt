/*
 * Supplies the supported URL redirects and the strict SSL check flag.
 */
package com.intuit.turbotax.mobile.canadaLegacy.web.base

import com.intuit.turbotax.platform.web.redirect.Redirect

interface WebViewManagerRepositoryInterface {
    val supportedUrlRedirections: List<Redirect>
    val isStrictSSLCheckEnabled: Boolean
}
