/*
 * Maps the serialized border names square and round onto the design system's table border values.
 */
package com.intuit.player.android.cg.assets.common

import com.intuit.android.cgDesignSystemsAndroid.components.table.CGDSTableBorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TableBorder {
    @SerialName("square")
    SQUARE,

    @SerialName("round")
    ROUND;

    /**
     * The when is exhaustive, so any new constant needs a matching branch here.
     */
    fun getCGDSTableBorder(): CGDSTableBorder = when (this) {
        SQUARE -> CGDSTableBorder.Square
        ROUND -> CGDSTableBorder.Round
    }
}
