/*
 * Hands an OkHttp Call to the implementer through setCancelCall.
 */
package com.intuit.fdp.android.documentservice.utils

import okhttp3.Call

interface ICancelCall {
    fun setCancelCall(call: Call)
}
