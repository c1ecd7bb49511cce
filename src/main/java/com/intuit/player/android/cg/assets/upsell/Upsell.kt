/*
 * Builds an upsell card as a design-system content card and fills it from the asset's deserialized
 * data. createView makes the card, then hydrate sets a fixed size and style and reads modifier
 * values to choose flipped and full-bleed layouts. It renders the image with a style matching
 * full-bleed, and fills the text slots through addTextValues. Finally it renders the actions into
 * the card's button container with dividers between them.
 */
package com.intuit.player.android.cg.assets.upsell

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.intuit.android.cgDesignSystemsAndroid.components.card.CGDSContentCard
import com.intuit.android.cgDesignSystemsAndroid.components.style.Style
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.modifier.Modifier
import com.intuit.player.android.extensions.into
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

class Upsell(assetContext: AssetContext) : PluginAsset<Upsell.Data>(assetContext, Data.serializer()) {

    override fun createView(): View = CGDSContentCard(requireContext())

    override fun View.hydrate() {
        (this as CGDSContentCard).apply {
            cardSize = CGDSContentCard.CardSize.LARGE
            // Any modifier valued "reverse" flips the image; null modifiers give false through the
            // == true comparison.
            flippedImage = data.modifiers?.any { it.value == "reverse" } == true
            style = Style.Info
            // This must run before the image is rendered, since the image style below depends on
            // isFullBleed.
            isFullBleed = data.modifiers?.any { it.value == "attention" } == true
            contentCardImage = data.image?.let {
                render(it, if (isFullBleed) R.style.contentCardFullBleedImage else R.style.contentCardImage)
            }
            addTextValues(this)
            val actionViews = data.actions.map { render(it) }
            buttonContainer.apply {
                dividerDrawable = ContextCompat.getDrawable(context, R.drawable.button_divider)
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            }
            actionViews.into(buttonContainer)
        }
    }

    private fun addTextValues(contentCard: CGDSContentCard) {
        contentCard.apply {
            isCentered = true
            // Each slot is cleared before its new view is added; a missing asset passes null to
            // the add call.
            removeTitleView()
            addTitleView(data.title?.let { render(it) })
            removeSubTitleView()
            addSubTitleView(data.label?.let { render(it) })
            removePONView()
            addPONView(data.help?.let { render(it) })
            removeDisclaimerView()
            addDisclaimerView(data.legal?.let { render(it) })
        }
    }

    /**
     * All fields are optional, and actions defaults to empty so hydrate renders no action views.
     */
    @Serializable
    data class Data(
        @Contextual val image: RenderableAsset? = null,
        @Contextual val title: RenderableAsset? = null,
        @Contextual val help: RenderableAsset? = null,
        @Contextual val legal: RenderableAsset? = null,
        @Contextual val label: RenderableAsset? = null,
        val modifiers: List<Modifier>? = null,
        val actions: List<@Contextual RenderableAsset> = listOf()
    ) : AssetData()
}
