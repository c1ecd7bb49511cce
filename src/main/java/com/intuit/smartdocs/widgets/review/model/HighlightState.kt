/*
 * Lists the three highlight states; HighLightData starts in the dormant one.
 */
package com.intuit.smartdocs.widgets.review.model

enum class HighlightState {
    STEADY_STATE,
    ACTIVE_STATE,
    DORMANT_STATE
}
