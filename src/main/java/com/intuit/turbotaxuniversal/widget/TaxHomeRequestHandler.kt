/*
 * Turns tax-home widget requests into navigation. The init block subscribes to the widget request
 * emitter when the handler is built and sends each event, by type, to a private handler. Tile
 * clicks get a TtoRequest from nextTopic, which prefers dynamic topic routing, and push a TaxHome
 * destination to the navigation repository. Timeline clicks push the Timeline destination.
 */
package com.intuit.turbotaxuniversal.widget

import com.intuit.turbotax.mobile.taxhome.model.Tile
import com.intuit.turbotax.mobile.taxhome.widget.TaxHomeWidgetRequest
import com.intuit.turbotax.mobile.tto.core.TtoRequest
import com.intuit.turbotax.platform.widget.request.WidgetRequestEmitterInterface
import com.intuit.turbotaxuniversal.tax.model.TtoRequestFactory
import com.intuit.turbotaxuniversal.tax.model.TtoScreenDestination
import com.intuit.turbotaxuniversal.tax.viewmodel.NavigationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Handles widget request events of [TaxHomeWidgetRequest].
 */
class TaxHomeRequestHandler(
    scope: CoroutineScope,
    widgetRequestEmitter: WidgetRequestEmitterInterface,
    private val navigationRepository: NavigationRepository,
    private val ttoRequestFactory: TtoRequestFactory
) {

    /**
     * The injected constructor builds its own scope on Dispatchers.Default with a SupervisorJob,
     * so navigation calls from these handlers run off the main thread.
     */
    @Inject constructor(
        widgetRequestEmitter: WidgetRequestEmitterInterface,
        navigationRepository: NavigationRepository,
        ttoRequestFactory: TtoRequestFactory
    ) : this(
        CoroutineScope(Dispatchers.Default + SupervisorJob()),
        widgetRequestEmitter,
        navigationRepository,
        ttoRequestFactory
    )

    init {
        // Collection starts at construction and lasts as long as the scope. An exception thrown by
        // any handler below ends this collection, so later events go unhandled.
        widgetRequestEmitter.onEvent
            .onEach { widgetRequestEvent ->
                when (val widgetRequest = widgetRequestEvent.widgetRequest) {

                    is TaxHomeWidgetRequest.TileClicked -> onTileClicked(
                        widgetRequest.tile,
                        widgetRequest.topicId
                    )

                    is TaxHomeWidgetRequest.TimelineClicked -> onTimelineClicked()

                    is TaxHomeWidgetRequest.NavigateTo -> onNavigateToTopic(widgetRequest.topicId)
                }
            }.launchIn(scope)
    }

    /**
     * Passes the dynamic-topic request straight through, without the tile fallback that nextTopic
     * applies.
     */
    private fun onNavigateToTopic(topicId: String) {
        navigationRepository.navigateTo(TtoScreenDestination.TaxHome(ttoRequestFactory.navigateToDynamicTopic(topicId)))
    }

    /**
     * Dynamic routing wins only when topicId is non-null and the factory returns a non-null
     * request. Otherwise the tile type picks a fixed section: a null topicId with Tile.Review
     * yields navigateToReview(). The when has no else branch, so a new Tile subtype must be mapped
     * here.
     */
    private fun nextTopic(tile: Tile, topicId: String?): TtoRequest {
        // If there's a topicId, try dynamic routing first
        if (topicId != null) {
            val dynamicRequest = ttoRequestFactory.navigateToDynamicTopic(topicId)
            if (dynamicRequest != null) return dynamicRequest
        }

        // Fall back to tile-based static routing
        return when (tile) {
            is Tile.PersonalInfo -> ttoRequestFactory.navigateToPersonalInfo()
            is Tile.WagesAndIncome -> ttoRequestFactory.navigateToWagesAndIncome()
            is Tile.DeductionsAndCredits -> ttoRequestFactory.navigateToDeductionsAndCredits()
            is Tile.OtherTax -> ttoRequestFactory.navigateToOtherTaxSituations()
            is Tile.StateTaxes -> ttoRequestFactory.navigateToStateTaxes()
            is Tile.Review -> ttoRequestFactory.navigateToReview()
            is Tile.FinishAndFile -> ttoRequestFactory.navigateToFinishAndFile()
        }
    }
    private fun onTileClicked(tile: Tile, topicId: String?) {
        navigationRepository.navigateTo(TtoScreenDestination.TaxHome(nextTopic(tile, topicId)))
    }

    private fun onTimelineClicked() {
        navigationRepository.navigateTo(TtoScreenDestination.Timeline)
    }
}
