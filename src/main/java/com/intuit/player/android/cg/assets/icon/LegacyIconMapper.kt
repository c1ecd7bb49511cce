package com.intuit.player.android.cg.assets.icon

/**
 * A utility that maps legacy icon names, which use dashes, to the current format with underscores.
 */
internal object LegacyIconMapper {
    /**
     * Every dash becomes an underscore, so "a-b-c" maps to "a_b_c"; names without dashes are
     * returned unchanged.
     */
    fun mapPotentialLegacyIcon(
        legacyName: String,
    ) = if(legacyName.contains("-")){
        legacyName.replace("-", "_")
    } else {
        legacyName
    }
}
