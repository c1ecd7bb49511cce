/*
 * Turns a plain text value and a list of modifiers into a styled SpannedString for display.
 * processedValue starts a recursion in buildStyle that walks the modifiers by index. Each styling
 * modifier records the builder length, lets the deeper modifiers and finally appendValue append
 * their content, then spans everything appended since. Icon modifiers append an image placeholder
 * right away, and whether the latest one succeeded is passed down so that link can make the icon
 * clickable instead of appending the text. All functions write into one shared
 * SpannableStringBuilder, so the order of appends and setSpan calls decides every span range.
 */
package com.intuit.player.android.cg.assets.text

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan

import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.common.MetaData
import com.intuit.player.android.cg.assets.extensions.getColorValue
import com.intuit.player.android.cg.assets.icon.LegacyIconMapper
import com.intuit.player.android.cg.assets.link.CustomHandleLink
import com.intuit.player.android.cg.assets.modifier.Modifier
import com.intuit.player.android.cg.assets.modifier.ModifierType

internal object TextAssetUtilities {

    /**
     * Extension on a nullable modifier list, so callers can pass a missing list directly; the
     * result is an immutable copy of the built text.
     */
    internal fun List<Modifier>?.processedValue(
        context: Context,
        textValue: String,
        linkHandlers: LinkHandlers,
        onClick: () -> Unit = {}
    ): SpannedString {
        // With no modifiers the text is returned with no spans and no link handling at all.
        return if (isNullOrEmpty()) {
            val builder = SpannableStringBuilder()
            builder.append(textValue)
            SpannedString.valueOf(builder)
        } else {
            val builder = SpannableStringBuilder()
            // Starts false; only icon modifiers inside buildStyle can turn it true for the levels
            // below them.
            val didInsertIcon = false
            builder.buildStyle(
                this,
                0,
                textValue,
                context,
                linkHandlers,
                didInsertIcon,
                onClick
            )
            SpannedString.valueOf(builder)
        }
    }

