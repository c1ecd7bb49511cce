/*
 * Passes any response, unchanged, to the wrapped result function.
 */
package com.intuit.turbotaxuniversal.tax.viewmodel

internal class ProfileUpdateCallback(private val result: (Any?) -> Unit) : Function1<Any?, Unit> {
    override fun invoke(response: Any?) {
        this.result.invoke(response)
    }
}
