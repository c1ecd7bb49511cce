/*
 * Copies the current children into a list first, so action can add or remove children.
 */
package com.intuit.spc.authorization.util

import android.view.View
import android.view.ViewGroup

internal inline fun ViewGroup.forEachChild(action: (View) -> Unit) {
    val snapshot = mutableListOf<View>()
    for(i in 0 until childCount) {
        getChildAt(i)?.let { snapshot.add(it) }
    }
    snapshot.forEach(action)
}
