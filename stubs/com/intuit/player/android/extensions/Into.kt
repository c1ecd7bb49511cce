// Stands in for the in-house player library (com.intuit.player.android.extensions).
package com.intuit.player.android.extensions

import android.view.View
import android.view.ViewGroup

/**
 * Makes this view the only child of [target]: the target's children are removed and the view is
 * moved from its old parent. A null view just empties the target.
 */
infix fun View?.into(target: ViewGroup) {
    if (this != null && parent === target && target.childCount == 1) return
    target.removeAllViews()
    if (this == null) return
    (parent as? ViewGroup)?.removeView(this)
    target.addView(this)
}

/**
 * Makes the non-null views of this list, in order, the children of [target]; the target's other
 * children are removed.
 */
@JvmName("intoViews")
infix fun List<View?>.into(target: ViewGroup) {
    target.removeAllViews()
    filterNotNull().forEach { view ->
        (view.parent as? ViewGroup)?.removeView(view)
        target.addView(view)
    }
}
