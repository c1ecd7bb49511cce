/*
 * Listens to the web-view manager's event stream and sorts error events by kind, and it exposes a
 * shared flow through which it can ask the host to act. The init block subscribes to onEvent in
 * the given scope, so collection lasts as long as that scope does. Only OnError events reach
 * handleWebViewError, which splits them into SSL and auth branches. Actions are emitted on
 * onActionRequested from coroutines launched in the same scope.
 */
package com.intuit.turbotax.mobile.canadaLegacy.web

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.canadaLegacy.web.base.WebViewActionPublisherInterface
import com.intuit.turbotax.mobile.canadaLegacy.web.base.WebViewRequestAction
import com.intuit.turbotax.platform.web.event.WebViewError
import com.intuit.turbotax.platform.web.event.WebViewManagerEvent
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WebViewErrorHandler(
  private val scope: CoroutineScope,
  private val webViewManagerEvents: WebViewManagerEventInterface,
  private val loggingDelegate: ILoggingDelegate,
): WebViewActionPublisherInterface {

  /**
   * The injected constructor builds its own scope on the Default dispatcher with a SupervisorJob,
   * so one failed child coroutine does not cancel the event subscription or later emits.
   */
  @Inject
  constructor(
    webViewManagerEvents: WebViewManagerEventInterface,
    loggingDelegate: ILoggingDelegate,
  ) : this(CoroutineScope(Dispatchers.Default + SupervisorJob()), webViewManagerEvents, loggingDelegate)

  /**
   * With default settings this flow has no replay and no buffer: emit suspends until every current
   * subscriber takes the value, and a value emitted with no subscriber is lost.
   */
  override val onActionRequested = MutableSharedFlow<WebViewRequestAction>()

  init {
    webViewManagerEvents.onEvent.onEach { event ->
      if(event is WebViewManagerEvent.OnError){
        handleWebViewError(event.error)
      }
    }.launchIn(scope)
  }

  /**
   * Error kinds other than SslError and AuthError fail both checks and are ignored.
   */
  private fun handleWebViewError(error: WebViewError){
    if(error is WebViewError.SslError){
      onSslError(error)
    }else if(error is WebViewError.AuthError){
      onAuthError(error)
    }
  }

  private fun onSslError(sslError: WebViewError.SslError){
  }

  private fun onAuthError(authError: WebViewError.AuthError){

  }

  private fun showDialog(id: Int) {
    // The emit is wrapped in launch so a non-suspending caller can publish; any suspension happens
    // in the scope, not in the caller.
    scope.launch {
      onActionRequested.emit(WebViewRequestAction.ShowDialog(id))
    }
  }
}
