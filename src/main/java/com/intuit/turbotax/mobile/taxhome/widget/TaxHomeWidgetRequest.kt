package com.intuit.turbotax.mobile.taxhome.widget

import com.intuit.turbotax.mobile.taxhome.model.Tile
import com.intuit.turbotax.platform.widget.request.WidgetRequestInterface
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contains the definitions for all requests from the TaxHome widget.
 */
@Serializable
sealed class TaxHomeWidgetRequest : WidgetRequestInterface() {

    /**
     * Request for reporting that the displayed screen changed.
     */
    @Serializable
    @SerialName("TaxHomeWidgetRequest.ScreenChanged")
    class ScreenChanged(val screen: TaxHomeScreen) : TaxHomeWidgetRequest()

    /**
     * Request for navigating to topicId.
     */
    @Serializable
    @SerialName("TaxHomeWidgetRequest.NavigateTo")
    class NavigateTo(val topicId : String) : TaxHomeWidgetRequest()

    /**
     * State of the widget.
     */
    @Serializable
    enum class State {
        /**
         * With kotlinx.serialization an enum is written by its constant name, so renaming LOADING
         * or CONTENT changes the encoded value and breaks any reader that still expects the old
         * name. Adding a constant is also visible to the other side of the widget channel, which
         * must accept it. Order does not affect the encoded form, so reordering is harmless.
         */
        LOADING, CONTENT
    }

    /**
     * Request for broadcasting the state of the widget.
     */
    @Serializable
    @SerialName("TaxHomeWidgetRequest.StateChanged")
    class StateChanged(val state: State) : TaxHomeWidgetRequest()

    /**
     * Request for reporting a click event for a given tile.
     */
    @Serializable
    @SerialName("TaxHomeWidgetRequest.TileClicked")
    class TileClicked(val tile: Tile, val topicId: String? = null) : TaxHomeWidgetRequest()

    /**
     * Request for reporting a click on the timeline.
     */
    @Serializable
    @SerialName("TaxHomeWidgetRequest.TimelineClicked")
    class TimelineClicked() : TaxHomeWidgetRequest()
}
