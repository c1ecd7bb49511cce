/*
 * Stateless singleton usable as an (AssetContext) -> SteppedProgress function, creating a new
 * instance per call.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.steppedprogress.SteppedProgress

internal object SteppedProgressFactory : (AssetContext) -> SteppedProgress {
    override fun invoke(context: AssetContext) = SteppedProgress(context)
}
