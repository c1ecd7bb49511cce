/*
 * Maps a modifier type string to a constant; a name matching none exactly, such as "Tag", gives
 * unknown instead of an exception.
 */
package com.intuit.player.android.cg.assets.modifier

enum class ModifierType {
    tag,
    link,
    input,
    unknown;

    companion object {

        fun valueOf(value: String): ModifierType {
            return try {
                ModifierType.valueOf(value)
            } catch (e: IllegalArgumentException) {
                unknown
            }
        }
    }
}
