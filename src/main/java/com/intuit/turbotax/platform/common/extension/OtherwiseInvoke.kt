/*
 * Otherwise continuation that runs the given block once, right away.
 */
package com.intuit.turbotax.platform.common.extension

object OtherwiseInvoke : Otherwise {
    override fun otherwise(func: () -> Unit) {
        func()
    }
}
