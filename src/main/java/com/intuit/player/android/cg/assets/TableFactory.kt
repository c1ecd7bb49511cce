/*
 * Singleton factory function that constructs a new Table from each supplied AssetContext.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.table.Table

internal object TableFactory : (AssetContext) -> Table {
    override fun invoke(context: AssetContext) = Table(context)
}
