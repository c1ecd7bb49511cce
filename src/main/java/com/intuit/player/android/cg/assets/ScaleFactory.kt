/*
 * Singleton function object that builds a fresh Scale from the given AssetContext.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.scale.Scale

internal object ScaleFactory : (AssetContext) -> Scale {
    override fun invoke(context: AssetContext) = Scale(context)
}
