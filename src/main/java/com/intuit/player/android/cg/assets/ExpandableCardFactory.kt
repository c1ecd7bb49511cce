/*
 * Singleton factory function that constructs a fresh ExpandableCard around each AssetContext it is
 * given.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.card.ExpandableCard

internal object ExpandableCardFactory : (AssetContext) -> ExpandableCard {
    override fun invoke(context: AssetContext) = ExpandableCard(context)
}
