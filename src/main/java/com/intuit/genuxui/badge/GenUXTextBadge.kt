/*
 * Renders a small text badge whose border, fill and text colours come from theme colour attributes
 * chosen by a badge type and a fill style. GenUXTextBadge first maps the type and fill style to a
 * pair of attribute ids, one for the badge colour and one for the text colour. It then puts the
 * badge colour on either the border or the surface, and resolves each id through colorFromAttr
 * while composing a rounded Surface that holds one upper-cased Text. BetaChip is a fixed, filled
 * Beta badge built from a string resource. The preview functions render these badges inside a
 * theme's Apply block, which supplies the attributes being resolved.
 */
package com.intuit.genuxui.badge

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.intuit.genuxui.R
import com.intuit.genuxui.foundations.GenUXTheme
import com.intuit.genuxui.foundations.body04Demi
import com.intuit.genuxui.foundations.colorFromAttr
import com.intuit.genuxui.foundations.dimenFromAttr
import com.intuit.genuxui.foundations.with

/**
 * Each of these holds a theme attribute id rather than a colour; the actual colour is looked up
 * only at composition time through colorFromAttr, so it follows whichever theme wraps the badge.
 */
private val `kDefaultBadgeColorInfo`: Int = R.attr.ids_color_ui_info
private val `kDefaultBadgeColorPositive`: Int = R.attr.ids_color_ui_positive
private val `kDefaultBadgeColorAttention`: Int = R.attr.ids_color_ui_attention
/**
 * Attention is the only stroke type whose text colour differs from its badge colour; every other
 * stroke type reuses one attribute for both border and text.
 */
private val `kDefaultTextColorAttention`: Int = R.attr.ids_color_text_primary
private val `kDefaultTextFilledColorAttention`: Int = R.attr.ids_color_gray_100
private val `kDefaultBadgeColorNegative`: Int = R.attr.ids_color_ui_negative
private val `kDefaultBadgeColorNeutral`: Int = R.attr.ids_color_ui_neutral
private val `kDefaultBadgeColorNew`: Int = R.attr.ids_color_ui_new
private val `kDefaultBadgeColorBeta`: Int = R.attr.ids_color_ui_beta
private val `kDefaultBadgeFillColorTextInverse`: Int = R.attr.ids_color_text_inverse

/**
 * Draws a one-line badge. The text is upper-cased before display, so callers may pass any case,
 * and an empty string yields a badge holding only its horizontal padding. Both type and fillType
 * have defaults, giving a stroked Information badge when only text is given.
 */
