/*
 * JSON model pairing a sku with replacement text.
 */
package com.intuit.turbotax.mobile.common.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class NavItemOverride(var sku: Int = -1, var text: String = "")
