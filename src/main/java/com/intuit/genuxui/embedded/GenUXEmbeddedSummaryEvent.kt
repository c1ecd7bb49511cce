/*
 * Sealed events for an embedded summary: fetch state changes carrying an EventState, and banner
 * view and click signals.
 */
package com.intuit.genuxui.embedded

import androidx.annotation.Keep
import com.intuit.genuxui.EventState

sealed class GenUXEmbeddedSummaryEvent {

    @Keep
    class FetchSummaryContentStateChanged(val state: EventState): GenUXEmbeddedSummaryEvent()

    @Keep
    object BannerViewed : GenUXEmbeddedSummaryEvent()

    @Keep
    object BannerClicked: GenUXEmbeddedSummaryEvent()
}
