package com.intuit.player.android.cg.assets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Enumerator that identifies the type of display target.
 *
 * @param key - Short string representation of the enum value.
 */
@Serializable
enum class DisplayTargetType(val key: String) {
    /**
     * SerialName matches key, so serialized JSON and the key property use the same string; change
     * both together.
     */
    @SerialName("field")
    FIELD("field"),

    @SerialName("row")
    ROW("row"),

    @SerialName("section")
    SECTION("section"),
    @SerialName("page")
    PAGE("page")
}
