/*
 * Declares a single operation for views that can switch their minimized state.
 */
package com.intuit.player.android.cg.assets.common

internal interface Minimizable {
    fun toggleMinimizedState()
}
