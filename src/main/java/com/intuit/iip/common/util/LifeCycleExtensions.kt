package com.intuit.iip.common.util

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/**
 * Unwraps ContextWrapper layers up to 20 deep; a non-wrapper context that is not a LifecycleOwner
 * yields null.
 */
internal fun Context.lifecycleOwner(): LifecycleOwner? {
    var curContext = this
    var maxDepth = 20
    while (maxDepth-- > 0 && curContext !is LifecycleOwner) {
        curContext = (curContext as? ContextWrapper)?.baseContext ?: break
    }
    return if (curContext is LifecycleOwner) {
        curContext
    } else {
        null
    }
}
