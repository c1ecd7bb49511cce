/*
 * JSON wrapper holding the active navigation item, empty by default.
 */
package com.intuit.turbotax.mobile.common.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class NavItemData(val data: ActiveNavItem = ActiveNavItem())
