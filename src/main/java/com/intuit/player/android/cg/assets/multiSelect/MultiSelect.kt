/*
 * Renders a multi-select asset. Player data is deserialized into Data and its list of ChoiceOption
 * entries. createView builds a tile view or a plain list view according to the Tileable flags, and
 * hydrate then fills that view from the same data. Each choice carries its own select and unSelect
 * callbacks, and Data carries selectAll and unSelectAll callbacks; all of these default to no-ops
 * when the content omits them.
 */
package com.intuit.player.android.cg.assets.multiSelect

import android.view.View
import com.intuit.android.cgDesignSystemsAndroid.components.select.CGDSSelectItem
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.ValidationData
import com.intuit.player.android.cg.assets.common.BasicChoiceOption
import com.intuit.player.android.cg.assets.common.MetaData
import com.intuit.player.android.cg.assets.modifier.Modifier
import com.intuit.player.android.cg.assets.tiles.Tileable
import com.intuit.player.android.cg.assets.validation.Validation
import com.intuit.player.jvm.core.asset.value
import com.intuit.player.jvm.core.bridge.Invokable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class MultiSelect(assetContext: AssetContext) : PluginAsset<MultiSelect.Data>(assetContext, MultiSelect.Data.serializer()) {

    enum class ModifierValue {
        compact,
        readonly,
        @Suppress("unused")
        unknown,
        ;
    }

    /**
     * Every field has a default, so an option missing any key still deserializes. The content key
     * "disabled" maps to isDisabled.
     */
    @Serializable
    data class ChoiceOption(
        override val id: String = "",
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        override val icon: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        override val label: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        override val help: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        override val description: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val choiceDetail: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        override val footer: RenderableAsset? = null,

        val select: Invokable<Unit> = Invokable {},
        val unSelect: Invokable<Unit> = Invokable {},
        override val isSelected: Boolean = false,
        @SerialName("disabled")
        override val isDisabled: Boolean = false,

        val binding: String? = null,
    ) : BasicChoiceOption, CGDSSelectItem {
        // Gives the label asset's value, or an empty string when there is no label or the label
        // has no value.
        @Suppress("DEPRECATION")
        override fun toString(): String = label?.asset?.value.orEmpty()
    }

    /**
     * The "disabled" key maps to isDisabled here as well. A missing choices list gives an empty
     * list, so both views are created with zero items.
     */
    @Serializable
    data class Data(
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val label: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val note: RenderableAsset? = null,
        val placeholder: String? = null,

        override val choices: List<ChoiceOption> = emptyList(),

        val unSelectAll: Invokable<Unit> = Invokable {},
        val selectAll: Invokable<Unit> = Invokable {},

        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val additionalInfo: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val resultText: RenderableAsset? = null,

        override val validation: Validation? = null,
        val modifiers: List<Modifier> = emptyList(),

        @Serializable(MetaData.Serializer::class)
        override val metaData: MetaData? = null,
        @SerialName("disabled")
        val isDisabled: Boolean = false,
    ) : AssetData(), ValidationData, Tileable {
        // True only when metaData exists and its role is exactly "monthselector". A null metaData
        // gives false.
        val isMonthselector = metaData?.role == "monthselector"
    }

    /**
     * with(data) lets isTiles, isJumbo and isMonthselector resolve on Data. The choice count is
     * passed so the view is built for that many items.
     */
    override fun createView(): View = with(data) {
        if (isTiles) MultiSelectTilesView(requireContext(), data.choices.size, isJumbo)
        else MultiSelectView(requireContext(), data.choices.size, isMonthselector)
    }

    override fun View.hydrate() {
        // The safe cast fails when the existing view no longer matches the current isTiles value,
        // for example after data switches between tiles and list. In that case invalidateView
        // rebuilds the view instead of hydrating the wrong type. The list path runs the view's
        // hydrate with this asset as receiver.
        if (data.isTiles) {
            (this as? MultiSelectTilesView)?.hydrate(this@MultiSelect, hydrationScope) ?: run { invalidateView() }
        } else {
            (this as? MultiSelectView)?.run { this@MultiSelect.hydrate() } ?: run { invalidateView() }
        }
    }
}
