/*
 * Feeds the tax home screen its data and turns user actions there into analytics calls, navigation
 * events and widget requests. Tile and next-best-action models stream from the repository's flows
 * into LiveData while the view model is alive. onResume asks the repository to refresh them, which
 * happens only if the view model is registered as a lifecycle observer. A tile click first passes
 * a lock check against the store: a locked tile posts an unlock prompt event. Confirming the
 * unlock records it in the store and then takes the same route as an unlocked click. Feature flags
 * come from the config and are on only for its V2 version.
 */
package com.intuit.turbotax.mobile.taxhome.ui.viewModel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.turbotax.mobile.taxhome.analytics.TaxHomeAnalyticsInterface
import com.intuit.turbotax.mobile.taxhome.model.NextBestActionModel
import com.intuit.turbotax.mobile.taxhome.model.SectionTopic
import com.intuit.turbotax.mobile.taxhome.model.Tile
import com.intuit.turbotax.mobile.taxhome.model.TileModel
import com.intuit.turbotax.mobile.taxhome.model.TileState
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeDataRepositoryInterface
import com.intuit.turbotax.mobile.taxhome.repository.TaxHomeStore
import com.intuit.turbotax.mobile.taxhome.widget.TaxHomeScreen
import com.intuit.turbotax.mobile.taxhome.widget.TaxHomeWidgetRequest
import com.intuit.turbotax.mobile.toolbar.ToolbarConfigModel
import com.intuit.turbotax.mobile.toolbar.ToolbarConfiguration
import com.intuit.turbotax.mobile.toolbar.ToolbarMenuConfigurationInterface
import com.intuit.turbotax.platform.common.Event
import com.intuit.turbotax.platform.config.feature.interfaces.TaxHomeConfigInterface
import com.intuit.turbotax.platform.config.remote.model.TaxHomeConfig
import com.intuit.turbotax.platform.widget.request.WidgetRequestPublisherInterface
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TaxHomeViewModel @Inject constructor(
    private val taxHomeConfiguration: TaxHomeConfigInterface,
    private val toolbarMenuConfiguration: ToolbarMenuConfigurationInterface,
    private val widgetRequestPublisher: WidgetRequestPublisherInterface,
    private val taxHomeDataRepository: TaxHomeDataRepositoryInterface,
    private val analytics: TaxHomeAnalyticsInterface,
    private val taxHomeStore: TaxHomeStore
) : ViewModel(), DefaultLifecycleObserver {

    private val _backPressedEvent = MutableLiveData<Event<Boolean>>()
    val backPressedEvent: LiveData<Event<Boolean>> = _backPressedEvent

    private val _navigationEvent = MutableLiveData<Event<NavigationEvent>>()
    val navigationEvent: LiveData<Event<NavigationEvent>> = _navigationEvent

    private val _tileModel = MutableLiveData<List<TileModel>>()
    val tileModel: LiveData<List<TileModel>> = _tileModel

    private val _nextBestActionModel = MutableLiveData<NextBestActionModel>()
    val nextBestActionModel: LiveData<NextBestActionModel> = _nextBestActionModel

    /**
     * The flag is read once, at construction, so a later config change does not update this
     * LiveData.
     */
    private val _showNextBestAction = MutableLiveData(isNextBestActionEnabled())
    val showNextBestAction: LiveData<Boolean> = _showNextBestAction

    init {
        // postValue lets the flows emit from any thread, and collection stops when viewModelScope
        // is cleared; if several values are posted before the main thread runs, observers see only
        // the last one.
        taxHomeDataRepository.tileModelFlow
            .onEach { tileModel -> _tileModel.postValue(tileModel) }
            .launchIn(viewModelScope)

        taxHomeDataRepository.nextBestActionModelFlow
            .onEach { model -> _nextBestActionModel.postValue(model) }
            .launchIn(viewModelScope)
    }

    private fun isNextBestActionEnabled(): Boolean {
        // The result is true only when the version is V2, the v2 block is present and its flag is
        // true; a null v2 or any other version gives false.
        return if (taxHomeConfiguration.version == TaxHomeConfig.Version.V2) {
            taxHomeConfiguration.v2?.nextBestActionEnabled == true
        } else {
            false
        }
    }

    fun isTimeEstimateEnabled(): Boolean {
        return if (taxHomeConfiguration.version == TaxHomeConfig.Version.V2) {
            taxHomeConfiguration.v2?.timeEstimateEnabled == true
        } else {
            false
        }
    }

    fun isProgressEnabled(): Boolean {
        return if (taxHomeConfiguration.version == TaxHomeConfig.Version.V2) {
            taxHomeConfiguration.v2?.progressEnabled == true
        } else {
            false
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Refreshed data arrives through the flows collected in init, not as a return value.
        taxHomeDataRepository.refresh()
    }

    fun getToolbarConfigModel(toolbarConfiguration: ToolbarConfiguration): ToolbarConfigModel {
        return toolbarMenuConfiguration.getToolbarConfigModel(toolbarConfiguration)
    }

    // Sections with topics stay accessible once the user has unlocked them in the store.
    private fun isSectionLocked(tileModel: TileModel): Boolean {
        // Example: a Locked tile with topics whose section the store has marked unlocked returns
        // false and opens its topic screen, while a Locked tile without topics returns true
        // whatever the store holds.
        return if (tileModel.hasSectionTopics) {
            tileModel.state is TileState.Locked && !taxHomeStore.isSectionUnlocked(tileModel.section)
        } else {
            tileModel.state is TileState.Locked
        }
    }

    private fun showUnlockPrompt(tileModel: TileModel) {
        _navigationEvent.postValue(Event(NavigationEvent.ShowUnlockPrompt(tileModel)))
    }

    private fun navigateOnTileClick(tileModel: TileModel) {
        // Tiles with topics open the topic screen locally and tell the widget that the screen
        // changed; other tiles hand the click to the widget as TileClicked.
        if (tileModel.hasSectionTopics) {
            _navigationEvent.postValue(Event(NavigationEvent.ShowSectionTopic(tileModel)))
            widgetRequestPublisher.publishRequest(
                TaxHomeWidgetRequest.ScreenChanged(TaxHomeScreen.SECTION_TOPIC)
            )
        } else {
            emitTileClickedRequest(tileModel)
        }
    }

    fun onTileSelected(tileModel: TileModel) {
        // Analytics are recorded before the lock check, so clicks on locked tiles are counted too.
        analytics.taxHomeScreen.onTileClicked(tileModel.section)

        if (isSectionLocked(tileModel)) {
            showUnlockPrompt(tileModel)
        } else {
            navigateOnTileClick(tileModel)
        }
    }

    fun onSectionTopicSelected(tile: Tile, sectionTopic: SectionTopic) {
        analytics.sectionTopicScreen.onSectionTopicClicked(tile, sectionTopic)
        widgetRequestPublisher.publishRequest(
            TaxHomeWidgetRequest.NavigateTo(sectionTopic.topicId)
        )
    }

    fun onTimelineClicked() {
        analytics.taxHomeScreen.onDocumentsClicked()
        widgetRequestPublisher.publishRequest(TaxHomeWidgetRequest.TimelineClicked())
    }

    fun onNextBestActionClicked() {
        // This reads the flow's current value rather than the LiveData, so nothing is logged or
        // sent while that value is still null.
        taxHomeDataRepository.nextBestActionModelFlow.value?.let { model ->
            analytics.nextBestAction.onContinue(model)
            widgetRequestPublisher.publishRequest(TaxHomeWidgetRequest.NavigateTo(model.topicId))
        }
    }

    fun onNextBestActionViewed() {
        taxHomeDataRepository.nextBestActionModelFlow.value?.let { model ->
            analytics.nextBestAction.onViewed(model)
        }
    }

    fun onAddMoreClicked(tileModel: TileModel) {
        analytics.sectionTopicScreen.onAddMore(tileModel.section)
        // This skips both the lock check and the section-topic routing and always sends
        // TileClicked.
        emitTileClickedRequest(tileModel)
    }

    private fun emitTileClickedRequest(tileModel: TileModel) {
        widgetRequestPublisher.publishRequest(
            TaxHomeWidgetRequest.TileClicked(tileModel.section, tileModel.topicId)
        )
    }

    fun onSectionUnlockConfirmed(tileModel: TileModel) {
        // The unlock is stored before navigating, so a later click on this section's tile passes
        // isSectionLocked when the tile has topics. The routing below mirrors navigateOnTileClick
        // but logs no tile-click analytics.
        taxHomeStore.unlockSection(tileModel.section)

        if (tileModel.hasSectionTopics) {
            _navigationEvent.postValue(Event(NavigationEvent.ShowSectionTopic(tileModel)))
            widgetRequestPublisher.publishRequest(
                TaxHomeWidgetRequest.ScreenChanged(TaxHomeScreen.SECTION_TOPIC)
            )
        } else {
            emitTileClickedRequest(tileModel)
        }
    }

    fun onSectionTopicClosed() {
        // This pairs with the SECTION_TOPIC requests and tells the widget that the main tax home
        // screen is showing again.
        widgetRequestPublisher.publishRequest(
            TaxHomeWidgetRequest.ScreenChanged(TaxHomeScreen.TAX_HOME)
        )
    }

    fun onViewedSectionTopic(model: Tile) = analytics.sectionTopicScreen.onViewed(model)

    fun onBackPressed() {
        // This only signals the press, and the observer decides what happens next.
        _backPressedEvent.postValue(Event(true))
    }

    /**
     * These are screens the UI opens in response, and each carries the tile that triggered it.
     */
    sealed class NavigationEvent {
        data class ShowSectionTopic(val tileModel: TileModel) : NavigationEvent()
        data class ShowUnlockPrompt(val tileModel: TileModel) : NavigationEvent()
    }
}
