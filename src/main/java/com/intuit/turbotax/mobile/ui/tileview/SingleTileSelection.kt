/*
 * Keeps one tile selected. Each click deselects the view last stored by setItemSelected, tells the
 * listener, then selects the clicked view.
 */
package com.intuit.turbotax.mobile.ui.tileview

import android.view.View

internal class SingleTileSelection(
    private val listener: TileSelectionView.ItemSelectionEvent
) : TileSelection {

    private var currentlySelectedTile: View? = null

    override fun onClick(view: View) {
        // Clicking the current tile again resets it and then selects it again, so it stays
        // selected.
        currentlySelectedTile?.let {
            it.isSelected = false
            (it.tag as TileSelectionView.Tile).isSelected = false
            listener.resetItemSelection(it)
        }
        view.isSelected = true
        (view.tag as TileSelectionView.Tile).isSelected = true
        listener.setItemSelection(view)
    }

    override fun setItemSelected(view: View) {
        currentlySelectedTile = view
    }
}
