/*
 * Two entry points build an Error result, one from a raw Retrofit response and one from a thrown
 * exception.
 */
package com.intuit.smartlook.data.result

import okhttp3.ResponseBody
import org.json.JSONException
import retrofit2.Response

interface IErrorHandler {
    @Throws(JSONException::class)
    fun getError(response: Response<ResponseBody>): SmartlookResult.Error

    fun getError(throwable: Throwable): SmartlookResult.Error
}
