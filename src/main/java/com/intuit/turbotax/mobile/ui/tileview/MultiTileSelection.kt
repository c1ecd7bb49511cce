/*
 * Multi-select tile behaviour. A click on a tile that is already in the list clears its flag,
 * tells the listener and drops the view. Any other click sets the tile flag and tells the
 * listener. onClick never adds views; only setItemSelected does.
 */
package com.intuit.turbotax.mobile.ui.tileview

import android.view.View

internal class MultiTileSelection(
    private val listener: TileSelectionView.ItemSelectionEvent
) : TileSelection {

    private val listOfSelectedViews: MutableList<View> = mutableListOf()

    override fun onClick(view: View) {
        val tile = view.tag as TileSelectionView.Tile

        //set the selection or reset the selection
        //of the current view.
        listOfSelectedViews.firstOrNull {
            (it.tag as TileSelectionView.Tile).index == tile.index
        }?.let {
            tile.isSelected = false
            listener.resetItemSelection(view)
            listOfSelectedViews.remove(view)
            return
        }

        tile.isSelected = true
        listener.setItemSelection(view)
    }

    override fun setItemSelected(view: View) {
        // Skips duplicates, so a view is stored once.
        if (!listOfSelectedViews.contains(view)) {
            listOfSelectedViews.add(view)
        }
    }
}