@Composable
public fun GenUXTextBadge(
    text: String,
    modifier: Modifier = Modifier,
    type: GenUXTextBadgeType = GenUXTextBadgeType.Information,
    fillType: GenUXTextBadgeFillType = GenUXTextBadgeFillType.Stroke
) {
    // The if tests only for Stroke, so any fill style other than Stroke takes the filled branch.
    // Example: type Negative with Stroke gives (negative, negative), so border and text share the
    // negative colour; with Filled it gives (negative, text inverse), so the text sits in the
    // inverse colour on a negative background.
    val (badgeColor, textColor) = if (fillType == GenUXTextBadgeFillType.Stroke) {
        when (type) {
            GenUXTextBadgeType.Information -> Pair(
                kDefaultBadgeColorInfo,
                kDefaultBadgeColorInfo
            )
            GenUXTextBadgeType.Positive -> Pair(
                kDefaultBadgeColorPositive,
                kDefaultBadgeColorPositive
            )
            // Attention pairs its badge colour with the primary text colour instead of with
            // itself.
            GenUXTextBadgeType.Attention -> Pair(
                kDefaultBadgeColorAttention,
                kDefaultTextColorAttention
            )
            GenUXTextBadgeType.Negative -> Pair(
                kDefaultBadgeColorNegative,
                kDefaultBadgeColorNegative
            )
            GenUXTextBadgeType.Neutral -> Pair(
                kDefaultBadgeColorNeutral,
                kDefaultBadgeColorNeutral
            )
            GenUXTextBadgeType.New -> Pair(
                kDefaultBadgeColorNew,
                kDefaultBadgeColorNew
            )
            GenUXTextBadgeType.Beta -> Pair(
                kDefaultBadgeColorBeta,
                kDefaultBadgeColorBeta
            )
        }
    } else {
        // In the filled table the text switches to the inverse text colour so that it reads on the
        // solid background; Attention again differs, using the gray 100 attribute.
        when (type) {
            GenUXTextBadgeType.Information -> Pair(
                kDefaultBadgeColorInfo,
                kDefaultBadgeFillColorTextInverse
            )
            GenUXTextBadgeType.Positive -> Pair(
                kDefaultBadgeColorPositive,
                kDefaultBadgeFillColorTextInverse
            )
            // Attention keeps its own distinct text colour in the filled table as well.
            GenUXTextBadgeType.Attention -> Pair(
                kDefaultBadgeColorAttention,
                kDefaultTextFilledColorAttention
            )
            GenUXTextBadgeType.Negative -> Pair(
                kDefaultBadgeColorNegative,
                kDefaultBadgeFillColorTextInverse
            )
            GenUXTextBadgeType.Neutral -> Pair(
                kDefaultBadgeColorNeutral,
                kDefaultBadgeFillColorTextInverse
            )
            GenUXTextBadgeType.New -> Pair(
                kDefaultBadgeColorNew,
                kDefaultBadgeFillColorTextInverse
            )
            GenUXTextBadgeType.Beta -> Pair(
                kDefaultBadgeColorBeta,
                kDefaultBadgeFillColorTextInverse
            )
        }
    }

    // Stroke badges draw the colour as a border on a transparent surface; filled badges the reverse
    val (borderColor, surfaceColor) = if (fillType == GenUXTextBadgeFillType.Stroke) {
        Pair(badgeColor, android.R.color.transparent)
    } else {
        Pair(android.R.color.transparent, badgeColor)
    }

    // The border and the Surface are given the same rounded shape built from the small radius
    // attribute, so the 1 dp outline follows the clipped corners; in the filled case the border is
    // still drawn, but in the transparent colour.
    Surface(
        modifier = modifier
            .border(
                width = 1.dp,
                color = colorFromAttr(borderColor),
                shape = RoundedCornerShape(dimenFromAttr(R.attr.ids_radius_small))
            ),
        shape = RoundedCornerShape(dimenFromAttr(R.attr.ids_radius_small)),
        color = colorFromAttr(surfaceColor),
    ) {
        // Only 4 dp of horizontal padding is added, so the badge height comes from the text
        // style's line height and the width from the text.
        Row(
            modifier = Modifier.padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // body04Demi is passed through with so that only its colour changes, keeping the rest
            // of the typography.
            Text(
                text = text.uppercase(),
                style = body04Demi.with(
                    color = colorFromAttr(textColor)
                )
            )
        }
    }
}

/**
 * Wraps the badge around the localised beta string, fixed to the Beta type and the Filled style;
 * the caller can change only the modifier.
 */
@Composable
internal fun BetaChip(modifier: Modifier = Modifier) {
    val text = stringResource(id = R.string.`genux_beta`).uppercase()
    GenUXTextBadge(
        text = text,
        modifier = modifier,
        type = GenUXTextBadgeType.Beta,
        fillType = GenUXTextBadgeFillType.Filled
    )
}

/**
 * The ar-rXB locale is Android's right-to-left pseudolocale, so this preview shows the chip under
 * mirrored layout.
 */
@Preview(name = "Text-BetaBadge Light and RTL Theme", group = "Badge", locale = "ar-rXB")
@Composable
fun PreviewBetaBadgeLightTheme() {
    GenUXTheme.QuickBooks.Apply {
        BetaChip()
    }
}

/**
 * Lays out all seven types twice, first in the default stroke style and then filled, with at most
 * three per row, so each colour pair from the two tables can be checked side by side.
 */
