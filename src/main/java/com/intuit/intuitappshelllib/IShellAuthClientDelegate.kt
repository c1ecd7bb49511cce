/*
 * Declares the host contract for supplying application auth headers as a name-to-value map,
 * delivered either through a callback or a suspend call.
 */
package com.intuit.intuitappshelllib

import com.intuit.appshellwidgetinterface.callbacks.ICompletion
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback

interface IShellAuthClientDelegate {

    @Deprecated(
        "Use the new getApplicationHeadersWithCoroutine() method instead",
        ReplaceWith("getApplicationHeadersWithCoroutine()"),
        DeprecationLevel.WARNING
    )
    fun getApplicationAuthHeaders(callback: ICompletionCallback<Map<String, String>>)

    /**
     * Suspending counterpart that returns the header map wrapped in an ICompletion.
     */
    suspend fun getApplicationHeadersWithCoroutine() : ICompletion<Map<String, String>>
}
