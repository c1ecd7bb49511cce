package com.intuit.player.android.cg.assets.badge

import android.view.View
import com.intuit.android.cgDesignSystemsAndroid.components.badge.CGDSBadge
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon
import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import kotlinx.serialization.Serializable

/**
 * Plugin class for rendering a Badge
 *
 * ### Available data properties:
 * - `badgeText` (String?) -  The asset's text
 * - `icon` (String?) -  The asset's icon (optional)
 * - `status` (String?) - The status of the badge, defaults to info
 *
 * ```json
 * {
 *   "badgeText": "Badge Label",
 *   "icon": "upload",
 *   "status": "neutral"
 * }
 * ```
 */
class Badge internal constructor(assetContext: AssetContext) : PluginAsset<Badge.Data>(assetContext, Data.serializer()) {
    @Serializable
    data class Data(
        val badgeText: String? = null,
        val icon: String? = null,
        val status: String? = null
    ) : AssetData()

    /**
     * Badge is a CGDSBadge, and hydrate() does nothing when the view is of any other type.
     */
    override fun createView(): View = CGDSBadge(requireContext())

    override fun View.hydrate() {
        (this as? CGDSBadge)?.apply {
            // A missing badgeText clears the label to an empty string instead of leaving the
            // previous text.
            text = data.badgeText ?: ""

            // Status falls back to Info when it is absent or when toCGDSBadgeStatus returns null.
            status = data.status?.toCGDSBadgeStatus() ?: CGDSBadge.Status.Info

            // With no icon, the existing icon is left as it is rather than cleared.
            data.icon?.let { iconData ->
                icon = CGDSIcon.fromNameAsDrawable(requireContext(), iconData)
            }
        }
    }
}
