/*
 * Stateless singleton function that creates a new Video from each AssetContext passed to it.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.video.Video

internal object VideoFactory : (AssetContext) -> Video {
    override fun invoke(context: AssetContext) = Video(context)
}
