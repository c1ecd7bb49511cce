/*
 * Renders a money caption asset from decoded Data. initView inflates the layout, and hydrate binds
 * the view it is called on, then fills it: the optional label is rendered with the Body1 style
 * into its container, and value is passed to the odometer.
 */
package com.intuit.player.android.cg.assets.moneyCaption

import android.view.LayoutInflater
import android.view.View
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.DecodableAsset
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.databinding.MoneyCaptionBinding
import com.intuit.player.android.extensions.into
import kotlinx.serialization.Serializable

/**
 * Money Caption
 *
 * ```json
 * {
 *   "label": { ... }
 *   "value": "0.00", // plain text
 * }
 * ```
 */
public class MoneyCaption(assetContext: AssetContext) : DecodableAsset<MoneyCaption.Data>(
    assetContext = assetContext,
    serializer = MoneyCaption.Data.serializer(),
) {

    // MARK: View Lifecycle
    override fun initView(): View {
        val binding = MoneyCaptionBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun View.hydrate() {
        // bind looks up children in an already inflated view, so the receiver must carry the
        // MoneyCaption layout.
        MoneyCaptionBinding.bind(this).apply {
            // Label
            data.label?.render(com.intuit.player.android.cg.assets.R.style.Body1).into(moneyCaptionLabelContainer)

            // Odometer
            mcOdometer.resetText(data.value)
        }
    }

    /**
     * label defaults to null and may be omitted, but value has no default, so decoding fails when
     * it is missing.
     */
    @Serializable
    data class Data(
        val label: @Serializable(RenderableAsset.ContextualSerializer::class) RenderableAsset? = null,
        val value: String,
    )
}
