/*
 * Singleton factory function whose every call constructs a fresh Badge from the given
 * AssetContext.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.badge.Badge

internal object BadgeFactory : (AssetContext) -> Badge {
    override fun invoke(context: AssetContext) = Badge(context)
}
