/*
 * Keeps a fragment's navigation item on the shared toolbar only while that fragment is resumed,
 * showing it on resume and clearing it on pause.
 */
package com.intuit.turbotax.mobile.toolbar

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A null item makes both callbacks clear the toolbar.
 */
class ToolbarObserver(
    private val toolbar: Toolbar,
    private val navigationItem: ToolbarNavigationItem?
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        showNavigationItem()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onDestroy(owner)
        clearNavigationItem()
    }

    private fun clearNavigationItem() {
        toolbar.setNavigationItem(navigationItem = null)
    }

    private fun showNavigationItem() {
        toolbar.setNavigationItem(navigationItem = navigationItem)
    }
}
