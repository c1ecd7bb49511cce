package com.intuit.turbotaxuniversal.onboarding.tileview

import android.view.View
import com.intuit.turbotaxuniversal.onboarding.tileview.TileSelectionView.ItemSelectionEvent
import com.intuit.turbotaxuniversal.onboarding.tileview.TileSelectionView.Tile

/**
 * Single item selectable view that will reset a previously selected layout once another has been
 * selected to mimic a radio button.  This class needs to keep track of its current selected layout.
 */
class SingleTileSelection(private val listener: ItemSelectionEvent) : TileSelection {

    private var currentlySelectedTile: View? = null

    override fun onClick(view: View) {
        // currentlySelectedTile changes only through setItemSelected, so clicking the same tile
        // again resets it and then selects it again.
        currentlySelectedTile?.let {
            //If there is a previously selected item, reset it
            it.isSelected = false
            (it.tag as Tile).isSelected = false
            listener.resetItemSelection(it)
        }

        view.isSelected = true
        (view.tag as Tile).isSelected = true
        listener.setItemSelection(view)
    }

    override fun setItemSelected(view: View) {
        // Records the view whose earlier selection is reset by the next click.
        currentlySelectedTile = view
    }
}
