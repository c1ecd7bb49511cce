@file:JvmName("TextAssetKt")

package com.intuit.player.android.cg.assets.text

import com.intuit.player.android.cg.assets.badge.BadgeType
import com.intuit.player.android.cg.assets.modifier.Modifier

/**
 * Compares raw strings, so both the hyphenated and plain callout spellings count.
 */
public fun List<Modifier>.isCallout(): Boolean = any { it.value == "callout" || it.value == "care-callout" }

/**
 * The badge of the first tag modifier that names one; other modifiers are skipped. A list
 * without such a tag, an empty one included, gives null.
 */
internal fun List<Modifier>.getBadgeType(): BadgeType? {
    return this.mapNotNull { modifier ->
        if (modifier.type == "tag") {
            BadgeType.getBadgeType(modifier.value.orEmpty())
        } else {
            // a modifier that is not a tag names no badge
            null
        }
    }.firstOrNull()
}
