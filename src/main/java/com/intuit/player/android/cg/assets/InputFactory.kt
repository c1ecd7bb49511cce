/*
 * Singleton function object whose every call creates a new Input from the given AssetContext.
 */
package com.intuit.player.android.cg.assets

import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.input.Input

internal object InputFactory : (AssetContext) -> Input {
    override fun invoke(context: AssetContext) = Input(context)
}
