/*
 * Sources keyed by string id; fromId returns null for unknown ids.
 */
package com.intuit.turbotax.mobile.gtkm.model

enum class PointOfNeedSource(private val id: String) {
    CARE("care"),
    LOCAL_FILE("local");

    companion object {
        fun fromId(id: String) = values().firstOrNull { it.id == id }
    }
}
