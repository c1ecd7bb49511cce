/*
 * Renders a full-width, tappable banner row that shows an optional looping Lottie animation, a
 * styled text line and a beta chip. isLoading drives two things: it disables the click and hides
 * the chip. The text comes from generateEmbeddedSummaryAnnotatedString, which joins an optional
 * colored prefix with the context string. Two previews show the idle state and the loading state.
 */
package com.intuit.genuxui.accesspoint

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.intuit.genuxui.R
import com.intuit.genuxui.badge.BetaChip
import com.intuit.genuxui.foundations.GenUXTheme
import com.intuit.genuxui.foundations.body03Demi
import com.intuit.genuxui.foundations.colorFromAttr

@Composable
fun GenUXGenerateAccessPoint(
    modifier: Modifier = Modifier,
    @RawRes animId: Int? = null,
    @StringRes prefixString: Int?,
    @StringRes bannerContextText: Int,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    Column {
        // The caller's modifier is chained after the background and clickable, so anything it adds
        // applies on top of the built-in fill and click area and cannot replace them.
        Row(
            modifier = Modifier
                .background(colorFromAttr(R.attr.ids_color_blueberry_0))
                .fillMaxWidth()
                .clickable(
                    enabled = !isLoading,
                    onClick = { onClick() },
                )
                .then(modifier),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // With an animation present, a 4dp spacer and a 24dp icon come before the text. That
            // is why the text's start padding drops from 16dp to 6dp.
            if (animId != null) {
                Spacer(Modifier.width(4.dp))
                // The composition loads from the raw resource and is remembered across
                // recompositions. Passing it while it is still loading is allowed by
                // LottieAnimation.
                val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(animId))
                val lottieModifier = Modifier.size(24.dp).align(Alignment.CenterVertically)
                LottieAnimation(
                    composition,
                    modifier = lottieModifier,
                    iterations = LottieConstants.IterateForever,
                )
            }

            // weight(1f) makes the text take all width left over after the icon and chip, so the
            // chip stays pinned to the end.
            Text(
                text = generateEmbeddedSummaryAnnotatedString(prefixString, bannerContextText),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .padding(
                        start = if (animId != null) 6.dp else 16.dp,
                        top = 8.dp,
                        end = 8.dp,
                        bottom = 8.dp,
                    ),
            )
            // The chip appears only when not loading. While loading, the text's weight lets it
            // extend to the row's end.
            if (!isLoading) {
                BetaChip(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 8.dp)
                )
            }
        }
    }
}

/**
 * Must be called from composition, because stringResource and colorFromAttr read the current
 * resources and theme.
 */
@Composable
private fun generateEmbeddedSummaryAnnotatedString(
    @StringRes prefixString: Int?,
    @StringRes bannerContextText: Int
): AnnotatedString {
    return buildAnnotatedString {
        // This base style is never popped, so it covers every character appended after it, prefix
        // and context alike.
        pushStyle(
            SpanStyle(
                color = body03Demi.color,
                fontWeight = body03Demi.fontWeight,
                fontFamily = body03Demi.fontFamily,
            )
        )
        // The nested style overrides only the color. Weight and family are inherited from
        // body03Demi. A null prefix yields just the context text.
        if (prefixString != null) {
            withStyle(style = SpanStyle(color = colorFromAttr(R.attr.ids_color_blueberry_80))) {
                append(stringResource(prefixString))
            }
        }

        // Appended directly after the prefix with no separator, so any spacing must already be
        // inside the string resources.
        append(stringResource(bannerContextText))
    }
}

@Preview
@Composable
fun GenUXBannerPreview() {
    GenUXTheme.QuickBooks.Apply {
        GenUXGenerateAccessPoint(
            prefixString = R.string.prompt_genux_summary,
            bannerContextText = R.string.genux_summary_display_text,
            onClick = {},
        )
    }
}

/**
 * Sets isLoading true, so this preview shows the animation, no chip and a disabled click.
 */
@Preview
@Composable
fun GenUXBannerLoadingPreview() {
    GenUXTheme.QuickBooks.Apply {
        GenUXGenerateAccessPoint(
            animId = R.raw.genux_thinking_icon,
            prefixString = null,
            bannerContextText = R.string.genux_summary_loading_text,
            onClick = {},
            isLoading = true,
        )
    }
}
