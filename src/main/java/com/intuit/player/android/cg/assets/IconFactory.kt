/*
 * Singleton factory function that builds a new Icon from the supplied AssetContext.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.icon.Icon

internal object IconFactory : (AssetContext) -> Icon {
    override fun invoke(context: AssetContext) = Icon(context)
}
