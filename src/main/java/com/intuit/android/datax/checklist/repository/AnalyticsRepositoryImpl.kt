/*
 * Turns upload status changes and navigation commands into analytics events sent through the
 * sandbox's analytics delegate. Upload tracking starts in the constructor and runs within the
 * given scope. Each navigation call launches its own coroutine. Click events take the currently
 * selected checklist item from the checklist repository, so they are tracked only while an item is
 * selected.
 */
package com.intuit.android.datax.checklist.repository

import com.intuit.android.datax.checklist.models.AnalyticEvent
import com.intuit.android.datax.checklist.models.CheckListAnalyticEvent
import com.intuit.android.datax.checklist.models.FileUploadStatus
import com.intuit.android.datax.checklist.network.model.ChecklistItem
import com.intuit.android.datax.checklist.ui.navigation.AnalyticRoute
import com.intuit.android.datax.checklist.ui.navigation.NavRoute
import com.intuit.android.datax.checklist.ui.navigation.NavState
import com.intuit.android.datax.checklist.utils.warn
import com.intuit.android.datax.checklist.widget.docservice.DocServiceManager
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnalyticsRepositoryImpl(
    val scope: CoroutineScope,
    val sandbox: ISandbox,
    val checklistRepository: ChecklistRepository,
    docServiceManager: DocServiceManager
) : AnalyticsRepository {

    init {
        // Track a view event for every upload status change
        scope.launch {
            // collect suspends while the flow keeps emitting, so this coroutine stays active until
            // the scope is cancelled. Any status other than the three listed is ignored.
            docServiceManager.uploadStatus.collect {
                when (it) {
                    is FileUploadStatus.Success -> sandbox.analyticsDelegate.track(
                        CheckListAnalyticEvent.getViewEvent(screen = "DocCaptureSuccessScreen"), null
                    )
                    is FileUploadStatus.Error -> sandbox.analyticsDelegate.track(
                        CheckListAnalyticEvent.getViewEvent(screen = "DocCaptureFailureScreen"), null
                    )
                    is FileUploadStatus.Uploading -> sandbox.analyticsDelegate.track(
                        CheckListAnalyticEvent.getViewEvent(screen = "uploadDocument_progress"), null
                    )
                    else -> {}
                }

            }
        }
    }

    /**
     * Re-read on every access, so it reflects the selection at the moment a click is handled
     * rather than at construction.
     */
    private val selectedItem: ChecklistItem? get() = checklistRepository.selectedItem.value

    override fun onNavigate(state: NavState) {
        scope.launch {
            try {
                when (state) {
                    is NavState.NavigateToRoute -> {
                        // A path that matches no route, or a route that is not an AnalyticRoute,
                        // produces no tracking.
                        NavRoute.findRouteFromPath(state.command.nextRoute)?.let { route ->
                            if (route is AnalyticRoute) {
                                when (val event = route.analyticEvent) {
                                    is CheckListAnalyticEvent.Viewed -> {
                                        sandbox.analyticsDelegate.track(event, null)
                                    }
                                    is CheckListAnalyticEvent.Clicked -> {
                                        // With no selected item, the click event is dropped
                                        // without being tracked.
                                        selectedItem?.let {
                                            // Mutates the event taken from the route, for example
                                            // detail "open" with item name "W2" becomes "open|W2".
                                            event.uiObjectDetail =
                                                event.uiObjectDetail + "|" + it.name
                                            sandbox.analyticsDelegate.track(event, null)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                // Any exception from the route lookup or tracking is logged as a warning instead
                // of escaping the launched coroutine.
                sandbox.loggingDelegate.warn(AnalyticEvent("Error while sending analytic event for $state"), e)
            }
        }
    }
}
