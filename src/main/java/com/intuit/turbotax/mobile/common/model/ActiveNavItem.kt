/*
 * JSON model for an active navigation item; fields absent from the JSON keep their defaults.
 */
package com.intuit.turbotax.mobile.common.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class ActiveNavItem(
    val id: String = "",
    val text: String = "",
    val active: Boolean = false
)
