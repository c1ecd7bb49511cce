/*
 * Builds and fills the Android view for a text asset, turning the asset's value and modifiers into
 * styled, possibly masked, clickable text. createView picks one of three view shapes: a badge, an
 * inflated layout with an icon slot, or a plain TextView. hydrate then fills whichever shape was
 * created, so the two methods must agree on those shapes. processedValue assembles the displayed
 * text from the optional bullet prefix, the masked value and the combined modifiers, and wires
 * link clicks to a beacon. Theme style attributes from the view's context switch the bullet,
 * clickability and prelude text appearance.
 */
package com.intuit.player.android.cg.assets.text

import android.content.Context
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.intuit.android.cgDesignSystemsAndroid.components.badge.CGDSBadge
import com.intuit.player.android.AssetContext
import com.intuit.player.android.cg.assets.Modifiable
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.TextMovementMethod
import com.intuit.player.android.cg.assets.getBooleanStyleAttribute
import com.intuit.player.android.cg.assets.beacon.BeaconAction
import com.intuit.player.android.cg.assets.beacon.BeaconElement
import com.intuit.player.android.cg.assets.beacon.beacon
import com.intuit.player.android.cg.assets.databinding.TextBinding
import com.intuit.player.android.cg.assets.gateway.getDimValue
import com.intuit.player.android.cg.assets.modifier.Modifier
import com.intuit.player.android.extensions.into
import com.intuit.player.android.plugins.masking.shouldMaskData
import com.intuit.player.android.plugins.masking.monitorSensitiveData
import com.intuit.player.plugins.masking.unmaskable
import com.intuit.player.plugins.masking.privify

