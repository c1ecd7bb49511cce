/*
 * Renders a choice asset: PluginAsset parses the asset JSON into Data, then createView picks one
 * of three views from the Tileable flags and the compact tag, and hydrate fills that view from the
 * same Data. Both methods test the cases in the same order, tiles first and then compact, so a
 * view built by createView matches the cast hydrate expects. Each option turns its label into
 * display text through toString.
 */
package com.intuit.player.android.cg.assets.choice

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
import com.intuit.player.jvm.core.asset.Asset
import com.intuit.player.jvm.core.bridge.Invokable
import com.intuit.player.jvm.core.bridge.Node
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Passing Data.serializer() lets the base class decode the asset into Data, which createView and
 * hydrate read as data.
 */
class Choice(assetContext: AssetContext) : PluginAsset<Choice.Data>(assetContext, Data.serializer()) {

    enum class ModifierValue {
        compact, readonly, unknown;

        companion object {
            /**
             * Maps a modifier name to a constant, and any name with no matching constant falls
             * back to unknown instead of throwing. For example, "compact" gives compact and "wide"
             * gives unknown.
             */
            fun valueOf(value: String): ModifierValue {
                return try {
                    ModifierValue.valueOf(value)
                } catch (e: IllegalArgumentException) {
                    unknown
                }
            }
        }
    }

    /**
     * Every field has a default, so keys missing from the JSON still deserialize. The JSON key
     * "disabled" fills isDisabled.
     */
    @Serializable
    data class ChoiceOption(
        override val id: String = "",
        override val icon: RenderableAsset? = null,
        override val label: RenderableAsset? = null,
        override val help: RenderableAsset? = null,
        override val description: RenderableAsset? = null,
        val choiceDetail: RenderableAsset? = null,
        override val footer: RenderableAsset? = null,
        @Polymorphic
        val select: Invokable<Unit> = Invokable { },
        override val isSelected: Boolean = false,
        @SerialName("disabled")
        override val isDisabled: Boolean = false,
        val binding: String? = null,
    ) : BasicChoiceOption, CGDSSelectItem {

        // If the label asset holds a "values" list, each entry's nested asset "value" is joined
        // with no separator, so entries "Hi" and "there" give "Hithere". Entries that are not
        // Nodes, or that lack an asset or value, are skipped.
        override fun toString(): String {

            // Check to see if this is a list of stuff first.
            val values = label?.asset?.get("values") as? List<*>
            // A list that is empty or has no usable entries still takes this branch and returns
            // "".
            if (values != null) {
                return values.mapNotNull { v ->
                    (v as? Node)?.get("asset")
                        ?.let { it as? Asset }
                        ?.get("value")?.toString()
                }.joinToString("")
            }

            return assetValue
        }

        // Returns "" when the label, its asset or its "value" is null.
        private val assetValue: String
            get() {
                return label?.asset?.get("value")?.toString() ?: ""
            }
    }

    /**
     * isCompact is true only when some modifier has type "tag" and value "compact".
     */
    @Serializable
    data class Data(
        val label: RenderableAsset? = null,
        val note: RenderableAsset? = null,
        val placeholder: String? = null,
        override val choices: List<ChoiceOption> = emptyList(),
        @Polymorphic
        val unSelectAll: Invokable<Unit> = Invokable { },
        val additionalInfo: RenderableAsset? = null,
        val resultText: RenderableAsset? = null,
        override val validation: Validation? = null,
        val modifiers: List<Modifier> = emptyList(),
        override val metaData: MetaData? = null,
        @SerialName("disabled")
        val isDisabled: Boolean = false,
        val help: RenderableAsset? = null
    ) : AssetData(), ValidationData, Tileable {
        // Derived properties
        val isCompact: Boolean = modifiers.any { it.type == "tag" && it.value == "compact" }
    }

    /**
     * Tiles is checked before compact, so a tile choice that also carries the compact tag gets the
     * tiles view.
     */
    override fun createView(): View {
        return when {
            data.isTiles -> {
                ChoiceTilesView(requireContext(), data.isJumbo)
            }
            data.isCompact -> {
                CompactChoiceView(requireContext())
            }
            else -> {
                ChoiceView(requireContext())
            }
        }
    }

    /**
     * If the existing view is not the type the current data calls for, the cast yields null and
     * invalidateView is called.
     */
    override fun View.hydrate() {
        when {
            data.isTiles -> {
                (this as? ChoiceTilesView).also {
                    // `also` returns the cast result itself, so the elvis fallback runs only when
                    // the cast failed. Only the tiles view is given hydrationScope.
                    it?.hydrate(this@Choice, hydrationScope)
                } ?: invalidateView()
            }
            data.isCompact -> {
                (this as? CompactChoiceView).also {
                    it?.hydrate(this@Choice)
                } ?: invalidateView()
            }
            else -> {
                (this as? ChoiceView)?.hydrate(this@Choice) ?: invalidateView()
            }
        }
    }

}
