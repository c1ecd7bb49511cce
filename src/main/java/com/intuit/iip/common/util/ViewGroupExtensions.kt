/*
 * Calls an action for each child, copying the children first so the action can add or remove views
 * without disturbing the loop.
 */
package com.intuit.iip.common.util

import android.view.View
import android.view.ViewGroup

inline fun ViewGroup.forEachChild(action: (View) -> Unit) {
    val childViews = arrayListOf<View>()
    (0..this.childCount).forEach { index ->
        getChildAt(index)?.let { child ->
            childViews.add(child)
        }
    }

    childViews.forEach { child ->
        action(child)
    }
}
