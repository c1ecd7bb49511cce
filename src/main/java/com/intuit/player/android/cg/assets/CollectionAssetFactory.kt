/*
 * Singleton factory that builds a new Collection from an AssetContext, the same type
 * CollectionFactory returns.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.collection.Collection

internal object CollectionAssetFactory : (AssetContext) -> Collection {
    override fun invoke(context: AssetContext) = Collection(context)
}
