/*
 * Holds one step's data, either a single asset or an image, title and content trio, with decoding
 * of the sealed type delegated to StepDataSerializer.
 */
package com.intuit.player.android.cg.assets.steppedprogress

import com.intuit.player.android.asset.RenderableAsset
import kotlinx.serialization.Serializable

@Serializable(StepDataSerializer::class)
sealed class StepData {
    data class SimpleStepData(val asset: RenderableAsset? = null) : StepData()

    /**
     * Each slot defaults to null when absent and is decoded through
     * RenderableAsset.ContextualSerializer.
     */
    @Serializable
    data class CompoundStepData(
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val image: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val title: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val content: RenderableAsset? = null,
    ) : StepData()
}
