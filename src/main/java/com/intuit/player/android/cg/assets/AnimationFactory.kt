/*
 * Stateless singleton function that builds a new Animation from each AssetContext it is invoked
 * with.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.animation.Animation

internal object AnimationFactory : (AssetContext) -> Animation {
    override fun invoke(context: AssetContext) = Animation(context)
}
