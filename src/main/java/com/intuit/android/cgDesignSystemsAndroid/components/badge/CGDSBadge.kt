/*
 * Shows a small status badge in one of three looks, chosen from the current icon and text. The
 * view inflates its layout into itself. Each assignment to status, icon or text calls
 * setBadgeStyle, which switches visibility among an indicator image, an icon image and a text
 * view, and tints them with the status color. The init block only sets the text appearance, so no
 * look is applied until one of those properties is assigned.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.badge

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsBadgeBinding
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

class CGDSBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = CgdsBadgeBinding.inflate(LayoutInflater.from(context), this, true)
    var status = Status.Info
        set(value) {
            field = value
            setBadgeStyle()
        }
    var icon: Drawable? = null
        set(value) {
            field = value
            setBadgeStyle()
        }

    /**
     * Has no backing field: reading returns the text view's content, and writing restyles
     * afterwards so the look matches the new text.
     */
    var text: CharSequence
        get() = binding.badgeTextView.text
        set(value) {
            binding.badgeTextView.text = value
            setBadgeStyle()
        }

    init {
        binding.badgeTextView.setTextAppearance(R.style.Body3_Medium)
    }

    fun setTextTag(key: Int, tag: Any?) {
        binding.badgeTextView.setTag(key, tag)
    }

    private fun setBadgeStyle() {
        when {
            // Example: no icon with text "" gives the indicator dot, no icon with "NEW" gives the
            // filled text pill, and any non-null icon gives the icon look whatever the text.
            icon == null && text.isEmpty() -> setIndicatorBadgeStyle()
            icon == null && text.isNotEmpty() -> setTextBadgeStyle()
            icon != null -> setIconBadgeStyle()
        }
    }

    private fun setIndicatorBadgeStyle() {
        val iconColor = colorValue(typedArray(context, status.color))
        binding.badgeIndicatorView.run {
            // mutate gives this view its own drawable state, so tinting it does not recolor other
            // uses of the same resource.
            ContextCompat.getDrawable(context, R.drawable.badge_indicator)?.mutate()?.let { icon ->
                icon.setTint(iconColor)
                setImageDrawable(icon)
            }
            visibility = VISIBLE
        }
        binding.badgeImageView.visibility = GONE
        binding.badgeTextView.visibility = GONE
    }

    private fun setTextBadgeStyle() {
        val bgColor = colorValue(typedArray(context, status.color))
        val textColor = colorValue(typedArray(context, R.attr.ids_color_text_inverse))

        binding.badgeImageView.visibility = GONE
        binding.badgeIndicatorView.visibility = GONE
        binding.badgeTextView.run {
            ContextCompat.getDrawable(context, R.drawable.badge_text_background)?.mutate()?.let { bg ->
                bg.setTint(bgColor)
                background = bg
            }
            setTextColor(textColor)
            visibility = VISIBLE
            // Caps is forced on here and off in the icon look, so switching between the two resets
            // it.
            isAllCaps = true
        }
    }

    private fun setIconBadgeStyle() {
        val iconColor = colorValue(typedArray(context, status.color))
        val textColor = when (text.isNotEmpty()) {
            true -> colorValue(typedArray(context, R.attr.ids_color_text_primary))
            else -> null
        }

        binding.badgeIndicatorView.visibility = GONE
        binding.badgeImageView.run {
            icon?.let { icon ->
                icon.setTint(iconColor)
                setImageDrawable(icon)
            }
            visibility = VISIBLE
        }
        binding.badgeTextView.run {
            // With an icon but no text, only the text view is hidden; its earlier background and
            // color stay as they were.
            if (text.isEmpty()) {
                visibility = GONE
                return@run
            }

            // Clears the pill background that the text look may have left on this view.
            background = null
            textColor?.let { setTextColor(it) }
            visibility = VISIBLE
            isAllCaps = false
        }
    }

    /**
     * Each status pairs a theme color attribute, used for tints, with a drawable resource.
     */
    enum class Status(val color: Int, val defaultIcon: Int) {
        Info(R.attr.ids_color_ui_info, R.drawable.cgds_circle_info_fill),
        New(R.attr.ids_color_ui_new, 0),
        Beta(R.attr.ids_color_ui_beta, 0),
        Positive(R.attr.ids_color_ui_positive, R.drawable.cgds_circle_check_fill),
        Neutral(R.attr.ids_color_ui_neutral, R.drawable.cgds_clock_fill),
        Attention(R.attr.ids_color_ui_attention, R.drawable.cgds_circle_alert_fill),
        Negative(R.attr.ids_color_ui_negative, R.drawable.cgds_alert_fill)
    }
}