@Preview(name = "Text-badge Light and RTL Theme", group = "Badge", locale = "ar-rXB")
@Composable
fun PreviewBadgeLightTheme() {
    GenUXTheme.QuickBooks.Apply {
        Column {
            Row {
                GenUXTextBadge(text = "new", type = GenUXTextBadgeType.New)
                GenUXTextBadge(text = "beta", type = GenUXTextBadgeType.Beta)
                GenUXTextBadge(text = "information", type = GenUXTextBadgeType.Information)
            }
            Row {
                GenUXTextBadge(text = "attention", type = GenUXTextBadgeType.Attention)
                GenUXTextBadge(text = "neutral", type = GenUXTextBadgeType.Neutral)
                GenUXTextBadge(text = "negative", type = GenUXTextBadgeType.Negative)
            }
            Row {
                GenUXTextBadge(text = "positive", type = GenUXTextBadgeType.Positive)
            }
            Row {
                GenUXTextBadge(text = "new", type = GenUXTextBadgeType.New, fillType = GenUXTextBadgeFillType.Filled)
                GenUXTextBadge(text = "beta", type = GenUXTextBadgeType.Beta, fillType = GenUXTextBadgeFillType.Filled)
                GenUXTextBadge(text = "information", type = GenUXTextBadgeType.Information, fillType = GenUXTextBadgeFillType.Filled)
            }
            Row {
                GenUXTextBadge(text = "attention", type = GenUXTextBadgeType.Attention, fillType = GenUXTextBadgeFillType.Filled)
                GenUXTextBadge(text = "neutral", type = GenUXTextBadgeType.Neutral, fillType = GenUXTextBadgeFillType.Filled)
                GenUXTextBadge(text = "negative", type = GenUXTextBadgeType.Negative, fillType = GenUXTextBadgeFillType.Filled)
            }
            Row {
                GenUXTextBadge(text = "positive", type = GenUXTextBadgeType.Positive, fillType = GenUXTextBadgeFillType.Filled)
            }
        }
    }
}

/**
 * Renders the same grid as the previous preview under the en-US locale, giving the left-to-right
 * counterpart.
 */
@Preview(name = "Text-badge Dark and LTR Theme", group = "Badge", locale = "en-rUS")
@Composable
fun PreviewBadgeDarkTheme() {
    GenUXTheme.QuickBooks.Apply {
        Column {
            Row {
                GenUXTextBadge(text = "new", type = GenUXTextBadgeType.New)
                GenUXTextBadge(text = "beta", type = GenUXTextBadgeType.Beta)
                GenUXTextBadge(text = "information", type = GenUXTextBadgeType.Information)
            }
            Row {
                GenUXTextBadge(text = "attention", type = GenUXTextBadgeType.Attention)
                GenUXTextBadge(text = "neutral", type = GenUXTextBadgeType.Neutral)
                GenUXTextBadge(text = "negative", type = GenUXTextBadgeType.Negative)
            }
            Row {
                GenUXTextBadge(text = "positive", type = GenUXTextBadgeType.Positive)
            }
            Row {
                GenUXTextBadge(text = "new", type = GenUXTextBadgeType.New, fillType = GenUXTextBadgeFillType.Filled)
                GenUXTextBadge(text = "beta", type = GenUXTextBadgeType.Beta, fillType = GenUXTextBadgeFillType.Filled)
                GenUXTextBadge(text = "information", type = GenUXTextBadgeType.Information, fillType = GenUXTextBadgeFillType.Filled)
            }
            Row {
                GenUXTextBadge(text = "attention", type = GenUXTextBadgeType.Attention, fillType = GenUXTextBadgeFillType.Filled)
                GenUXTextBadge(text = "neutral", type = GenUXTextBadgeType.Neutral, fillType = GenUXTextBadgeFillType.Filled)
                GenUXTextBadge(text = "negative", type = GenUXTextBadgeType.Negative, fillType = GenUXTextBadgeFillType.Filled)
            }
            Row {
                GenUXTextBadge(text = "positive", type = GenUXTextBadgeType.Positive, fillType = GenUXTextBadgeFillType.Filled)
            }
        }
    }
}
