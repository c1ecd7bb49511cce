/*
 * Backs an access point with a list of image models and hooks for its lifecycle events.
 * fetchImages collects the use case's flow inside viewModelScope, and each emission replaces the
 * list that observers read from imageListLiveData. The init, shown and tapped hooks each write a
 * flow log line; shown and tapped also send view and click analytics with the input params' title,
 * but only when those params are non-null. The nested Factory takes the same constructor
 * arguments, so ViewModelProvider can build this view model with its dependencies.
 */
package com.intuit.shfab.features.pillaccesspoint.presentation.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.shfab.features.fab.analytics.AnalyticsEventTracker
import com.intuit.shfab.features.fab.utilities.FabWidgetLogger
import com.intuit.shfab.features.pillaccesspoint.data.model.PillAccessPointInputParams
import com.intuit.shfab.features.pillaccesspoint.data.model.PillAccessPointUIImageModel
import com.intuit.shfab.features.pillaccesspoint.domain.PillAccessPointImageUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PillAccessPointViewModel(
    private val sandbox: ISandbox,
    private val pillAccessPointInputParams: PillAccessPointInputParams?,
    private val analyticsEventTracker: AnalyticsEventTracker,
    private val widgetLogger: FabWidgetLogger,
    private val pillAccessPointImageUseCase : PillAccessPointImageUseCase
) : ViewModel() {
    /**
     * Starts as an empty list, so observers get an empty list until the use case emits; nothing
     * merges emissions, so each one replaces the whole list.
     */
    private val _imageListLiveData = MutableStateFlow<List<PillAccessPointUIImageModel>>(listOf())
    val imageListLiveData : StateFlow<List<PillAccessPointUIImageModel>>
        get() = _imageListLiveData

    fun fetchImages(){
        // Each call starts a new collector, so two calls leave two collections writing to the same
        // state; all of them are cancelled when the view model is cleared.
        viewModelScope.launch {
            pillAccessPointImageUseCase.fetchImages().collect{
                _imageListLiveData.value = it
            }
        }
    }

    fun onAccessPointInit() {
        widgetLogger.logFlowEvent(LogLevelType.info, "PILL_ACCESS_POINT_BUTTON_INIT")
    }

    fun onAccessPointButtonShown() {
        // With null params the analytics call is skipped, but the log line below still runs.
        pillAccessPointInputParams?.run {
            analyticsEventTracker.accessPointViewed(
                buttonText = title
            )
        }
        widgetLogger.logFlowEvent(LogLevelType.info, "PILL_ACCESS_POINT_BUTTON_SHOWN")
    }

    fun onAccessPointClicked() {
        pillAccessPointInputParams?.run {
            analyticsEventTracker.accessPointClicked(
                buttonText = title
            )
        }
        widgetLogger.logFlowEvent(LogLevelType.info, "PILL_ACCESS_POINT_BUTTON_TAPPED")
    }

    class Factory(
        private val sandbox: ISandbox,
        private val pillAccessPointInputParams: PillAccessPointInputParams?,
        private val analyticsEventTracker: AnalyticsEventTracker,
        private val widgetLogger: FabWidgetLogger,
        private val pillAccessPointImageUseCase: PillAccessPointImageUseCase
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // True when the requested class is this view model or one of its supertypes, such as
            // ViewModel; the cast to T below is unchecked.
            if (modelClass.isAssignableFrom(PillAccessPointViewModel::class.java)) {
                return PillAccessPointViewModel(
                    sandbox = sandbox,
                    pillAccessPointInputParams = pillAccessPointInputParams,
                    analyticsEventTracker = analyticsEventTracker,
                    widgetLogger = widgetLogger,
                    pillAccessPointImageUseCase = pillAccessPointImageUseCase
                ) as T
            } else {
                // A request for any other view model class fails here instead of returning a wrong
                // type.
                throw IllegalArgumentException("Unable to construct viewmodel")
            }
        }
    }
}
