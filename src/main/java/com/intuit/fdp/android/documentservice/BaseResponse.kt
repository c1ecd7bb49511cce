package com.intuit.fdp.android.documentservice

import android.os.Parcelable
import com.google.gson.Gson

/**
 * This class represents the common response object that all API response must extend
 */
abstract class BaseResponse(
    var code: Int? = null,
    var data: String? = null,
    var errMsg: String? = null,
    var modifiedTime: Long? = null
) {
    // Round-trips this object through JSON to produce an independent copy of type T
    inline fun <reified T : Parcelable> deepCopy(): T {
        // Only Gson-serialized fields survive the copy, and T must match the JSON shape of this
        // object; fields absent from the JSON come back as Gson leaves them, bypassing Kotlin
        // constructor defaults.
        return Gson().fromJson(Gson().toJson(this), T::class.java)
    }
}
