/*
 * Declares what the UI layer observes and calls: read-only StateFlows for the external link to
 * open, the topic, page render data and several flags, alongside methods the UI uses to report
 * events or request actions.
 */
package com.intuit.fullservice.domain.orchestrator

import com.intuit.fullservice.appshell.models.PageData
import com.intuit.fullservice.appshell.models.Topic
import com.intuit.fullservice.ui.models.ExternalLinkOption
import kotlinx.coroutines.flow.StateFlow

interface UIOrchestrator {
    fun onDestroy()

    val openExternalLink : StateFlow<ExternalLinkOption?>

    val topic: StateFlow<Topic>

    val isFullyRendered: StateFlow<PageData>

    fun resetTopic()

    val isCameFromCow : StateFlow<Boolean>

    val fsHubReady : StateFlow<Boolean>

    val hasLaunchedTda : StateFlow<Boolean>

    fun onTdaLaunched(hasLaunched : Boolean)
  
    fun setCameFromCow(fromCow : Boolean)

    fun openDeepLink(url : String)

    fun onDismissExternalLink()

    /**
     * Takes the link together with a flag for whether the user chose to go to it, so one call
     * covers both outcomes.
     */
    fun onNavigationToExternalLink(isGoToLink : Boolean, link : ExternalLinkOption)
}
