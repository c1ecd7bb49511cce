package com.intuit.player.android.cg.assets.card

import android.view.View
import com.intuit.android.cgDesignSystemsAndroid.components.card.CGDSContentCard
import com.intuit.android.cgDesignSystemsAndroid.components.style.Style
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.image.Image
import com.intuit.player.android.cg.assets.text.Text
import com.intuit.player.android.extensions.into
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.NodeWrapper
import com.intuit.player.jvm.core.bridge.serialization.serializers.NodeWrapperSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Binds a deserialized Data object onto a CGDSContentCard, where createView builds an empty card
 * and hydrate fills it from the asset's data.
 */
class ContentCard(assetContext: AssetContext) :
    PluginAsset<ContentCard.Data>(assetContext, ContentCard.Data.serializer()) {
    override fun createView(): View {
        return CGDSContentCard(requireContext())
    }

    /**
     * The receiver is cast to CGDSContentCard, so this relies on the view coming from createView.
     * Metadata-driven styling is set first, then child assets are rendered into their containers,
     * and addTextValues runs last.
     */
    override fun View.hydrate() {
        (this as CGDSContentCard).apply {
            // A missing metaData or variant falls back to Default, which gives Style.Default.
            style = data.metaData?.variant?.cardStyle ?: CardVariant.Default.cardStyle

            // Size strings must match exactly, so null or any other value, such as "Small", gives
            // X_SMALL.
            this.cardSize = when (data.metaData?.size) {
                "small" -> CGDSContentCard.CardSize.SMALL
                "medium" -> CGDSContentCard.CardSize.MEDIUM
                "large" -> CGDSContentCard.CardSize.LARGE
                else -> CGDSContentCard.CardSize.X_SMALL
            }

            // Tags the card with the asset id under data_automation_id.
            setTag(R.id.data_automation_id, asset.id)
            this.flippedImage = data.metaData?.flippedImage ?: false

            // Any mobileDirection value switches the card to a vertical layout
            this.mobileDirection = data.metaData?.mobileDirection?.let {
                CGDSContentCard.MobileDirection.VERTICAL
            } ?: CGDSContentCard.MobileDirection.AUTO

            // Only the exact string "roomy" selects ROOMY, and any other string or a missing value
            // gives COZY.
            this.density = data.metaData?.density?.let {
                if (it == "roomy") CGDSContentCard.CardDensity.ROOMY else
                    CGDSContentCard.CardDensity.COZY
            } ?: CGDSContentCard.CardDensity.COZY

            // isCentered defaults to true when absent, while fullBleed defaults to false.
            this.isCentered = data.metaData?.isCentered ?: true
            this.isFullBleed = data.metaData?.fullBleed ?: false
            // isFullBleed is assigned just above, so the image style picked here reads the new
            // value. Moving this block before that line would pick the style from the card's
            // earlier state.
            this.contentCardImage = data.image?.let {
                render(it, styleRes = if (this.isFullBleed) {
                    R.style.contentCardFullBleedImage
                } else {
                    R.style.contentCardImage
                })
            }
            // Only an image deserialized as an Image with some height in its metadata gets
            // WRAP_CONTENT, whatever that height is. Every other image, or no image, gets
            // MAX_HEIGHT.
            this.imageHeightStyle = (data.image as? Image)?.data?.metaData?.height?.let {
                CGDSContentCard.ImageHeightStyle.WRAP_CONTENT
            } ?: CGDSContentCard.ImageHeightStyle.MAX_HEIGHT

            // The content uses Body2, and its alignment follows the isCentered value set above:
            // default when centered, start-aligned otherwise.
            val contentView = data.content?.let {
                render(it, R.style.Body2, if (this.isCentered) {
                    Text.Styles.default
                } else {
                    Text.Styles.startAligned
                })
            }
            contentView.into(contentFrame)

            // Each action is rendered with the default text style, and an empty actions list
            // yields no views.
            val actionsViews = data.actions.map { render(it, Text.Styles.default) }
            actionsViews.into(this.buttonContainer)


            // The border shows unless the value is exactly "none". A missing metaData compares
            // null with "none", so the border shows.
            this.showBorder = data.metaData?.border != "none"

        }
        addTextValues(this)
    }

    /**
     * Each slot is cleared before it is refilled, so a repeated hydrate does not keep the earlier
     * view. A missing field passes null to the add call.
     */
    private fun addTextValues(contentCard: CGDSContentCard) {
        contentCard.apply {
            removeTitleView()
            addTitleView(data.title?.let { render(it) })
            removeSubTitleView()
            addSubTitleView(data.subtitle?.let { render(it) })
            removeSuperTitleView()
            addSuperTitleView(data.superTitle?.let { render(it) })
            removeDisclaimerView()
            addDisclaimerView(data.disclaimer?.let { render(it) })
        }
    }

    /**
     * Maps the JSON variant strings to design-system styles, and both informational and special
     * map to Style.Info.
     */
    @Serializable
    enum class CardVariant(val cardStyle: Style) {
        @SerialName("default")
        Default(Style.Default),
        @SerialName("neutral")
        Neutral(Style.Neutral),
        @SerialName("informational")
        Informational(Style.Info),
        @SerialName("special")
        Special(Style.Info),
        @SerialName("warning")
        Warning(Style.Attention),
        @SerialName("critical")
        Critical(Style.Negative),
        @SerialName("positive")
        Positive(Style.Positive)
    }

    /**
     * Each property is read from the wrapped node by its key on access, and an absent key yields
     * null.
     */
    @Serializable(with = ContentCardMetaData.Serializer::class)
    data class ContentCardMetaData(override val node: Node) : NodeWrapper {
        val size: String? by node
        val density: String? by node
        val elevation: String? by node
        val mobileDirection: String? by node
        val flippedImage: Boolean? by node
        val isCentered: Boolean? by node
        val fullBleed: Boolean? by node
        val variant: CardVariant? by node
        val border: String? by node

        /**
         * Builds the wrapper from the decoded node through the constructor reference.
         */
        object Serializer : NodeWrapperSerializer<ContentCardMetaData>(::ContentCardMetaData)
    }

    /**
     * Every field is optional, and actions defaults to an empty list so hydrate can map it without
     * a null check.
     */
    @Serializable
    data class Data(
        val image: RenderableAsset? = null,
        val title: RenderableAsset? = null,
        val subtitle: RenderableAsset? = null,
        val superTitle: RenderableAsset? = null,
        val content: RenderableAsset? = null,
        val disclaimer: RenderableAsset? = null,
        val actions: List<RenderableAsset> = emptyList(),
        val metaData: ContentCardMetaData? = null
    ) : AssetData()
}
