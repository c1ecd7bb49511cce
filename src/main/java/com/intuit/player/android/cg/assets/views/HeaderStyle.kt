package com.intuit.player.android.cg.assets.views

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The header of a view page, from the view's metaData "header": the regular header, or the fancy
 * one (CGDSPage's fancy layout).
 */
@Serializable
enum class HeaderStyle {
    @SerialName("default")
    DEFAULT,

    @SerialName("fancy")
    FANCY
}
