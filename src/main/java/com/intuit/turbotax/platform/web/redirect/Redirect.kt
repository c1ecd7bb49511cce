/*
 * Pairs a redirect type with the RedirectRule its URLs are tested against.
 */
package com.intuit.turbotax.platform.web.redirect

data class Redirect(val type: RedirectType, val rule: RedirectRule)
