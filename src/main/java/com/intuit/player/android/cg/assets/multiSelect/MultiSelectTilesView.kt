/*
 * Renders a multi-select asset as a tile group with label, note, extra info, result text and
 * validation views. On each hydrate, MultiSelectTilesView fills those containers and then passes
 * the asset to a CacheableMultiSelectTileGroup bound to the layout's tile group. That nested group
 * gives CacheableTileGroup the choice list, the choice count and the disabled flag. It turns a
 * tile click into a beacon, followed by a select or unselect call on the clicked choice.
 */
package com.intuit.player.android.cg.assets.multiSelect

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.intuit.android.cgDesignSystemsAndroid.components.tile.CGDSTile
import com.intuit.android.cgDesignSystemsAndroid.components.tile.CGDSTileGroup
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.common.BasicChoiceOption
import com.intuit.player.android.cg.assets.databinding.ChoiceTilesBinding
import com.intuit.player.android.cg.assets.text.Text
import com.intuit.player.android.cg.assets.tiles.CacheableTileGroup
import com.intuit.player.android.extensions.into

import kotlinx.coroutines.CoroutineScope

class MultiSelectTilesView(context: Context, tileCount: Int, isJumbo: Boolean) : FrameLayout(context) {

    private val binding: ChoiceTilesBinding = ChoiceTilesBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts with tileCount tiles. Hydrate adds more when the asset has more choices, and the
     * shown code never removes any.
     */
    private val tiles: MutableList<CGDSTile> = MutableList(tileCount) { CGDSTile(context) }
    private val cacheableMultiSelectTileGroup: CacheableMultiSelectTileGroup =
        CacheableMultiSelectTileGroup(context, binding.tileGroup, isJumbo)

    fun hydrate(
        multiSelect: MultiSelect,
        scope: CoroutineScope,
    ) {
        multiSelect.run {
            // Adds tiles until there is one per choice. For example, 3 tiles and 5 choices adds 2
            // tiles.
            while (multiSelect.data.choices.size > tiles.size) {
                tiles.add(CGDSTile(requireContext()))
            }
            multiSelect.data.label?.render(
                defaultAppearance = R.style.Headline5,
                style = Text.Styles.tileGroupLabel
            ).into(binding.choiceLabelContainer)
            multiSelect.data.note?.render(
                defaultAppearance = R.style.Body2,
                style = Text.Styles.tileGroupNote
            ).into(binding.choiceNoteContainer)
            multiSelect.data.additionalInfo?.render().into(binding.choiceAdditionalInfo)
            multiSelect.data.resultText?.render().into(binding.choiceResultText)
            // Cleared on every hydrate so that a validation view from an earlier hydrate does not
            // remain alongside a new one.
            binding.choiceValidation.removeAllViews()
            multiSelect.data.validation?.viewBySeverity(requireContext()).into(binding.choiceValidation)
            cacheableMultiSelectTileGroup.hydrate(
                asset = multiSelect,
                scope = scope,
                boundView = cacheableMultiSelectTileGroup,
            )
        }
    }

    class CacheableMultiSelectTileGroup(
        context: Context,
        root: CGDSTileGroup,
        isJumbo: Boolean,
    ) : CacheableTileGroup<MultiSelect>(context, root, isJumbo) {

        override val choices: (MultiSelect) -> List<BasicChoiceOption> =
            { multiSelect -> multiSelect.data.choices }

        override val size: (MultiSelect) -> Int =
            { multiSelect -> multiSelect.data.choices.size }

        override val isAssetDisabled: (MultiSelect) -> Boolean =
            { multiSelect -> multiSelect.data.isDisabled }

        /**
         * isChecked is the state before the click, so a checked choice is unselected and an
         * unchecked one is selected. The beacon is sent before the state changes.
         */
        override fun onChoiceClicked(asset: MultiSelect, index: Int, isChecked: Boolean) {
            val choiceOption = asset.data.choices[index]
            MultiSelectTilesBeacon.beacon(asset, isChecked, choiceOption)
            when (isChecked) {
                true -> choiceOption.unSelect.invoke()
                false -> choiceOption.select.invoke()
            }
        }
    }
}
