package com.intuit.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Application token.
 *
 * @property value raw token value
 */
@Parcelize
data class AppToken(
    val value: String
): Parcelable {

    /**
     * Returns the raw token value.
     */
    override fun toString(): String {
        // The whole token becomes the string form, so it appears in full wherever the object is
        // logged or formatted.
        return value
    }
}
