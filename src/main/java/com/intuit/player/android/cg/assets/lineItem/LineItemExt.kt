/*
 * Helpers that classify line item text and map modifier values to container styles and icons. The
 * currency checks use the default-locale currency formatter, and the contextual style reuses the
 * positive-currency check.
 */
package com.intuit.player.android.cg.assets.lineItem

import android.content.Context
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.intuit.android.cgDesignSystemsAndroid.components.style.Style
import com.intuit.player.android.cg.assets.modifier.Modifier

import java.text.NumberFormat
import java.text.ParseException

/**
 * A value is shown small past 12 characters or 7 digits; for example, "$12,345,678" has 8 digits
 * and so is small.
 */
private const val MAX_LARGE_VALUE_CHARS = 12
private const val MAX_LARGE_VALUE_DIGITS = 7

fun CharSequence?.isPositiveCurrencyValue(): Boolean {
    if (this.isNullOrEmpty()) return false
    return try {
        val formatter = NumberFormat.getCurrencyInstance()
        (formatter.parse(this.toString())?.toFloat() ?: -1F) >= 0
    } catch (e: ParseException) {
        false
    }
}

fun CharSequence?.isCurrency(): Boolean {
    val formatter = NumberFormat.getCurrencyInstance()
    // This only tests whether the symbol appears somewhere in the text; null text or a formatter
    // with no currency gives false.
    return formatter.currency?.let { this?.contains(it.symbol) ?: false } ?: false
}

fun CharSequence?.shouldDisplaySmall(): Boolean {
    if (this.isNullOrEmpty()) return false
    return this.length > MAX_LARGE_VALUE_CHARS || this.filter { it.isDigit() }.length > MAX_LARGE_VALUE_DIGITS
}

fun LineItem.ModifierValue.getContainerStyle(value: CharSequence?): Style? = when (this) {
    LineItem.ModifierValue.positive -> Style.Positive
    LineItem.ModifierValue.missing -> Style.Neutral
    LineItem.ModifierValue.neutral -> Style.Neutral
    LineItem.ModifierValue.informational -> Style.Info
    LineItem.ModifierValue.contextual -> if (value.isPositiveCurrencyValue()) Style.Positive else Style.Neutral
    else -> null
}

/**
 * The value check means valueOf cannot throw. A null list, or no matching tag, gives unknown.
 */
val List<Modifier>?.tagValue: LineItem.ModifierValue
    get() = this?.firstOrNull {
        // Safely filter out modifiers we aren't expecting
        it.type == "tag" && LineItem.ModifierValue.values().any { value -> value.name == it.value }
    }?.value?.let { LineItem.ModifierValue.valueOf(it) }
        ?: LineItem.ModifierValue.unknown

fun Context.getLineItemIcon(@DrawableRes icon: Int): ImageView = ImageView(this).apply {
    val drawable = ContextCompat.getDrawable(context, icon)
    drawable?.let { setImageDrawable(it) }
}
