/*
 * Listener hooks for a fab being touched, clicked, or finishing a drag.
 */
package com.intuit.shfab.features.fab.utilities

interface OnFabTouchCallbacks {
    fun onFabTouched()

    fun onFabClicked()

    fun onFabDragComplete()
}
