package com.intuit.turbotax.mobile.tto.ui.viewmodel

import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.mobile.tto.ui.repository.WebWidgetRepositoryInterface
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository
import com.intuit.turbotax.platform.web.interfaces.WebWidget

/**
 * Open class meant to be used as a base for Adapters to interact with the state present on the WebWidget
 */
open class WebWidgetViewModel(
    val webWidget: WebWidget,
    orchestrator: TtoOrchestratorInterface,
    debugOptionRepository: DebugOptionRepository,
    private val webWidgetRepository: WebWidgetRepositoryInterface
) : TtoViewModel(orchestrator, debugOptionRepository) {
    /**
     * Each widget's own id is its target, so the orchestrator can address widgets separately.
     */
    override val screenIdentifier: String = webWidget.id

    /**
     * Opens the widget view in the UI.
     */
    fun openWidget() {
        // UI state is updated before the orchestrator is told the widget opened.
        webWidgetRepository.openWidget(webWidget)
        orchestrator.performRequest(TtoRequest.OpenWidget(webWidget))
    }

    /**
     * Closes the widget view in the UI.
     */
    fun closeWidget() {
        // The close request names the repository's current widget, which may differ from this view
        // model's widget.
        webWidgetRepository.currentWidget?.let { widget ->
            orchestrator.performRequest(TtoRequest.CloseWidget(widget))
        }
        // The repository resets state only if webWidget is still the current widget.
        webWidgetRepository.closeWidget(webWidget)
    }
}
