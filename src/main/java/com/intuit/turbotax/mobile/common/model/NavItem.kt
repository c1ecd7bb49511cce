/*
 * JSON model for a navigation entry. Children in sub form a tree, and list fields missing from the
 * JSON decode to null.
 */
package com.intuit.turbotax.mobile.common.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class NavItem(
    val domId: String = "",
    val id: String = "",
    val text: String = "",
    val submitKey: String = "",
    val submitValue: Int = -1,
    val notSkus: List<Int>? = null,
    val override: List<NavItemOverride>? = null,
    val sub: List<NavItem>? = null
)
