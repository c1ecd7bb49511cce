@file:JvmName("TextAssetKt")

package com.intuit.player.android.cg.assets.text

import com.intuit.player.android.cg.assets.badge.BadgeType
import com.intuit.player.android.cg.assets.modifier.Modifier

/**
 * Compares raw strings, so both the hyphenated and plain callout spellings count.
 */
public fun List<Modifier>.isCallout(): Boolean = any { it.value == "callout" || it.value == "care-callout" }

/**
 * The return inside the lambda exits the whole function, so one non-tag modifier anywhere gives
 * null. An empty list also gives null.
 */
internal fun List<Modifier>.getBadgeType(): BadgeType? {
    return this.mapNotNull { modifier ->
        if (modifier.type == "tag") {
            BadgeType.getBadgeType(modifier.value.orEmpty())
        } else {
            // any modifier that is not a tag means there is no badge at all
            return null
        }
    }.firstOrNull()
}
