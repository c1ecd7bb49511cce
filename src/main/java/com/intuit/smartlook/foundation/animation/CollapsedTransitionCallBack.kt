/*
 * Callback interface with one hook, onCollapse, fired when a delayed transition ends.
 */
package com.intuit.smartlook.foundation.animation

public interface CollapsedTransitionCallBack {
    fun onCollapse()
}
