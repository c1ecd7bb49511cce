/*
 * Stateless function object that returns a new Collection built from whatever AssetContext it
 * receives.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.collection.Collection

internal object CollectionFactory : (AssetContext) -> Collection {
    override fun invoke(context: AssetContext) = Collection(context)
}
