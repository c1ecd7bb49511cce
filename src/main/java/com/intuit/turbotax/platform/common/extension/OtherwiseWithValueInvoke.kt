/*
 * Calls the block once with the value given to the constructor.
 */
package com.intuit.turbotax.platform.common.extension

class OtherwiseWithValueInvoke<T>(val value: T) : OtherwiseWithValue<T> {
    override fun otherwise(func: (value: T) -> Unit) {
        func(value)
    }
}
