/*
 * Renders an action asset either as a delete icon control button or as a styled text link, chosen
 * once in createView from a style attribute. hydrate then wires whichever view came back. For the
 * text form, processedValue starts from the label's processed text, resizes its image spans,
 * applies a size-based text appearance, may prepend a tinted icon, and covers everything with an
 * ActionLinkHandler span so taps on the text call actionOnClick. The label text is built in a
 * coroutine on hydrationScope, so it is assigned after hydrate returns.
 */
package com.intuit.player.android.cg.assets.action

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.TextAppearanceSpan
import android.view.View

import com.intuit.android.cgDesignSystemsAndroid.components.controlbutton.CGDSControlButton
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon
import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.PluginAsset
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.TextMovementMethod
import com.intuit.player.android.cg.assets.extensions.getColorValue
import com.intuit.player.android.cg.assets.getBooleanStyleAttribute
import com.intuit.player.android.cg.assets.image.resizeImageSpan
import com.intuit.player.android.cg.assets.text.TextLike
import com.intuit.player.android.cg.assets.text.launchOnMain

internal class ActionLink(assetContext: AssetContext) :
    PluginAsset<Action.Data>(assetContext, Action.Data.serializer()),
    TextLike,
    ActionTypeAsset {

    override val actionType = data.actionType
    override val isLink = true
    override val automationID = asset.id

    override fun createView(): View {
        // With no context available, isShowDeleteIconOnly yields false, so the text link is the
        // fallback form.
        return if (isShowDeleteIconOnly()) {
            CGDSControlButton(
                requireContext(),
                CGDSControlButton.Style.SizeStyle.Medium,
                CGDSIcon.fromNameAsDrawable(requireContext(), "delete")
            ).apply {
                setTag(R.id.data_automation_id, asset.id)
            }
        } else {
            ActionLinkView(
                requireContext(),
                isInline(),
                mapOf(asset.id to 0, data.label?.asset?.id to 0)
            )
        }
    }

    override suspend fun processedValue(context: Context): SpannedString {
        // The label's own processed text is the starting content, so its spans and images carry
        // into the link.
        val processed = (data.label as TextLike).processedValue(context)
        processed.resizeImageSpan(getIconSize(context))

        val text = SpannableStringBuilder(processed)
        // The appearance span is exclusive at both ends, so the icon later inserted at index 0
        // falls outside it.
        text.setSpan(TextAppearanceSpan(context, getStyleFromSize(context)), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (itemHasIcon(context)) {
            applyIcon(text, data, context)
        }
        // Set after any icon insertion, so the click span covers the icon as well as the label.
        text.setSpan(ActionLinkHandler(this, context), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return SpannedString(text)
    }

    override fun View.hydrate() {
        when (val view = this) {
            is ActionLinkView -> {
                hydrationScope.launchOnMain {
                    view.text = processedValue(view.context)
                }
                // Taps on the view itself, outside the text spans, call the parentAction set
                // through Actionable, if one has been assigned.
                view.setOnClickListener { view.parentAction?.invoke() }
                view.movementMethod = TextMovementMethod()
            }
            is CGDSControlButton -> {
                view.setOnClickListener { actionOnClick(this@ActionLink, it) }
            }
        }
    }

    @Suppress("HardCodedStringLiteral")
    private fun isInline(): Boolean {
        // Links are inline by default, both when the attribute is absent and when there is no
        // context.
        return context?.run { getBooleanStyleAttribute(R.attr.inline, true) } ?: true
    }

    @Suppress("HardCodedStringLiteral")
    private fun isShowDeleteIconOnly(): Boolean {
        return context?.run { getBooleanStyleAttribute(R.attr.showDeleteIconOnly) } ?: false
    }

    private fun getIconSize(context: Context): Float {
        return if (isSmall(context)) {
            context.resources.getDimension(R.dimen.link_icon_small_size)
        } else {
            context.resources.getDimension(R.dimen.link_icon_medium_size)
        }
    }

    private fun getStyleFromSize(context: Context) =
        if (isSmall(context)) {
            R.style.ActionLink_Small
        } else {
            R.style.ActionLink
        }

    private fun applyIcon(builder: SpannableStringBuilder, data: Action.Data, context: Context) {
        // getActionIcon may return null, in which case the text stays unchanged even though
        // itemHasIcon was true.
        getActionIcon(data, context)?.let { drawable ->
            drawable.setTint(context.getColorValue(R.attr.ids_color_link))
            val iconSize = getIconSize(context).toInt()
            drawable.setBounds(0, 0, iconSize, iconSize)
            // Two spaces go in front: the ImageSpan draws over the first and the second stays as a
            // gap, so "Edit" becomes icon, space, "Edit".
            builder.insert(0, "  ")
            builder.setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}
