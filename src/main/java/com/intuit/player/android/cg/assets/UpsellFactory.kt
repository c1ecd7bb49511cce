/*
 * Singleton factory function that builds a new Upsell from the given AssetContext.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.upsell.Upsell

internal object UpsellFactory : (AssetContext) -> Upsell {
    override fun invoke(context: AssetContext) = Upsell(context)
}