    // Applies the modifier at [depth] around the text built by the remaining modifiers
    private fun SpannableStringBuilder.buildStyle(
        modifiers: List<Modifier>,
        depth: Int,
        textValue: String,
        context: Context,
        linkHandlers: LinkHandlers,
        didInsertIcon: Boolean,
        onClick: () -> Unit = {}
    ) {
        // Every branch below recurses exactly once with depth + 1, so this base case, and with it
        // appendValue, runs exactly once per processedValue call, after all icons have been
        // appended.
        if (depth == modifiers.size) {
            appendValue(context, modifiers, textValue, linkHandlers, didInsertIcon, onClick)
        } else {
            // A modifier with a null value adds no styling here and passes through to the next
            // modifier.
            val modifierValue = modifiers[depth].value ?: return buildStyle(
                modifiers, depth + 1, textValue, context, linkHandlers, didInsertIcon, onClick
            )
            // A modifier whose type is "icon" uses its value as the icon name, unlike the
            // ModifierValue.icon case below, which reads the name from metaData.ref.
            if (modifiers[depth].type == "icon") {
                // The flag passed down reflects only this icon: a later icon modifier that finds
                // no drawable resets it to false.
                val newDidInsertIcon = appendIcon(modifiers, context, modifierValue)

                buildStyle(
                    modifiers,
                    depth + 1,
                    textValue,
                    context,
                    linkHandlers,
                    newDidInsertIcon,
                    onClick
                )
            } else {
                when (TextAsset.ModifierValue.safeValueOf(modifierValue)) {
                    TextAsset.ModifierValue.attention,
                    TextAsset.ModifierValue.completeCheck,
                    TextAsset.ModifierValue.highlight,
                    TextAsset.ModifierValue.important -> {
                        val style = StyleSpan(Typeface.BOLD)

                        // Example: for [important, emphasis] and text "Hi", both levels record
                        // index 0, the base case appends "Hi" (length 2), then italic is set on
                        // 0..2 and afterwards bold on 0..2, so inner spans are set before outer
                        // ones.
                        val beforeIndex = length

                        buildStyle(
                            modifiers, depth + 1, textValue, context, linkHandlers,
                            didInsertIcon, onClick
                        )

                        setSpan(
                            style,
                            beforeIndex,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    // These values add no span and only continue the recursion.
                    TextAsset.ModifierValue.currency,
                    TextAsset.ModifierValue.dollar,
                    TextAsset.ModifierValue.unknown -> {
                        buildStyle(
                            modifiers, depth + 1, textValue, context, linkHandlers,
                            didInsertIcon, onClick
                        )
                    }
                    TextAsset.ModifierValue.diminutive -> {
                        // Shrinks the wrapped text to 85% of the surrounding size; subtitle below
                        // enlarges it to 150%.
                        val style = RelativeSizeSpan(0.85f)

                        val beforeIndex = length

                        buildStyle(
                            modifiers, depth + 1, textValue, context, linkHandlers,
                            didInsertIcon, onClick
                        )

                        setSpan(
                            style,
                            beforeIndex,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    TextAsset.ModifierValue.emphasis -> {
                        val style = StyleSpan(Typeface.ITALIC)

                        val beforeIndex = length

                        buildStyle(
                            modifiers, depth + 1, textValue, context, linkHandlers,
                            didInsertIcon, onClick
                        )

                        setSpan(
                            style,
                            beforeIndex,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    TextAsset.ModifierValue.subtitle -> {
                        val style = RelativeSizeSpan(1.5f)

                        val beforeIndex = length

                        buildStyle(
                            modifiers, depth + 1, textValue, context, linkHandlers,
                            didInsertIcon, onClick
                        )

                        setSpan(
                            style,
                            beforeIndex,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    TextAsset.ModifierValue.superseded -> {
                        val style = StrikethroughSpan()

                        val beforeIndex = length

                        buildStyle(
                            modifiers, depth + 1, textValue, context, linkHandlers,
                            didInsertIcon, onClick
                        )

                        setSpan(
                            style,
                            beforeIndex,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    TextAsset.ModifierValue.superscript -> {
                        val styleSuper = SuperscriptSpan()
                        val styleSmall = RelativeSizeSpan(0.75f)

                        // Both indexes equal the same length, so the 75% size span and the
                        // superscript span cover exactly the same range.
                        val beforeIndex = length

                        val beforeIndexSmall = length

                        buildStyle(
                            modifiers, depth + 1, textValue, context, linkHandlers,
                            didInsertIcon, onClick
                        )

                        setSpan(
                            styleSmall,
                            beforeIndexSmall,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            styleSuper,
                            beforeIndex,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    TextAsset.ModifierValue.status -> {
                        val styleColor =
                            ForegroundColorSpan(
                                context.getColorValue(R.attr.ids_color_text_secondary)
                            )
                        val style = StyleSpan(Typeface.ITALIC)

                        // Status combines italic with the secondary text color taken from the
                        // theme attribute, both over the same range.
                        val beforeIndex = length
                        val beforeIndexColor = length

                        buildStyle(
                            modifiers, depth + 1, textValue, context, linkHandlers,
                            didInsertIcon, onClick
                        )
                        setSpan(
                            style,
                            beforeIndex,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            styleColor,
                            beforeIndexColor,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    TextAsset.ModifierValue.callout, TextAsset.ModifierValue.care_callout -> {
                        // Both callout values get the same info background color from the theme.
                        val backgroundColorSpan = BackgroundColorSpan(
                            context.getColorValue(R.attr.ids_color_container_background_info)
                        )
                        val beforeIndex = length
                        buildStyle(
                            modifiers, depth + 1, textValue, context, linkHandlers,
                            didInsertIcon, onClick
                        )
                        setSpan(
                            backgroundColorSpan,
                            beforeIndex,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    TextAsset.ModifierValue.icon -> {
                        // Without a metaData ref an empty name is passed; whatever appendIcon
                        // returns becomes the flag for the deeper levels.
                        val iconId = modifiers[depth].metaData?.ref ?: ""
                        buildStyle(
                            modifiers,
                            depth + 1,
                            textValue,
                            context,
                            linkHandlers,
                            appendIcon(modifiers, context, iconId),
                            onClick
                        )
                    }
                }
            }
        }
    }

    /**
     * This function appends an ImageSpan icon to the SpannableStringBuilder and returns
     * whether an icon was inserted
     */
    internal fun SpannableStringBuilder.appendIcon(
        modifiers: List<Modifier>,
        context: Context,
        value: String
    ): Boolean {
        // The name first goes through the legacy mapper, then a drawable is looked up; a null
        // result means nothing is appended and false is returned.
        val icon = CGDSIcon.fromNameAsDrawable(context,LegacyIconMapper.mapPotentialLegacyIcon(value))
        val didInsertIcon = icon != null
        icon?.let { iconDrawable ->
            if (modifiers.any { ModifierType.Companion.valueOf(it.type) == ModifierType.link }) {
                iconDrawable.setTint(context.getColorValue(R.attr.ids_color_link))
            }
            // The dimension is converted to whole pixels and used for both width and height.
            val iconSize =
                context.resources.getDimension(R.dimen.text_pon_image_size).toInt()
            iconDrawable.setBounds(0, 0, iconSize, iconSize)
            // Two spaces are appended: the first is replaced by the image, the second stays as a
            // gap after it.
            append("  ")
            // Example: on an empty builder, appending gives length 2, so the image covers 0..1.
            // link relies on these two characters still being the last ones in the builder.
            setSpan(
                ImageSpan(iconDrawable, ImageSpan.ALIGN_BASELINE),
                length - 2,
                length - 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return didInsertIcon
    }

    /**
     * Appends the text value, as a link when one of the modifiers is of link type
     */
    internal fun SpannableStringBuilder.appendValue(
        context: Context,
        modifiers: List<Modifier>,
        textValue: String?,
        linkHandlers: LinkHandlers,
        didInsertIcon: Boolean,
        onClick: () -> Unit = {}
    ) {
        // Only the first link modifier's metaData is used; later link modifiers are ignored here.
        val linkModifier =
            modifiers.firstOrNull { ModifierType.Companion.valueOf(it.type) == ModifierType.link }
        if (linkModifier != null) {
            link(
                context,
                linkModifier.metaData,
                textValue,
                linkHandlers,
                didInsertIcon,
                onClick
            )
        } else {
            // Without a link the text is appended as is and only the enclosing buildStyle levels
            // style it.
            append(textValue)
        }
    }

    internal fun SpannableStringBuilder.link(
        context: Context,
        metaData: MetaData?,
        textValue: String?,
        linkHandlers: LinkHandlers,
        didInsertIcon: Boolean,
        onClick: () -> Unit = {}
    ) {
        // The link object receives the metaData, text, handlers and click callback; its click
        // behavior is defined in CustomHandleLink.
        val customHandleLink = CustomHandleLink(context, metaData, textValue, linkHandlers, onClick)
        // When an icon was inserted, the text value is not appended at all and the clickable span
        // covers only the icon's image character at length - 2..length - 1. This holds because
        // nothing is appended between the last successful icon and this call.
        if (didInsertIcon) {
            setSpan(
                customHandleLink,
                length - 2,
                length - 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            // Otherwise the clickable span covers exactly the text appended here.
            val beforeIndexUrl = length
            append(textValue)
            setSpan(
                customHandleLink,
                beforeIndexUrl,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Bold is applied from index 0 to the current end, so it also covers icons appended
        // earlier. Outer buildStyle levels add their spans after this call returns.
        setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
