/*
 * Gives page script a set of methods to call through the JavaScript interface and turns some of
 * those calls into native work. Script calls arrive on a WebView background thread, not the main
 * thread. A handled call first sends a request synchronously to the orchestrator or the widget
 * publisher. It then emits a WebViewRequestAction on onActionRequested from a coroutine in the
 * bridge's own scope, so the script's thread never waits for collectors.
 */
package com.intuit.turbotax.mobile.canadaLegacy.web

import android.webkit.JavascriptInterface
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.canadaLegacy.web.base.WebViewActionPublisherInterface
import com.intuit.turbotax.mobile.canadaLegacy.web.base.WebViewRequestAction
import com.intuit.turbotax.mobile.canadaLegacy.web.request.ShellRequestBuilderInterface
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.platform.widget.request.WidgetRequest
import com.intuit.turbotax.platform.widget.request.WidgetRequestPublisherInterface
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

class WebViewJavascriptBridge(
  private val scope: CoroutineScope,
  private val loggingDelegate: ILoggingDelegate,
  private val widgetRequestPublisher: WidgetRequestPublisherInterface,
  private val ttoOrchestrator: TtoOrchestratorInterface,
  private val shellRequestBuilder: ShellRequestBuilderInterface
) : WebViewActionPublisherInterface {

  /**
   * The injected constructor creates a scope on the Default dispatcher with a SupervisorJob, so a
   * failed emit coroutine does not cancel the scope for later calls.
   */
  @Inject
  constructor(
    loggingDelegate: ILoggingDelegate,
    widgetRequestPublisher: WidgetRequestPublisherInterface,
    ttoOrchestrator: TtoOrchestratorInterface,
    shellRequestBuilder: ShellRequestBuilderInterface
  ) : this(
    CoroutineScope(Dispatchers.Default + SupervisorJob()),
    loggingDelegate,
    widgetRequestPublisher,
    ttoOrchestrator,
    shellRequestBuilder
  )

  /**
   * No replay or buffer here: an action emitted while nothing collects is dropped, and otherwise
   * emit suspends inside its launched coroutine until every collector has taken it.
   */
  override val onActionRequested = MutableSharedFlow<WebViewRequestAction>()


  companion object {
    // onPageLoading compares incoming page names against this value with exact string equality.
    private const val PAGE_NAME_PRODUCE_SELECTOR = "PRODUCT_SELECTOR_PAGE"
  }

  @JavascriptInterface
  fun onWindowLoad(payload: String) {
    //TODO: unimplemented
  }

  @JavascriptInterface
  fun onPageLoading(pageName: String) {
    // Any page name other than the product-selector name is ignored.
    if (pageName == PAGE_NAME_PRODUCE_SELECTOR) {
      // The request is built and passed to the orchestrator on the calling script thread, before
      // the coroutine below is launched.
      ttoOrchestrator.performRequest(
        shellRequestBuilder.obtainDifmInfoAndStartReturn()
      )

      // The loading-screen action reaches collectors later, on the Default dispatcher, after
      // performRequest has already returned.
      scope.launch {
        onActionRequested.emit(WebViewRequestAction.ShowLoadingScreen)
      }
    }
  }

  @JavascriptInterface
  fun onPageDomReady(payload: String) {
    //TODO: unimplemented
  }

  @JavascriptInterface
  fun showNativeLoginWidget() {
    // The Logout widget request, with argument false, is published synchronously. The matching
    // Logout action is emitted afterward from the scope.
    widgetRequestPublisher.publishRequest(WidgetRequest.Logout(false))
    scope.launch {
      onActionRequested.emit(WebViewRequestAction.Logout)
    }
  }


  @JavascriptInterface
  fun onPostOnBoardingFinished(isLastCall: Boolean, response: String?) {
    //TODO: unimplemented
  }

  @JavascriptInterface
  fun trackKochavaEvent(payload: String) {
    //TODO: unimplemented

  }

  @JavascriptInterface
  fun openMyDocs() {
    //TODO: unimplemented

  }

  @JavascriptInterface
  fun closeMyDocs() {
    //TODO: unimplemented

  }

  @JavascriptInterface
  fun startNewReturn(hideDIFM: Boolean) {
    //TODO: unimplemented

  }

  @JavascriptInterface
  fun requestAppReview() {
    //TODO: unimplemented

  }

  @JavascriptInterface
  fun requestAppReviewOptional() {
    //TODO: unimplemented
  }

  @JavascriptInterface
  fun handleSegmentPayloadFromTTO(payload: String) {
    //TODO: unimplemented
  }

  @JavascriptInterface
  fun showWhatsComingTaxChangesScreen() {
    //TODO: unimplemented
  }

  @JavascriptInterface
  fun showWhatsComingTRAScreen() {
    //TODO: unimplemented
  }

}
