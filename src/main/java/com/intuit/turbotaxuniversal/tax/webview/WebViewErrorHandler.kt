/*
 * Listens to web view manager events and turns SSL and auth failures into dialog requests
 * published on onActionRequested. Collection starts in init as soon as the object is built. Each
 * error is mapped to a dialog id, and auth failures are logged first. The emit then runs in its
 * own coroutine on the same scope.
 */
package com.intuit.turbotaxuniversal.tax.webview

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.common.extension.toLoggableUrl
import com.intuit.turbotax.platform.web.event.WebViewError
import com.intuit.turbotax.platform.web.event.WebViewManagerEvent
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Handles SSL and auth errors reported by the web view manager.
 */
class WebViewErrorHandler(
    private val scope: CoroutineScope,
    private val webViewManagerEvents: WebViewManagerEventInterface,
    private val loggingDelegate: ILoggingDelegate
) : WebViewRequestHandlerInterface {
    /**
     * The injected form creates its own scope on Dispatchers.Default with a SupervisorJob, so a
     * failing child coroutine does not cancel the event collector.
     */
    @Inject constructor(
        webViewManagerEvents: WebViewManagerEventInterface,
        loggingDelegate: ILoggingDelegate
    ) : this(
        CoroutineScope(
            Dispatchers.Default + SupervisorJob()
        ), webViewManagerEvents, loggingDelegate
    )
    /**
     * This flow has no replay, and it is declared before init so it is initialised before
     * collection starts. emit suspends until current subscribers take a value, and a value emitted
     * while there are no subscribers is lost.
     */
    override val onActionRequested = MutableSharedFlow<WebViewRequestAction>()
    init {
        scope.launch {
            webViewManagerEvents.onEvent.collect {
                when (it) {
                    is WebViewManagerEvent.OnError -> handleWebViewError(it.error)
                    else -> Unit
                }
            }
        }
    }
    internal fun handleWebViewError(error: WebViewError) {
        when (error) {
            is WebViewError.SslError -> onSslError(error)
            is WebViewError.AuthError -> onAuthError(error)
            else -> Unit
        }
    }
    private fun onSslError(sslError: WebViewError.SslError) {
        showDialog(TTUDialogFragment.SSL_ERROR_DIALOG)
    }
    private fun onAuthError(authError: WebViewError.AuthError) {
        loggingDelegate.log(
            LogLevelType.error,
            "UNIFIED_SHELL_ON_WEB_VIEW_ERROR",
            mapOf(
                "errorCode" to authError.errorCode,
                "url" to authError.failingUrl.toLoggableUrl,
                "errorMessage" to authError.message
            )
        )
        showDialog(TTUDialogFragment.ACCESS_ERROR)
    }
    /**
     * emit is a suspend call, so it is launched on scope; this lets the non-suspending error
     * handlers return at once.
     */
    private fun showDialog(id: Int) {
        scope.launch {
            onActionRequested.emit(WebViewRequestAction.ShowDialog(id))
        }
    }
}
