/*
 * Draws a horizontal progress bar as a rounded Row split into a filled segment and a track segment
 * whose weights add up to one. getProgress turns the counts into a fraction, which is animated
 * over 500 ms whenever it changes. The animated value drives the weights of both boxes, so the
 * filled part grows exactly as the track shrinks. Screen readers get one description of the raw
 * counts in place of the child boxes.
 */
package com.intuit.android.cgdsandroid.components.progressbar

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.intuit.android.cgds.common.CgdsExperimentalApi
import com.intuit.android.cgds.components.theme.CgdsTurbotaxTheme
import com.intuit.android.cgds.components.theme.colors
import com.intuit.android.cgds.components.theme.radii
import com.intuit.android.cgds.components.theme.sizes

@CgdsExperimentalApi
@Composable
fun CgdsProgressBar(
    progress: Int,
    completedColor: Color = colors.uiPositive,
    totalProgress: Int = 100
) {
    val progressBarMod = Modifier
        .height(sizes.size3.dp)
        .clip(RoundedCornerShape(radii.radius100))

    // Moves the exact end values away from 0 and 1 so neither Box gets a zero weight, which
    // Compose's weight modifier rejects; for example, 30 of 60 gives 0.5 and two equal halves.
    val progressProvider = getProgress(progress, totalProgress)
    val progressAnimated = animateFloatAsState(
        targetValue = progressProvider,
        animationSpec = tween(500),
        label = ""
    ).value

    Row(modifier = Modifier
        .then(progressBarMod)
        .clearAndSetSemantics {
            // Uses the raw integers rather than the animated fraction, so the description stays
            // fixed while the bar animates.
            contentDescription = "$progress of $totalProgress completed"
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        Box(
            modifier = Modifier
                .weight(progressAnimated)
                .fillMaxHeight()
                .background(completedColor),
        )
        Box(
            modifier = Modifier
                .weight(1.0f - progressAnimated)
                .fillMaxHeight()
                .background(colors.inputBorderReadonly)
        )
    }
}

private fun getProgress(progress: Int, totalProgress: Int): Float =
    if (progress == 0 || totalProgress == 0) MIN_PROGRESS
    else if (progress == totalProgress) MAX_PROGRESS
    else progress.toFloat() / totalProgress

@Preview(showBackground = true)
@Composable
private fun DefaultLinearProgressPreview() {
    CgdsTurbotaxTheme {
        CgdsProgressBar(
            progress = 50
        )
    }
}

/**
 * Set just below one and just above zero so both complementary weights stay positive.
 */
private const val MAX_PROGRESS = 0.999f
private const val MIN_PROGRESS = 0.0001f
