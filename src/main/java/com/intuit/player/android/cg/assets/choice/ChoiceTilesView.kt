/*
 * Shows a choice asset as a group of selectable tiles, with a label, a note, extra info and result
 * text, and shows validation state on both a highlight view and the tiles. hydrate fills the text
 * containers, passes the choice to CacheableChoiceTileGroup to build its tiles, then applies the
 * highlight and an auto scroll that runs at most once. A tile click goes back through the group:
 * the root callback dismisses the current highlight, a selection beacon is sent, and the option is
 * selected. The three state methods change only the validation view and each tile's validation
 * value.
 */
package com.intuit.player.android.cg.assets.choice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.intuit.android.cgDesignSystemsAndroid.components.tile.CGDSTileGroup
import com.intuit.player.android.cg.assets.ValidatedInputView
import com.intuit.player.android.cg.assets.beacon.BeaconAction
import com.intuit.player.android.cg.assets.beacon.BeaconElement
import com.intuit.player.android.cg.assets.beacon.beacon
import com.intuit.player.android.cg.assets.common.Highlight
import com.intuit.player.android.cg.assets.databinding.ChoiceTilesBinding
import com.intuit.player.android.cg.assets.text.Text
import com.intuit.player.android.cg.assets.tiles.CacheableTileGroup
import com.intuit.player.android.cg.assets.validation.ValidationSeverity
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.autoScrollingPlugin
import com.intuit.player.android.cg.assets.setHighlight
import com.intuit.player.android.extensions.into
import kotlinx.coroutines.CoroutineScope

/** @suppress */
class ChoiceTilesView @JvmOverloads constructor(
        context: Context,
        isJumbo: Boolean
) : FrameLayout(context), ValidatedInputView {

    override var showInitHighlight = true
    override var currentHighlight: Highlight? = null

    private val binding =
        ChoiceTilesBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set in init because it needs the inflated tile group and a callback that dismisses this
     * view's highlight.
     */
    private val cacheableChoiceTileGroup: CacheableChoiceTileGroup;

    init {
        val tileGroup = binding.tileGroup
        cacheableChoiceTileGroup = CacheableChoiceTileGroup(context, tileGroup, isJumbo) {
            this.dismissHighlight()
        }
    }

    /**
     * The highlight is shown only when text is non-null, but the tiles are set to WARNING either
     * way. onDismiss gets the view that was dismissed.
     */
    override fun showWarningState(text: String?, description: String?, onDismiss: ((View) -> Unit)?) {
        text?.let {
            val highlight = Highlight(ValidationSeverity.warning, text, description)
            binding.choiceValidation.setHighlight(highlight) { onDismiss?.invoke(it) };
        }
        for (i in 0 until binding.tileGroup.getTileCount()) {
            // A tile index that returns null is skipped, and the loop goes on to the remaining
            // tiles.
            val tile = binding.tileGroup.getTile(i) ?: continue
            tile.validation = com.intuit.android.cgDesignSystemsAndroid.components.radiobutton.Validation.WARNING
        }
    }

    /**
     * Works like the warning state, except that dismissing the highlight runs no callback.
     */
    override fun showErrorState(text: String?, description: String?) {
        text?.let {
            val highlight = Highlight(ValidationSeverity.error, text, description)
            binding.choiceValidation.setHighlight(highlight) {};
        }
        for (i in 0 until binding.tileGroup.getTileCount()) {
            val tile = binding.tileGroup.getTile(i) ?: continue
            tile.validation = com.intuit.android.cgDesignSystemsAndroid.components.radiobutton.Validation.ERROR
        }
    }

    /**
     * Hides the validation view and clears validation on each tile that is not null.
     */
    override fun showNormalState() {
        binding.choiceValidation.visibility = View.GONE
        for (i in 0 until binding.tileGroup.getTileCount()) {
            binding.tileGroup.getTile(i)?.validation = null
        }
    }


    /**
     * Stops the metadata auto scroll from happening more than once, even when hydrate runs again.
     */
    private var alreadyAutoScrolledOnce = false;

    /** @suppress */
    fun hydrate(choice: Choice, scope: CoroutineScope) {
        // Each optional field is rendered only when it is present; when it is absent, null is
        // passed to into for that container.
        choice.data.label?.let { choice.render(it, R.style.Headline5, Text.Styles.tileGroupLabel) }.into(binding.choiceLabelContainer)
        choice.data.note?.let { choice.render(it, R.style.Body2, Text.Styles.tileGroupNote) }.into(binding.choiceNoteContainer)
        choice.data.additionalInfo?.let { choice.render(it) }.into(binding.choiceAdditionalInfo)
        choice.data.resultText?.let { choice.render(it) }.into(binding.choiceResultText)

        // The group gets the options, their count and the disabled state through the overrides in
        // CacheableChoiceTileGroup.
        cacheableChoiceTileGroup.hydrate(choice, scope, cacheableChoiceTileGroup)

        // When a validation is applied, the auto-scrolling plugin scrolls to this view if the
        // player has that plugin.
        setHighlight(choice.data) { validation ->
            choice.player.autoScrollingPlugin?.scrollToViewOnError(this, validation)
        }

        if (!alreadyAutoScrolledOnce) {
            choice.data.metaData?.let {
                // Only an explicit true triggers the scroll. The flag is set only then, so a later
                // hydrate can still scroll if earlier ones had no autoScroll.
                if (it.autoScroll == true) {
                    choice.player.autoScrollingPlugin?.smoothScrollToView(this)
                    alreadyAutoScrolledOnce = true
                }
            }
        }
    }

    class CacheableChoiceTileGroup(
            context: Context,
            root: CGDSTileGroup,
            isJumbo: Boolean,
            private val onclickFromRoot: () -> Unit
    ) : CacheableTileGroup<Choice>(context, root, isJumbo) {
        override val choices = { choice: Choice -> choice.data.choices }

        override val isAssetDisabled = { choice: Choice -> choice.data.isDisabled }

        /**
         * index is used to look up the option directly, so it must be a valid position in
         * data.choices; isChecked is not used. The highlight is dismissed and the beacon is sent
         * before the option is selected.
         */
        override fun onChoiceClicked(asset: Choice, index: Int, isChecked: Boolean) {
            val choiceOption = asset.data.choices[index]
            onclickFromRoot()
            asset.beacon(BeaconAction.selected, BeaconElement.tile)
            choiceOption.select()
        }

        /**
         * The count follows data.choices, so three options give a size of 3.
         */
        override val size = { asset: Choice -> asset.data.choices.size }
    }
}
