/*
 * Holds the optional tip, validation message and help subtitles that views share, as filled in by
 * kotlinx.serialization. Every field starts as null and has a private setter, so other code can
 * only read them.
 */
package com.intuit.player.android.cg.assets.views

import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.Entry
import com.intuit.player.android.cg.assets.Interaction
import com.intuit.player.jvm.core.asset.AssetWrapper
import kotlinx.serialization.Serializable

@Serializable
open class CommonViewData : AssetData() {
    @Serializable(with = AssetWrapper.Serializer::class)
    var tip: AssetWrapper? = null
        private set

    /**
     * Unlike the other three fields, this one has no custom serializer. A non-null value alone is
     * enough for TipMessageAsset to build a tip.
     */
    var validationMessage: Entry? = null
        private set

    @Serializable(with = RenderableAsset.ContextualSerializer::class)
    var helpSubtitleSmall: RenderableAsset? = null
        private set

    @Serializable(with = RenderableAsset.ContextualSerializer::class)
    var helpSubtitleLarge: RenderableAsset? = null
        private set
}
