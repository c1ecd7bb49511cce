/*
 * Renders a player asset as a collapsible design-system card. createView builds the card and
 * applies the collapse settings from the decoded Data once. hydrate then tags the view, turns
 * collapse events into open and close beacons, and renders the header title, subtitle, icon and
 * body content into the card's slots. The badge comes from the explicit badge asset when one is
 * present; otherwise it comes from the header's context state as a negative-status label. Data,
 * Header, Context and the node-backed metadata wrapper describe the shape the asset is decoded
 * from.
 */
package com.intuit.player.android.cg.assets.card

import android.view.View
import android.widget.LinearLayout
import com.intuit.android.cgDesignSystemsAndroid.components.badge.CGDSBadge
import com.intuit.android.cgDesignSystemsAndroid.components.card.CGDSContentCard
import com.intuit.android.cgDesignSystemsAndroid.components.card.CGDSExpandableCard
import com.intuit.android.cgDesignSystemsAndroid.utils.intValue
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.beacon.BeaconAction
import com.intuit.player.android.cg.assets.beacon.BeaconElement
import com.intuit.player.android.cg.assets.beacon.beacon
import com.intuit.player.android.cg.assets.text.Text
import com.intuit.player.android.extensions.into
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.NodeWrapper
import com.intuit.player.jvm.core.bridge.serialization.serializers.NodeWrapperSerializer
import kotlinx.serialization.Serializable
import java.util.Locale

class ExpandableCard(assetContext: AssetContext) : PluginAsset<ExpandableCard.Data>(assetContext, Data.serializer()) {
    override fun createView(): View {
        val card = CGDSExpandableCard(requireContext())
        // The card is collapsible unless the metadata explicitly holds false; a missing metaData
        // or key gives true.
        card.supportsCollapsible = data.metaData?.supportsCollapse ?: true
        // collapsed defaults to true in Data, so a card with no setting starts closed.
        card.isCollapsed = data.collapsed

        return card
    }

    override fun View.hydrate() {
        // The cast relies on hydrate running on the view made by createView; any other view type
        // would throw ClassCastException.
        val card = this as CGDSExpandableCard

        card.setTag(R.id.data_automation_id, asset.id)
        card.setOnCollapseListener {
            // The listener's flag is true when the card has just collapsed, which sends the closed
            // beacon; false sends opened.
            beacon(if (it) BeaconAction.closed else BeaconAction.opened, BeaconElement.expand_card)
        }
        // A missing header or title sets titleLabel to null rather than keeping an earlier label.
        card.titleLabel = data.header?.title?.let {
            render(
                it,
                R.style.Body2_Medium,
                R.style.TextNotClickable,
            )
        }
        card.subtitleLabel = data.header?.subtitle?.let {
            render(
                it,
                R.style.Body3_Medium,
                R.style.TextNotClickable,
                R.style.Gray02_Text,
            )
        }
        data.header?.icon?.render().into(card.collapsibleCardIcon)
        // Text alignment follows the content card: a centered card gets the default text style,
        // and any other card gets start alignment.
        data.content?.render(
            R.style.Body3,
            if (card.contentCard.isCentered) {
                Text.Styles.default
            } else {
                Text.Styles.startAligned
            }
        ).into(card.contentCard.contentFrame)
        card.contentCard.density = CGDSContentCard.CardDensity.COZY

        // The run branch is reached only when badge is null, because the let block returns the
        // non-null Unit of the assignment.
        data.badge?.let {
            card.badgeLabels = it.render()
        } ?: run {
            // If both badge and state are null, badgeLabels is left unchanged.
            data.header?.context?.state?.let {
                card.badgeLabels = (
                    CGDSBadge(card.context).apply {
                        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        val size1 = intValue(typedArray(context, R.attr.ids_size_1))
                        val size0 = intValue(typedArray(context, R.attr.ids_size_0))
                        // Margins go in left, top, right, bottom order, so the badge gets size1 on
                        // every side except size0 on the right.
                        params.setMargins(size1, size1, size0, size1)
                        layoutParams = params
                        status = CGDSBadge.Status.Negative
                        // Locale.ROOT keeps the case conversion independent of the device
                        // language, so "error" becomes "ERROR" everywhere.
                        text = it.uppercase(Locale.ROOT)
                    }
                )
            }
        }
    }

    @Serializable
    data class Data(
        val collapsed: Boolean = true,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val content: RenderableAsset? = null,
        val header: Header? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val badge: RenderableAsset? = null,
        val metaData: ExpandableCardMetaData? = null,
    ) : AssetData()

    /**
     * The metadata keeps the raw node, and each getter reads its key from that node on every
     * access.
     */
    @Serializable(with = ExpandableCardMetaData.Serializer::class)
    data class ExpandableCardMetaData(override val node: Node) : NodeWrapper {
        val size: String? get() = node.getString("size")
        val supportsCollapse: Boolean? get() = node.getBoolean("supportsCollapse")

        object Serializer : NodeWrapperSerializer<ExpandableCardMetaData>(
            { ExpandableCardMetaData(it) }
        )
    }

    @Serializable
    data class Header(
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val title: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val subtitle: RenderableAsset? = null,
        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val icon: RenderableAsset? = null,
        val context: Context? = null,
    )

    @Serializable
    data class Context(
        val state: String? = null,
    )
}
