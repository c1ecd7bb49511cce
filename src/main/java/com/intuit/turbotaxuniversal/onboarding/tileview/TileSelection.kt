package com.intuit.turbotaxuniversal.onboarding.tileview

import android.view.View

/**
 * Interface that defines the behavior of a TileSelectionView.  The behavior can differ based on the
 * needs of being a multi-selectable item versus a single-selectable item.
 */
interface TileSelection {
    /**
     * Called when a view is clicked on by the user.  The view allows the implementing classes behavior
     * to differ based on the needs of a multi-selectable versus single-selectable layout
     * @param view is the view that was selected
     */
    fun onClick(view: View)

    /**
     * Lets the implementing classes keep track of the selected items, e.g. the listOfSelectedViews
     * list in MultiTileSelection.  Used to determine when an item has been deselected.
     * @param view is the view that was selected
     */
    fun setItemSelected(view: View)
}
