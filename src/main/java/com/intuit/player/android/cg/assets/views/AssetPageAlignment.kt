/*
 * Maps the serialized names "center" and "left" to the matching design-system page alignment, so
 * each decoded value carries its CGDSPage setting.
 */
package com.intuit.player.android.cg.assets.views

import com.intuit.android.cgDesignSystemsAndroid.components.page.CGDSPage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AssetPageAlignment(
    val cgdsPageAlignment: CGDSPage.PageAlignment
) {
    @SerialName("center")
    CENTER(CGDSPage.PageAlignment.CENTER),

    @SerialName("left")
    LEFT(CGDSPage.PageAlignment.LEFT)
}
