/*
 * Holds a line item's optional value and label assets and its container style, and decides from
 * the value's processed text whether it should display small.
 */
package com.intuit.player.android.cg.assets.lineItem

import android.content.Context
import com.intuit.android.cgDesignSystemsAndroid.components.style.Style
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.text.TextLike

internal data class LineItemState(
    val value: RenderableAsset? = null,
    val label: RenderableAsset? = null,
    val containerStyle: Style = Style.Default,
) {

    /**
     * A non-TextLike value makes the chain null, so the nullable-receiver shouldDisplaySmall
     * extension decides that case too.
     */
    suspend fun shouldDisplaySmall(context: Context): Boolean {
        return (value as? TextLike)?.processedValue(context).shouldDisplaySmall()
    }
}
