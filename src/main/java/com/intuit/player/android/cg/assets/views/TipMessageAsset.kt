/*
 * Builds an optional tip or validation view for an asset. Both createTip variants first check
 * containsTipMessage. They then pass the asset, validation message and tip to setTipView, or
 * return null when neither is present. One variant makes a new page message from the Context, and
 * the other reuses the receiving CGDSPageMessage.
 */
package com.intuit.player.android.cg.assets.views

import android.content.Context
import android.view.View
import com.intuit.android.cgDesignSystemsAndroid.components.pagemessage.CGDSPageMessage
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.extensions.createPageMessage
import com.intuit.player.android.cg.assets.extensions.setTipView
import com.intuit.player.android.cg.assets.extensions.tryAsRenderableAsset

interface TipMessageAsset {

    fun createTip(
        context: Context,
        data: CommonViewData,
        asset: RenderableAsset,
    ): View? = if (containsTipMessage(data, asset)) {
        context.createPageMessage().setTipView(asset, data.validationMessage, data.tip, context)
    } else {
        null
    }

    fun CGDSPageMessage.createTip(
        context: Context,
        data: CommonViewData,
        asset: RenderableAsset,
    ): View? = if (containsTipMessage(data, asset)) {
        setTipView(asset, data.validationMessage, data.tip, context)
    } else {
        null
    }

    /**
     * Returns true if a validation message exists, or if the tip resolves to a renderable asset
     * against the parent. A tip that does not resolve counts as absent.
     */
    private fun containsTipMessage(commonViewData: CommonViewData, parentAsset: RenderableAsset): Boolean =
        commonViewData.validationMessage != null ||
                commonViewData.tip?.tryAsRenderableAsset(parentAsset) != null
}
