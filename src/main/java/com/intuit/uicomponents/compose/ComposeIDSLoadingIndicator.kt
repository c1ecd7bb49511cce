package com.intuit.uicomponents.compose

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.semantics.semantics
import com.intuit.uicomponents.IDSBaseDesignData
import com.intuit.uicomponents.LoadingGraphicAnimations
import com.intuit.uicomponents.R
import com.intuit.uicomponents.compose.preview_data.LoadingIndicatorPreviewData
import com.intuit.uicomponents.utils.Utility
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Unit steps for down, right, up and left in canvas coordinates; each dot moves along one axis, so
 * the four dots form a cross that the rotation turns.
 */
private val Directions = listOf(
    Pair(0, 1),
    Pair(1, 0),
    Pair(0, -1),
    Pair(-1, 0)
)

/**
 * Signature for the Compose Progressbar method to allow viewers the ability to customize the
 * various features of the rendering.  Each parameter left null falls back to a preview value in
 * inspection or preview mode and to a themed IDS value otherwise.
 *
 * @param expandDurationMillis the duration to animate the circles, taken from the theme by
 * default during runtime.
 * @param rotateDurationMillis the duration to animate the container, taken from the theme by
 * default during runtime.
 * @param dotColorPrimary the primary color of the circles' opacity with a default value set in
 * IDS Config.
 * @param dotColorSecondary the secondary color of the circles' opacity with a default value set
 * in IDS Config.
 * @param dotMinPxAtCenter the minimum size of the circle in pixels with a default value set in
 * the entire IDS Library.
 * @param dotMaxPxAtCenter the maximum size of the circle in pixels with a default value set in
 * the entire IDS Library.
 * @param dotMinPxAtEdge the minimum size of the circle at the edges in pixels with a default
 * value set in the entire IDS Library.
 * @param dotMaxPxAtEdge the maximum size of the circle at the edges in pixels with a default
 * value set in the entire IDS Library.
 * @param dotMovementLengthPx the distance the circles travel with a default value based on a
 * calculation with the parent container and dot sizes.
 * @param previewMode forces the preview defaults even outside of inspection mode.
 */
