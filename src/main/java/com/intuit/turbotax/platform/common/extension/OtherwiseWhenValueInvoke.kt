/*
 * Runs the block once with the value stored at construction.
 */
package com.intuit.turbotax.platform.common.extension

class OtherwiseWhenValueInvoke<T>(val value: T) : OtherwiseWhenValue<T> {
    override fun otherwise(func: (value: T) -> Unit) {
        func(value)
    }
}
