package com.intuit.turbotaxuniversal.onboarding.tileview

import android.view.View
import com.intuit.turbotaxuniversal.onboarding.tileview.TileSelectionView.ItemSelectionEvent
import com.intuit.turbotaxuniversal.onboarding.tileview.TileSelectionView.Tile

/**
 * Multi-selectable view that keeps a list of selected views whose tile index is matched against
 * the index of the tile that is clicked.  The index matches the index items that were added to the parent layout.
 */
class MultiTileSelection(private val listener: ItemSelectionEvent) : TileSelection {

    private val listOfSelectedViews = mutableListOf<View>()

    override fun onClick(view: View) {
        val tile = view.tag as Tile
        //If view is in the list, we need to do something
        val selectedView = listOfSelectedViews.firstOrNull { (it.tag as Tile).index == tile.index }
        if (selectedView != null) {
            //Remove view from selected list and reset it
            tile.isSelected = false
            listener.resetItemSelection(view)
            // Removes by instance; a different view sharing the index stays listed and keeps the
            // tile toggling off.
            listOfSelectedViews.remove(view)
        } else {
            //Set it to selected
            tile.isSelected = true
            // The view is not added here; it enters the list only when setItemSelected is called
            // back with it.
            listener.setItemSelection(view)
        }
    }

    override fun setItemSelected(view: View) {
        if (!listOfSelectedViews.contains(view)) {
            listOfSelectedViews.add(view)
        }
    }
}
