/*
 * Backs the timeline widget as a TtoViewModel: it names its screen, supplies an initial request
 * that navigates to the tax timeline route, and logs an info message when the fragment is viewed.
 * From construction it collects the topic repository's flow in viewModelScope, so collection ends
 * when the view model is cleared. Each time that flow emits the MYTT topic id, a new close event
 * is posted for observers of closeWidgetEvent.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.mobile.tto.ui.viewmodel.TtoViewModel
import com.intuit.turbotax.platform.common.CustomEvent
import com.intuit.turbotax.platform.common.debug.DebugOptionRepository
import com.intuit.turbotaxuniversal.model.Topic
import com.intuit.turbotaxuniversal.model.repository.interfaces.TopicStateRepositoryInterface
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The view model that powers the timeline widget.
 */
class TimelineViewModel @Inject constructor(
    orchestrator: TtoOrchestratorInterface,
    debugOptionRepository: DebugOptionRepository,
    topicRepository: TopicStateRepositoryInterface,
    private val ttoRequestFactory: TtoRequestFactory,
    private val loggingDelegate: ILoggingDelegate
) : TtoViewModel(
    orchestrator,
    debugOptionRepository
) {
    override val screenIdentifier: String = "TIMELINE"

    /**
     * As a getter, this asks the factory for a fresh request on every read instead of caching one.
     */
    override val initialRequest: TtoRequest
        get() = ttoRequestFactory.buildNavigateToRouteRequest(
            TtoRequestFactory.Route.TaxTimeline
        )

    fun onTimelineFragmentViewed() {
        loggingDelegate.log(
            LogLevelType.info,
            "Dashboard tax timeline widget viewed",
            mapOf()
        )
    }

    /**
     * Only this class posts to the mutable backing field; the view sees it read-only through
     * closeWidgetEvent.
     */
    private val _closeWidgetEvent = MutableLiveData<CustomEvent<Unit>>()
    val closeWidgetEvent: LiveData<CustomEvent<Unit>>
        get() = _closeWidgetEvent

    init {
        topicRepository.topicFlow
            .onEach { topicId ->
                if (topicId == Topic.Id.MYTT) {
                    // postValue hands the event to the main thread, and if several arrive before
                    // it runs, only the last is delivered.
                    _closeWidgetEvent.postValue(CustomEvent(Unit))
                }
            }
            .launchIn(viewModelScope)
    }
}
