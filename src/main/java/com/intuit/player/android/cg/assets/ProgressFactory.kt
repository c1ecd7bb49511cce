/*
 * Singleton factory function that returns a new Progress built from each AssetContext it receives.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.progress.Progress

internal object ProgressFactory : (AssetContext) -> Progress {
    override fun invoke(context: AssetContext) = Progress(context)
}
