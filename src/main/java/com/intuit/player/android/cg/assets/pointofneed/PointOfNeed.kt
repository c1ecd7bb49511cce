/*
 * Renders a point-of-need link as one TextView whose text comes from getSpannedString. The theme's
 * showIcon attribute picks the form: the wrapped Text asset's value, styled and clickable, or a
 * tinted question icon that is clickable. In both forms the click span is a CustomHandleLink built
 * from the metadata, the Text value and the player's link handlers. processedValues offers the
 * same string as a one-item flow.
 */
package com.intuit.player.android.cg.assets.pointofneed

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.common.CenteredImageSpan
import com.intuit.player.android.cg.assets.common.MetaData
import com.intuit.player.android.cg.assets.getBooleanStyleAttribute
import com.intuit.player.android.cg.assets.link.CustomHandleLink
import com.intuit.player.android.cg.assets.text.Text
import com.intuit.player.android.cg.assets.text.TextLike
import com.intuit.player.android.cg.assets.text.linkHandlers
import com.intuit.player.jvm.core.bridge.Node
import com.intuit.player.jvm.core.bridge.serialization.serializers.NodeWrapperSerializer
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.Serializable

/**
 * PointOfNeed - Point of Need
 *
 * This plugin represents point of need asset.
 *
 * format:
 * "source": "string",
 * "value": "Asset",
 * "metaData": "PONLinkMetaData"
 */
class PointOfNeed(
    assetContext: AssetContext
) : PluginAsset<PointOfNeed.Data>(assetContext, Data.serializer()), TextLike {

    /**
     * Every field is nullable and defaults to null, so a payload missing any key still
     * deserializes.
     */
    @Serializable
    data class Data(
        val source: String? = null,

        @Serializable(with = RenderableAsset.ContextualSerializer::class)
        val value: RenderableAsset? = null,

        val metaData: PONLinkMetaData? = null
    ) : AssetData()

    /**
     * Wraps the raw node; NodeWrapperSerializer rebuilds an instance by passing the node to the
     * constructor.
     */
    @Serializable(with = PONLinkMetaData.Serializer::class)
    data class PONLinkMetaData(

        override val node: Node

    ) : MetaData(node) {
        object Serializer : NodeWrapperSerializer<PONLinkMetaData>(::PONLinkMetaData)
    }

    override val isLink: Boolean = true

    override val automationID: String = asset.id

    /**
     * Emits exactly one value and then completes; it never re-emits if data changes.
     */
    override fun processedValues(context: Context) = flowOf(getSpannedString(context))

    override fun createView(): View = TextView(context).apply {
        // Without a movement method, the CustomHandleLink spans would draw but not receive taps.
        movementMethod = LinkMovementMethod()
    }

    override fun View.hydrate() {
        // The nested value asset's id is preferred, falling back to this asset's own id.
        setTag(R.id.data_automation_id, data.value?.asset?.id ?: asset.id)
        (this as TextView).apply {
            text = getSpannedString(context)
        }
    }

    private fun getSpannedString(context: Context): SpannedString {
        val builder = SpannableStringBuilder()
        val spanValue = (data.value as? Text)?.data?.value
        // Text mode needs both icon off and a value; if the value is not a Text, nothing is
        // appended and both spans cover the empty range 0..0.
        if (showIcon().not() && data.value != null) {
            (data.value as? Text)?.let {
                builder.append(it.data.value.toString())
            }
            builder.setSpan(
                TextAppearanceSpan(context, R.style.Body2_Demi),
                0,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            builder.setSpan(
                CustomHandleLink(
                    context,
                    data.metaData,
                    spanValue,
                    player.linkHandlers
                ),
                0,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            // A one-character placeholder gives the image span and the link span the range 0..1 to
            // sit on, so tapping the icon fires the link.
            builder.append(" ")
             createIcon(context)?.let {
                builder.setSpan(
                    CenteredImageSpan(
                        it
                    ),
                    0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            builder.setSpan(
                CustomHandleLink(
                    context,
                    data.metaData,
                    spanValue,
                    player.linkHandlers
                ),
                0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return SpannedString(builder)
    }

    /**
     * Returns null when the icon name does not resolve, and the caller then adds only the link
     * span.
     */
    private fun createIcon(context: Context): Drawable? {

        return CGDSIcon.fromNameAsDrawable(context, "question")?.apply {
            val iconSize = context.resources.getDimensionPixelSize(R.dimen.point_of_need_icon_size)
            val paddingLeft =
                context.resources.getDimensionPixelSize(R.dimen.point_of_need_padding)

            // The left padding shifts the bounds rather than widening the icon, e.g. size 16 and
            // padding 4 give bounds (4, 0, 20, 16).
            setBounds(
                paddingLeft,
                0,
                iconSize + paddingLeft,
                iconSize
            )
            val tv = TypedValue()
            val theme = context.theme
            theme.resolveAttribute(R.attr.ids_color_link, tv, true)

            // With resolveRefs true, tv.data holds the resolved link color value used as the tint.
            setTint(tv.data)
        }
    }

    /**
     * A null context counts as false, which selects text mode.
     */
    private fun showIcon() = context?.getBooleanStyleAttribute(R.attr.showIcon) ?: false
}
