/*
 * Turns repository flags, dynamic views and widget request events into UI state for the tax home
 * container. When it is created, it subscribes to widget request events and turns them into a
 * loading flag and the current screen. The screen reads the next-best-action visibility as
 * LiveData and asks for a header fragment when race mode is on.
 */
package com.intuit.turbotaxuniversal.taxhome

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewProviderInterface
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewRequest
import com.intuit.turbotax.mobile.common.dynamicview.DynamicViewType
import com.intuit.turbotax.mobile.taxhome.widget.TaxHomeScreen
import com.intuit.turbotax.mobile.taxhome.widget.TaxHomeWidgetRequest
import com.intuit.turbotax.platform.widget.request.WidgetRequestEmitterInterface
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TaxHomeContainerViewModel @Inject constructor(
    private val dynamicViewProvider: DynamicViewProviderInterface,
    widgetRequestEmitter: WidgetRequestEmitterInterface,
    private val repository: TaxHomeRepositoryInterface,
) : ViewModel() {

    /**
     * asLiveData collects the repository's StateFlow only while this LiveData has an active
     * observer.
     */
    val shouldShowNextBestAction: LiveData<Boolean> = repository.shouldShowNextBestAction.asLiveData()

    /**
     * This is the provider's own flow instance, not a copy, so values emitted through this
     * property or through the provider reach the same collectors.
     */
    val dynamicViewRequestFlow: MutableStateFlow<DynamicViewRequest?> = dynamicViewProvider.dynamicViewRequestFlow
    /**
     * It starts as true, so the screen counts as loading until the first StateChanged event
     * arrives.
     */
    val taxHomeLoadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val currentScreen: MutableStateFlow<TaxHomeScreen> = MutableStateFlow(TaxHomeScreen.TAX_HOME)

    init {
        // The collection runs in viewModelScope and stops when the ViewModel is cleared. A
        // StateChanged with LOADING emits true and any other state emits false. A request that is
        // neither a StateChanged nor a ScreenChanged changes neither flow.
        widgetRequestEmitter.onEvent.onEach { event ->
            when(val request = event.widgetRequest) {
                is TaxHomeWidgetRequest.StateChanged -> taxHomeLoadingFlow.emit(request.state == TaxHomeWidgetRequest.State.LOADING)
                is TaxHomeWidgetRequest.ScreenChanged ->currentScreen.emit(request.screen)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The header comes from the dynamic view provider only when the repository reports race mode.
     * Otherwise there is no header fragment.
     */
    fun getHeaderView(identifier: String): Fragment? = if (repository.shouldShowRaceMode) {
        dynamicViewProvider.provideDynamicView(identifier, DynamicViewType.Header)
    } else {
        null
    }
}
