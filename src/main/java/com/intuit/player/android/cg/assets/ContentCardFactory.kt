/*
 * Singleton function value that creates a new ContentCard from each AssetContext handed to it.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.card.ContentCard

internal object ContentCardFactory : (AssetContext) -> ContentCard {
    override fun invoke(context: AssetContext) = ContentCard(context)
}
