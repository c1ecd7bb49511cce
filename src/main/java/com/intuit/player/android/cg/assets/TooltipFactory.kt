/*
 * Stateless function object whose every invocation returns a fresh Tooltip built from the
 * AssetContext.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.tooltip.Tooltip

internal object TooltipFactory : (AssetContext) -> Tooltip {
    override fun invoke(context: AssetContext) = Tooltip(context)
}
