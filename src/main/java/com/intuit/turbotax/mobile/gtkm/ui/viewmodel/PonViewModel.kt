/*
 * Builds the embedded help page URL for a point-of-need reference and logs open and close UI
 * events that carry the reference under the "content" key.
 */
package com.intuit.turbotax.mobile.gtkm.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.config.feature.interfaces.UrlConfigInterface
import javax.inject.Inject

class PonViewModel @Inject constructor(
  private val urlConfig: UrlConfigInterface,
  private val loggingDelegate: ILoggingDelegate
) : ViewModel() {

  /**
   * The ref is appended as given, without encoding, and "?" is always added. For example, base B
   * and ref abc give B?_embeddedMobile=true&ponId=abc, so the base should have no query of its
   * own.
   */
  fun getPonUrl(ref: String): String =
    urlConfig.ponHelpServerBaseUrl + "?_embeddedMobile=true&ponId=" + ref

  fun onOpenPon(ref: String) {
    loggingDelegate.log(LogLevelType.info, LOG_EVENT_UI_EVENT_OPEN, mapOf(LOG_KEY_CONTENT to ref))
  }

  fun onClosePon(ref: String) {
    loggingDelegate.log(LogLevelType.info, LOG_EVENT_UI_EVENT_CLOSE, mapOf(LOG_KEY_CONTENT to ref))
  }

  companion object {
    const val LOG_EVENT_UI_EVENT_OPEN = "ui_open"
    const val LOG_EVENT_UI_EVENT_CLOSE = "ui_close"
    const val LOG_KEY_CONTENT = "content"
  }
}
