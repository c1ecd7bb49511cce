/*
 * Shows a mobile web widget already queued on the web widget orchestrator; the widget is read at
 * creation and turned into a load request. performRequest sends that request through the base
 * class. It then pops the back stack on every OIHS closed event for as long as the view model
 * lives. unloadWidget sends the matching unload request.
 */
package com.intuit.fullservice.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.intuit.fullservice.appshell.listener.pubsub.OihsClosedListener
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.data.repository.WebviewRepository
import com.intuit.fullservice.domain.models.MobileWebWidget
import com.intuit.fullservice.domain.orchestrator.UIOrchestrator
import com.intuit.fullservice.domain.orchestrator.WebWidgetOrchestrator
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.webview.ShellRequestBuilder
import com.intuit.fullservice.webview.TtoRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Loads the pending mobile web widget and pops back once the OIHS closed event fires.
 */
@HiltViewModel
class WebWidgetViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    webViewOrchestrator: WebviewRepository,
    val config: CompositeConfigInterface,
    webWidgetOrchestrator: WebWidgetOrchestrator,
    val requestBuilder: ShellRequestBuilder,
    val uiOrchestrator: UIOrchestrator,
    private val oihsClosedListener: OihsClosedListener,
    internal val navManager: NavigationManager
) : WebviewViewModel(webViewOrchestrator) {

    /**
     * Precondition: the orchestrator must already hold a MobileWebWidget. A null value throws from
     * !!, and any other type fails the cast, both during construction.
     */
    val widget = webWidgetOrchestrator.loadWidgetRequest.value!! as MobileWebWidget
    override val request: TtoRequest = requestBuilder.buildLoadWebWidgetRequest(
        widget
    )

    override fun performRequest() {
        super.performRequest()
        viewModelScope.launch {
            oihsClosedListener.onEventFired.collectLatest {
                navManager.popBackStack()
            }
        }
    }

    /**
     * This is the same repository object the constructor hands to the base class, so both refer to
     * one instance.
     */
    override val webViewOrchestrator = webViewOrchestrator

    fun unloadWidget() {
        webViewOrchestrator.performRequest(TtoRequest.UnloadWebWidget)
    }
}
