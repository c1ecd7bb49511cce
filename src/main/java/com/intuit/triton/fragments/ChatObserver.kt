/*
 * Adapts a plain function into a lifecycle Observer, calling it with each changed value.
 */
package com.intuit.triton.fragments

import androidx.lifecycle.Observer

internal class ChatObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
