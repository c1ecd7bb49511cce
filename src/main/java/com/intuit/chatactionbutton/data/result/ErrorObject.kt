/*
 * Pairs an optional error code and message, parcelable for passing in Android Bundles and Intents.
 */
package com.intuit.chatactionbutton.data.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorObject(
    val code: String? = null,
    val message: String? = null
): Parcelable
