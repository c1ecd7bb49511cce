/*
 * Beacon element kinds: constant names, underscores included, are sent unchanged as the element
 * string.
 */
package com.intuit.player.android.cg.assets.beacon

import kotlinx.serialization.Serializable

@Serializable
enum class BeaconElement {
    button, link, tile, radio_button, drop_down, expand, expand_card, check_box, text_input, search_input, file_input, video, view
}