@Composable
fun ComposeIDSLoadingIndicator(
    modifier: Modifier = Modifier,
    expandDurationMillis: Int? = null,
    rotateDurationMillis: Int? = null,
    dotColorPrimary: Color? = null,
    dotColorSecondary: Color? = null,
    dotMinPxAtCenter: Float? = null,
    dotMaxPxAtCenter: Float? = null,
    dotMinPxAtEdge: Float? = null,
    dotMaxPxAtEdge: Float? = null,
    dotMovementLengthPx: Float? = null,
    previewMode: Boolean = false
) {

    // The preview flag behaves exactly like inspection mode, so every default below falls back to
    // its fixed preview value.
    val inspectionMode = previewMode || LocalInspectionMode.current

    val context = LocalContext.current
    // Theme durations are given in seconds and are converted to whole milliseconds; for example, a
    // value of 1.5 becomes 1500.
    val expAnimDur = expandDurationMillis ?: if (inspectionMode) {
        1500
    } else {
        (IDSBaseDesignData.getThemedFloat(
            context,
            R.attr.ids_progress_spinner_dot_expanding_duration
        ) * 1000).roundToInt()
    }
    val rotAnimDur = rotateDurationMillis ?: if (inspectionMode) {
        1000
    } else {
        (IDSBaseDesignData.getThemedFloat(
            context,
            R.attr.ids_progress_spinner_container_rotating_duration
        ) * 1000).roundToInt()
    }
    val innerColor = dotColorPrimary ?: if (inspectionMode) {
        // Preview opacity is stored as an integer percentage; dividing by 100 gives an alpha in
        // the 0 to 1 range.
        colorResource(LoadingIndicatorPreviewData.dotColorPrimary).copy(
            alpha = (integerResource(LoadingIndicatorPreviewData.dotColorPrimaryOpacity) / 100f)
        )
    } else {
        val value = Utility.getOpacityAppliedColor(
            context,
            R.attr.ids_progress_spinner_dot_default_opacity,
            R.attr.ids_progress_spinner_dot_default_background_color
        )
        Color(value)
    }

    val outerColor = dotColorSecondary ?: if (inspectionMode) {
        colorResource(LoadingIndicatorPreviewData.dotColorSecondary).copy(
            alpha = (integerResource(LoadingIndicatorPreviewData.dotColorSecondaryOpacity) / 100f)
        )
    } else {
        val value = Utility.getOpacityAppliedColor(
            context,
            R.attr.ids_progress_spinner_dot_separate_opacity,
            R.attr.ids_progress_spinner_dot_separate_background_color
        )
        Color(value)
    }

    val dotMinAtCenter = dotMinPxAtCenter ?: if (inspectionMode) {
        17f
    } else {
        IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_progress_spinner_small_dot_default_size
        ).toFloat()
    }
    val dotMaxAtCenter = dotMaxPxAtCenter ?: if (inspectionMode) {
        25f
    } else {
        IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_progress_spinner_large_dot_default_size
        ).toFloat()
    }
    val dotMinAtEdge = dotMinPxAtEdge ?: if (inspectionMode) {
        11f
    } else {
        IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_progress_spinner_small_dot_separate_size
        ).toFloat()
    }
    val dotMaxAtEdge = dotMaxPxAtEdge ?: if (inspectionMode) {
        17f
    } else {
        IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_progress_spinner_large_dot_separate_size
        ).toFloat()
    }

    val smallContainerSize = IDSBaseDesignData.getThemedDimension(
        context,
        R.attr.ids_progress_spinner_small_container_default_size
    ).toFloat()
    val largeContainerSize = IDSBaseDesignData.getThemedDimension(
        context,
        R.attr.ids_progress_spinner_large_container_default_size
    ).toFloat()

    // Holds the canvas's shorter side in pixels. It starts at 0f because the size is only known
    // once drawing begins.
    val containerSize = remember { mutableStateOf(0f) }

    // Progress from 0 to 1 and back that scales each dot's offset from the center; reverse mode
    // makes the dots expand outward and then collapse back.
    val transitionToOne = rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = expAnimDur,
                easing = LinearOutSlowInEasing
            ),
            repeatMode = RepeatMode.Reverse
        )
    )
    // Linear easing with restart gives a constant spin speed, and 360 maps back onto 0, so the
    // jump at the start of each cycle is not visible.
    val rotation = rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = rotAnimDur,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        )
    )
    // Colour runs in step with the expansion, moving from the primary colour at the center to the
    // secondary colour at the edge.
    val animatedColor = rememberInfiniteTransition().animateColor(
        initialValue = innerColor,
        targetValue = outerColor,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = expAnimDur
            ),
            repeatMode = RepeatMode.Reverse
        )
    )
    // The scaled pixel size is converted to dp and doubled; the result is used as the circle
    // radius when drawing.
    val startSizeDP = Utility.getDPFromPixels(
        LoadingGraphicAnimations.scaledSize(
            actualSize = containerSize.value,
            minSize = smallContainerSize,
            maxSize = largeContainerSize,
            minValue = dotMinAtCenter,
            maxValue = dotMaxAtCenter
        )
    ) * 2
    val endSizeDP = Utility.getDPFromPixels(
        LoadingGraphicAnimations.scaledSize(
            actualSize = containerSize.value,
            minSize = smallContainerSize,
            maxSize = largeContainerSize,
            minValue = dotMinAtEdge,
            maxValue = dotMaxAtEdge
        )
    ) * 2
    // The dot size swings between the center and edge sizes on the same duration and reverse mode
    // as the travel and colour, so a dot reaches its edge size exactly as it reaches full offset.
    val interpolatedSize = rememberInfiniteTransition().animateFloat(
        initialValue = startSizeDP.toFloat(),
        targetValue = endSizeDP.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = expAnimDur
            ),
            repeatMode = RepeatMode.Reverse
        )
    )

    Canvas(
        modifier = modifier
            .fillMaxSize()
            .graphicsLayer {
                // Rotating the layer instead of the dot positions turns the whole cross without
                // any change to the offset math.
                rotationZ = rotation.value
            }
            .semantics { }
    ) {
        // The container size is written during drawing and read by the size calculations above, so
        // the first composition sees 0f and the dot sizes only settle after a recomposition
        // triggered by this state write.
        containerSize.value = min(size.height, size.width)
        // Default travel keeps the dots at their edge size inside the container
        val dotMovementLength = dotMovementLengthPx
            ?: (containerSize.value / 2f - Utility.getPixelsFromDP(endSizeDP.toFloat()) / 2f)
        for (direction in Directions) {
            // Only one component of each direction is non-zero, so each dot moves along a single
            // axis.
            val dotOffsetX = direction.first * (transitionToOne.value * dotMovementLength)
            val dotOffsetY = direction.second * (transitionToOne.value * dotMovementLength)

            val containerWidth = size.width
            val containerHeight = size.height
            // Offsets are measured from the canvas center, not from the square used for the
            // container size, so the cross stays centered on a canvas that is not square.
            val centerX = containerWidth / 2f
            val centerY = containerHeight / 2f

            val dotPosX = centerX + dotOffsetX
            val dotPosY = centerY + dotOffsetY

            drawCircle(
                color = animatedColor.value,
                radius = interpolatedSize.value,
                center = Offset(dotPosX, dotPosY)
            )
        }
    }
}
