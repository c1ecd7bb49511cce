/*
 * Supplies fixed web-view settings: one redirect for URLs that hold sign-out or logout text, and
 * strict SSL checking.
 */
package com.intuit.turbotax.mobile.canadaLegacy.web

import com.intuit.turbotax.mobile.canadaLegacy.web.base.WebViewManagerRepositoryInterface
import com.intuit.turbotax.platform.web.redirect.DefaultRedirectType
import com.intuit.turbotax.platform.web.redirect.Redirect
import com.intuit.turbotax.platform.web.redirect.RedirectRule
import com.intuit.turbotax.platform.web.redirect.RedirectType

class WebViewManagerRepository: WebViewManagerRepositoryInterface{
  /**
   * An OrList holds two Contains rules, for the substrings signout and logout, and maps them to
   * the default SIGN_OUT redirect type.
   */
  val signout = Redirect(
    type = RedirectType.Default(DefaultRedirectType.SIGN_OUT),
    rule = RedirectRule.OrList(
      listOf(
        RedirectRule.Contains("signout"),
        RedirectRule.Contains("logout")
      )
    )
  )

  /**
   * The getter builds a new one-element list on each access, always holding the same signout
   * instance.
   */
  override val supportedUrlRedirections: List<Redirect> get() {
    return listOf(signout)
  }

  /**
   * Constant getter: strict SSL checking is reported as enabled on every access.
   */
  override val isStrictSSLCheckEnabled: Boolean get() {
    return true
  }
}
