/*
 * Listens to the web view manager's event stream and logs each redirect. A sign-out redirect
 * becomes a logout: a widget logout request plus a Logout action on this handler's shared flow.
 * Collection starts in init on the given scope, so events are handled from construction onward.
 * Every other redirect is only logged.
 */
package com.intuit.turbotax.mobile.canadaLegacy.web

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.canadaLegacy.web.base.WebViewActionPublisherInterface
import com.intuit.turbotax.mobile.canadaLegacy.web.base.WebViewRequestAction
import com.intuit.turbotax.platform.common.auth.AuthRepositoryInterface
import com.intuit.turbotax.platform.web.event.WebViewManagerEvent
import com.intuit.turbotax.platform.web.event.WebViewManagerEventInterface
import com.intuit.turbotax.platform.web.redirect.DefaultRedirectType
import com.intuit.turbotax.platform.web.redirect.RedirectType
import com.intuit.turbotax.platform.widget.request.WidgetRequest
import com.intuit.turbotax.platform.widget.request.WidgetRequestPublisherInterface

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WebViewUrlRedirectHandler(
    private val scope: CoroutineScope,
    webViewManagerEvents: WebViewManagerEventInterface,
    private val loggingDelegate: ILoggingDelegate,
    private val widgetRequestPublisher: WidgetRequestPublisherInterface
) : WebViewActionPublisherInterface {

    /**
     * Builds its own scope on the default dispatcher with a supervisor job, so a failing child
     * coroutine does not cancel the event collection.
     */
    @Inject
    constructor(
        webViewManagerEvents: WebViewManagerEventInterface,
        loggingDelegate: ILoggingDelegate,
        widgetRequestPublisher: WidgetRequestPublisherInterface
    ) : this(
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        webViewManagerEvents,
        loggingDelegate,
        widgetRequestPublisher
    )

    /**
     * Has no replay or buffer, so emit waits for current subscribers, and an action emitted while
     * none are subscribed is lost.
     */
    override val onActionRequested: MutableSharedFlow<WebViewRequestAction> = MutableSharedFlow()

    init {
        webViewManagerEvents.onEvent
            .onEach {
                if (it is WebViewManagerEvent.OnRedirect) {
                    handleRedirect(it)
                }
            }
            .launchIn(scope)
    }

    private fun handleRedirect(redirect: WebViewManagerEvent.OnRedirect) {
        loggingDelegate.log(
            LogLevelType.info,
            "webView_redirect_handled",
            mapOf("url" to redirect.url, "component" to "Canada")
        )

        val type = redirect.type
        // Only a Default redirect of type SIGN_OUT has an effect; Custom and any other types end
        // in empty branches.
        when (type) {
            is RedirectType.Default -> {
                when (type.type) {
                    DefaultRedirectType.SIGN_OUT -> {
                        onLogout(AuthRepositoryInterface.LogoutReason.UserInitiated)
                    }
                    else -> {

                    }
                }
            }
            is RedirectType.Custom -> {
                when (type.name) {

                    else -> {

                    }
                }
            }
            else -> {

            }
        }
    }

    private fun onLogout(reason: AuthRepositoryInterface.LogoutReason) {
        // The flag is true only for UserInitiated, which the single caller here always passes.
        val request = WidgetRequest.Logout(
            reason == AuthRepositoryInterface.LogoutReason.UserInitiated
        )
        widgetRequestPublisher.publishRequest(request)

        // emit is a suspend call, so it runs in a new coroutine; the widget request above has
        // already been published synchronously.
        scope.launch {
            onActionRequested.emit(WebViewRequestAction.Logout)
        }
    }
}