class Text(
    assetContext: AssetContext,
) : TextAsset(
    assetContext,
),
    TextLike,
    Modifiable {
    /**
     * Appended after the asset's own modifiers in processedValue, so they apply to the text but
     * play no part in isLink, the badge check or the callout check.
     */
    override var additionalModifiers: List<Modifier> = emptyList()

    /**
     * A Text is compositable unless it carries a callout modifier.
     */
    override val isCompositable: Boolean
        get() = data.modifiers.containsAnyOfModifierValues(
            ModifierValue.care_callout,
            ModifierValue.callout,
        ).not()

    /**
     * For an asset with id "total", a link gives "total-link"; applyTextStyle stores this as the
     * view's automation tag.
     */
    override val automationID: String
        get() = if (isLink) "${asset.id}-link" else asset.id

    override suspend fun processedValue(context: Context): SpannedString {
        // Only the first modifier that carries beacon metadata is used; with none, the click
        // beacon is sent with null data.
        val linkModifierBeacon = data.modifiers.mapNotNull { it.metaData?.beacon }.firstOrNull()
        val modifiers = data.modifiers + additionalModifiers
        val bullet = if (isBulleted(context)) "• " else ""
        // Masking runs on the raw value before the bullet is prepended, so "• " is never masked; a
        // null value shows as empty text.
        val value = data.value?.let { maybePrivify(it) } ?: ""
        return with(TextAssetUtilities) { modifiers.processedValue(context, bullet + value, player.linkHandlers) {
            beacon(
                BeaconAction.clicked,
                BeaconElement.link,
                data = linkModifierBeacon,
            )
        } }
    }

    override val isLink: Boolean get() = data.modifiers.any {
        it.type == "link"
    }

    /**
     * A badge modifier wins over an icon; when neither applies, the when yields null and the elvis
     * falls back to a plain styled TextView.
     */
    override fun createView() = when {
        data.modifiers.getBadgeType() != null -> CGDSBadge(requireContext())
        data.icon != null -> TextBinding.inflate(LayoutInflater.from(context)).run {
            text.applyTextStyle()
            root
        }
        else -> null
    } ?: TextView(context).apply {
        applyTextStyle()
    }

    private fun TextView.applyTextStyle() {
        // textClickable defaults to true when unset, so most text gets the movement method even
        // when it is not a link.
        if (isLink || requireContext().getBooleanStyleAttribute(R.attr.textClickable, true))
            movementMethod = TextMovementMethod()

        // isPreludeList is checked first, so a theme that sets both attributes gets Body2_Medium.
        if (this@Text.isPreludeList(requireContext())) {
            setTextAppearance(R.style.Body2_Medium)
        } else if (this@Text.isPrelude(requireContext())) {
            setTextAppearance(R.style.Body2)
        }

        // Callout text gets the info background with side padding twice as large as the token used
        // for top and bottom, and wraps its content in both directions.
        if (data.modifiers.isCallout()) {
            val padding = requireContext().getDimValue(R.attr.ids_size_2)
            val sidePadding = requireContext().getDimValue(R.attr.ids_size_4)
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.container_background_info_large_radius,
            )
            setPadding(sidePadding, padding, sidePadding, padding)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }

        setTag(R.id.data_automation_id, automationID)
    }

    private fun isPrelude(context: Context) =
        context.getBooleanStyleAttribute(R.attr.isPrelude)

    private fun isPreludeList(context: Context) =
        context.getBooleanStyleAttribute(R.attr.isPreludeList)

    /**
     * Each branch matches a shape from createView: the LinearLayout is the inflated TextBinding
     * root. Text is set in a coroutine on the main thread because processedValue suspends.
     */
    override fun View.hydrate() {
        monitorSensitiveData()

        when (this) {
            is TextView -> {
                hydrationScope.launchOnMain {
                    this.text = processedValue(this.context)
                }
            }

            is LinearLayout -> {
                val viewBinding = TextBinding.bind(this)
                hydrationScope.launchOnMain {
                    viewBinding.text.text = processedValue(this.context)
                }
                data.icon?.render().into(viewBinding.iconSlot)
            }

            is CGDSBadge -> {
                data.modifiers.getBadgeType()?.let {
                    this.status = it.status
                    this.text = this.context.getString(it.label).uppercase()
                } ?: run {
                    // A badge whose modifiers no longer yield a badge type cannot be filled, so
                    // the view is invalidated.
                    invalidateView()
                }
            }

            else -> {
                invalidateView()
            }
        }
    }

    /*
     * Handle PII data.
     */

    /**
     * Privify the input string when data masking is enabled; for unmaskable assets
     * the last characters stay visible.
     */
    private fun maybePrivify(input: String): String {
        // With masking on and an unmaskable asset: "ab" (length 2) is fully privified; "12345"
        // keeps "45" visible; "123456789" (length 9, over 7) keeps "6789". A value of length
        // exactly 7 keeps only 2 characters visible.
        return if (shouldMaskData) {
            if (asset.unmaskable && input.length > MASK_DATA_MIN_LENGTH) {
                val suffixLength = if (input.length > MASK_DATA_MAX_LENGTH) UNMASK_LAST_FOUR_CHAR else 2
                input.dropLast(suffixLength).privify() + input.takeLast(suffixLength)
            } else {
                input.privify()
            }
        } else {
            input
        }
    }

    private fun isBulleted(context: Context) = context.getBooleanStyleAttribute(R.attr.bulleted)

    /**
     * Style resource ids that other code can apply to a Text.
     */
    object Styles {
        val default = R.style.Text
        val startAligned = R.style.Text_StartAligned
        val title = R.style.Text_Title
        val subtitle = R.style.Text_Subtitle
        val header = R.style.Text_Header
        val footer = R.style.Text_Footer
        val footerCentered = R.style.Text_Footer_Center
        val label = R.style.Text_Label
        val labelCentered = R.style.Text_Label_Center
        val note = R.style.Text_Note
        val tileGroupLabel = R.style.Text_Label_TileGroupLabel
        val tileGroupNote = R.style.Text_TileGroupNote
        val datavizLabel = R.style.Text_Dataviz_Label
        val datavizBlackLabel = R.style.Text_Dataviz_BlackLabel
        val datavizInfo = R.style.Text_Dataviz_Info
    }
}

/**
 * Lengths are compared with >, so a value must be longer than these limits to cross them.
 */
private const val MASK_DATA_MAX_LENGTH = 7
private const val MASK_DATA_MIN_LENGTH = 2
private const val UNMASK_LAST_FOUR_CHAR = 4
