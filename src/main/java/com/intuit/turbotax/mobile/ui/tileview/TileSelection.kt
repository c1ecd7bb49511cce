/*
 * Tile selection strategy: onClick handles a tap, and setItemSelected records a view.
 */
package com.intuit.turbotax.mobile.ui.tileview

import android.view.View

internal interface TileSelection {
    fun onClick(view: View)
    fun setItemSelected(view: View)
}
