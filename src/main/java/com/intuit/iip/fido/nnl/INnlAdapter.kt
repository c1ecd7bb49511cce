/*
 * Declares the calls a FIDO client wrapper must offer: starting and continuing an operation,
 * clearing local registrations, checking whether authentication can run, and finishing the
 * activity proxy.
 */
package com.intuit.iip.fido.nnl

import com.intuit.iip.fido.nnl.exception.NnlException
import com.dorrotro.android.client.appsdk.AppSDK2
import com.dorrotro.android.client.appsdk.ResultType

internal interface INnlAdapter {

    @Throws(NnlException::class)
    fun initOperation(operation: AppSDK2.Operation): AppSDK2.ResponseData

    @Throws(NnlException::class)
    fun processResponse(response: String?): AppSDK2.ResponseData

    fun deleteLocalRegistrations()

    fun checkAuthPossible(): ResultType

    fun finishProxy()
}
