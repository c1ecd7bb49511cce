/*
 * Renders a card asset in one of two layouts, chosen by the boolean theme attribute isGuideMe.
 * createView inflates the matching layout and hydrate checks the same attribute again to bind data
 * into it, so both checks must agree for the bind call to find the views it expects. The guide-me
 * layout puts label, content and actions into separate slots with their own text styles. The
 * default layout puts content, actions, navigation and additional info in order into one
 * container.
 */
package com.intuit.player.android.cg.assets.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.intuit.android.cgDesignSystemsAndroid.components.style.Style
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.getBooleanStyleAttribute
import com.intuit.player.android.cg.assets.databinding.CardBinding
import com.intuit.player.android.cg.assets.databinding.CardGuideMeBinding
import com.intuit.player.android.cg.assets.extensions.applyWeight
import com.intuit.player.android.extensions.into
import kotlinx.serialization.Serializable

class Card(assetContext: AssetContext) : PluginAsset<Card.Data>(assetContext, Data.serializer()) {

    /**
     * Every field is optional: single assets default to null and lists to empty, so a card with no
     * actions or navigation renders none of them.
     */
    @Serializable
    data class Data(
        val label: RenderableAsset? = null,
        val content: RenderableAsset? = null,
        val navigation: List<RenderableAsset> = listOf(),
        val actions: List<RenderableAsset> = listOf(),
        val additionalInfo: RenderableAsset? = null,
    ) : AssetData()

    override fun createView(): View {
        return if (requireContext().getBooleanStyleAttribute(R.attr.isGuideMe)) {
            CardGuideMeBinding.inflate(LayoutInflater.from(context)).root
        } else {
            CardBinding.inflate(LayoutInflater.from(context)).root
        }
    }

    override fun View.hydrate() {
        // Reads the attribute from the view's own context, so it matches createView's layout only
        // while both contexts resolve the same theme.
        if (context.getBooleanStyleAttribute(R.attr.isGuideMe)) {
            bindContentCard()
        } else
            bindCard()
    }

    private fun View.bindContentCard() {
        val rootCard = CardGuideMeBinding.bind(this)
        // Label and content are rendered with Headline5 and Body1 styles, and stay null when their
        // asset is absent.
        val contentLabel: View? = data.label?.render(R.style.Headline5)
        val description: View? = data.content?.render(R.style.Body1)
        val actions: List<View> = data.actions.map { asset -> asset.render().applyWeight() }

        contentLabel into rootCard.guideMeCardTitle
        description into rootCard.guideMeDescription
        actions into rootCard.guideMeActionLayout
    }

    private fun View.bindCard() {
        val rootCard = CardBinding.bind(this)

        // The card's style is reset to Style.Default on every hydrate.
        rootCard.root.style = Style.Default

        val content = data.content?.render(R.style.cardImage)
        val actions = data.actions.map { asset ->
            asset.render().apply {
                // Wrap-content margin params let each action size itself to its own content inside
                // the container.
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
        val navigation = data.navigation.map { asset ->
            asset.render().apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }

        val additionalInfo = data.additionalInfo?.render()

        // List order sets the on-screen order: content, then all actions, then all navigation,
        // then additional info. For example, 2 actions and 1 navigation give 5 entries, and a null
        // content or info still takes its place in the list.
        listOf(content, *actions.toTypedArray(), *navigation.toTypedArray(), additionalInfo) into rootCard.cardContainer
    }
}
