/*
 * Renders a tooltip asset as a short text run: an info icon, with a click span over its first
 * character that carries a design-system tooltip built from the optional title, subtitle and
 * description sub-assets. A single builder produces this spanned string. It fills the asset's own
 * TextView during hydration, and it is returned through processedValue so other text assets can
 * embed the same run. The click span gets the tooltip together with a callback that sends an
 * "opened" link beacon.
 */
package com.intuit.player.android.cg.assets.tooltip

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon
import com.intuit.android.cgDesignSystemsAndroid.components.tooltip.CGDSTooltip
import com.intuit.player.android.AssetContext
import com.intuit.player.android.asset.RenderableAsset
import com.intuit.player.android.cg.assets.AssetData
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.beacon.BeaconAction
import com.intuit.player.android.cg.assets.beacon.BeaconElement
import com.intuit.player.android.cg.assets.beacon.beacon
import com.intuit.player.android.cg.assets.common.CenteredImageSpan
import com.intuit.player.android.cg.assets.databinding.TooltipContentBinding
import com.intuit.player.android.cg.assets.text.TextLike
import com.intuit.player.android.cg.assets.text.launchOnMain
import com.intuit.player.android.extensions.into
import kotlinx.serialization.Serializable

/**
 * A class representing a tooltip asset.
 *
 * @param assetContext The asset context.
 */
class Tooltip(assetContext: AssetContext) : PluginAsset<Tooltip.Data>(assetContext, Data.serializer()), TextLike {
    
    /**
     * All three fields default to null, so any of them may be absent; an absent field becomes a
     * null entry in the list of content views.
     */
    @Serializable
    data class Data(
        @Serializable(RenderableAsset.ContextualSerializer::class)
        val title: RenderableAsset? = null,
        @Serializable(RenderableAsset.ContextualSerializer::class)
        val subtitle: RenderableAsset? = null,
        @Serializable(RenderableAsset.ContextualSerializer::class)
        val description: RenderableAsset? = null
    ) : AssetData()

    override val automationID: String get() = asset.id

    override fun createView(): View = TextView(context)

    override fun View.hydrate() {
        // The text is built in a coroutine on the main thread, so the automation tag below is set
        // before the text appears.
        hydrationScope.launchOnMain {
            // The cast relies on createView always returning a TextView.
            val textView: TextView = this@hydrate as TextView
            textView.text = getSpannedString(textView.context)
        }
        setTag(R.id.data_automation_id, asset.id)
    }

    override suspend fun processedValue(context: Context): SpannedString {
        return getSpannedString(context)
    }

    private suspend fun getSpannedString(context: Context): SpannedString {
        // The leading character carries the info icon and, later, the click span that opens the tooltip
        val spannableBuilder =
            SpannableStringBuilder().apply {
                // The spans cover only index 0 to 1, so the second space stays plain and keeps the
                // icon apart from any text that follows it.
                append("  ")

                val drawable = createIcon(context = context)
                setSpan(
                    drawable?.let { icon -> CenteredImageSpan(icon) },
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                )
            }

        // Each call inflates a new container, so every spanned string gets its own tooltip and its
        // own content views.
        val tooltipContentContainer = TooltipContentBinding.inflate(LayoutInflater.from(context)).tooltipContentContainer

        val views =
            listOf<TextView?>(
                data.title?.let {
                    TextView(context).apply {
                        // A sub-asset that is not TextLike still gets a TextView, but its text is
                        // null, so the view shows nothing.
                        text = (it as? TextLike)?.processedValue(context)
                        gravity = Gravity.CENTER
                        setTextAppearance(R.style.Body3_Demi)
                    }
                },
                data.subtitle?.let {
                    TextView(context).apply {
                        text = (it as? TextLike)?.processedValue(context)
                        gravity = Gravity.CENTER
                        setTextAppearance(R.style.Body3_Demi)
                    }
                },
                data.description?.let {
                    TextView(context).apply {
                        text = (it as? TextLike)?.processedValue(context)
                        gravity = Gravity.CENTER
                        setTextAppearance(R.style.Body3_Demi)
                    }
                },
            )

        // The list order sets the order inside the tooltip: title, then subtitle, then
        // description.
        views.into(tooltipContentContainer)

        val tooltip =
            CGDSTooltip(
                context,
                tooltipContentContainer,
                CGDSTooltip.TooltipPosition.BOTTOM_CENTER,
            )

        // This span is exclusive at its end, unlike the icon span, so it stays limited to the icon
        // character and its clickable area does not spread to text appended after it.
        spannableBuilder.setSpan(TooltipClickableSpan(::sendBeaconEvent, tooltip), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return SpannedString(spannableBuilder)
    }

    private fun sendBeaconEvent() {
        beacon(BeaconAction.opened, BeaconElement.link)
    }

    private fun createIcon(context: Context): Drawable? {
        // When no icon with this name exists, the function returns null and skips both the sizing
        // and the tint.
        return CGDSIcon.fromNameAsDrawable(context, "circle_info")
            ?.apply {
                // An ImageSpan draws its drawable at the drawable's bounds, so the bounds are set
                // here to a square of the icon-size dimension.
                val iconSize = context.resources.getDimensionPixelSize(R.dimen.point_of_need_icon_size)
                setBounds(0, 0, iconSize, iconSize)

                val linkColorTypedValue = TypedValue()
                // The theme's link color attribute is resolved here, which tints the icon to match
                // link text.
                context.theme.resolveAttribute(R.attr.ids_color_link, linkColorTypedValue, true)
                setTint(linkColorTypedValue.data)
            }
    }

    override val isLink: Boolean get() = true
}
