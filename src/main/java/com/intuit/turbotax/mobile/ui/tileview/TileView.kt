/*
 * Abstract tile description whose subclasses supply analytics id, title and icon resources.
 */
package com.intuit.turbotax.mobile.ui.tileview

abstract class TileView(val ponTileData: PonTileData? = null) {
    abstract val analyticsId: String
    abstract val titleStringRes: Int
    abstract val iconDrawableRes: Int
    open var hasTagLabel : Boolean = false
}
