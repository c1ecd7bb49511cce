package com.intuit.iip.common.util

import android.view.View
import android.view.ViewGroup

/**
 * Children are copied first so that the action can add or remove children without shifting the
 * indices being walked.
 */
inline fun ViewGroup.forEachChild(action: (View) -> Unit) {
    val arrayList = arrayListOf<View>()
    (0..this.childCount).forEach { index ->
        getChildAt(index)?.let { child ->
            arrayList.add(child)
        }
    }

    arrayList.forEach { child ->
        action(child)
    }
}
