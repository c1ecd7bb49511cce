/*
 * Shows a Lottie animation from a raw resource beside an optional text label, in a top-aligned
 * row. The animation loops only while showLoading is true. The label reads loadingText, or reads
 * finishedStateText once loading has stopped and that text is set.
 */
package com.intuit.triton.compose.ui

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.intuit.triton.compose.ui.theme.localDimension
import com.intuit.triton.compose.ui.theme.typography.body02Medium

@Composable
fun ProcessingIndicatorComposable(@RawRes lottieRawRes: Int,
                                  showLoading: Boolean = false,
                                  loadingText: String? = null,
                                  finishedStateText: String? = null) {

    // The composition loads from the raw resource and may be null until it is ready.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottieRawRes))
    // Progress advances only while showLoading is true, and repeats without limit until then.
    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = showLoading,
        iterations = LottieConstants.IterateForever
    )

    Row(modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        LottieAnimation(
            composition,
            progress,
            modifier = Modifier.size(localDimension.current.padding_24)
        )
        (if (finishedStateText != null && !showLoading) finishedStateText else loadingText).also { text ->
            if (text != null) {
                // If showLoading is false and finishedStateText is null, loadingText is still
                // shown. If the chosen text is null, no Text is drawn and only the animation
                // remains.
                Text(text = text,
                    modifier = Modifier.padding(localDimension.current.padding_2),
                    fontSize = body02Medium.fontSize,
                    fontFamily = body02Medium.fontFamily,
                    fontWeight = body02Medium.fontWeight,
                    lineHeight = body02Medium.lineHeight)
            }
        }

    }
}
