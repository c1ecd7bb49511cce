package com.intuit.player.android.cg.assets.scale

import androidx.compose.runtime.Composable
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.ComposableAsset
import com.intuit.player.android.cg.assets.serialization.NumberToDoubleSerializer
import kotlinx.serialization.Serializable

/**
 * ComposeAsset that renders a Scale question type
 */
internal class Scale(assetContext: AssetContext) : ComposableAsset<Scale.Data>(assetContext, Data.serializer()) {

    /**
     * Without metaData, the scale is continuous; steps defaults to 2.
     */
    @Serializable
    data class MetaData(
        val isDiscrete: Boolean = false,
        val steps: Int = 2
    )

    @Serializable
    data class Data(
        /** Maximum label */
        val maxLabel: String,
        /** Minimum label */
        val minLabel: String,
        /** Minimum value */
        val minValue: Int,
        /** Maximum value */
        val maxValue: Int,
        /** Dynamic display value */
        val displayValue: RenderableAsset? = null,
        /** Description */
        val description: RenderableAsset? = null,
        /** Automation id */
        var automationId: String? = null,
        /** Selects the discrete variant when isDiscrete is set */
        val metaData: MetaData? = null,
        /** Set the value */
        val set: (Double) -> Unit,
        /** Initial value */
        @Serializable(with = NumberToDoubleSerializer::class)
        val initialValue: Double = 0.0
    ) : AssetData()

    @Composable
    override fun content(data: Scale.Data) {
        data.apply {
            // Falls back to the asset's own id when no automation id was given, writing it back
            // into data before either variant reads it.
            automationId = data.automationId ?: asset.id
            // The fully qualified name resolves to the package-level Scale composable rather than
            // this class.
            when {
                // Only an explicit isDiscrete of true picks the discrete variant; a missing
                // metaData or false falls through to the continuous scale.
                data.metaData?.isDiscrete == true -> DiscreteScale(this)
                else -> com.intuit.player.android.cg.assets.scale.Scale(this)
            }
        }
    }
}
