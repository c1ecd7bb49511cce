/*
 * Receives an outcome through one method for Result.Success and another for Result.Error.
 */
package com.intuit.mobile.png.sdk.pushadapter.callback

import com.intuit.mobile.png.sdk.pushadapter.data.Result

interface PushAdapterCallback {
    fun onSuccess(result : Result.Success<Any>)

    fun onError(error : Result.Error<Any>)
}
