/*
 * Draws a pill-shaped horizontal progress bar in Compose: a full-width track plus a filled segment
 * sized by a percentage. Height, colors and durations come from explicit arguments first, then
 * from preview resources in preview or inspection mode, and otherwise from themed attributes. On
 * first composition a transition can stretch the track from zero to full width around a chosen
 * origin, and the fill is drawn only once that transition has settled. The fill color animates to
 * a completion color at exactly 100, and one local helper draws both lines, mirroring positions
 * for right-to-left layouts.
 */
package com.intuit.uicomponents.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.intuit.uicomponents.IDSBaseDesignData
import com.intuit.uicomponents.R
import com.intuit.uicomponents.compose.preview_data.ProgressBarPreviewData
import com.intuit.uicomponents.designdata.ComposeDesignData
import kotlin.math.roundToInt

/**
 * progress is read as a percent, so 25 yields a fill fraction of 0.25; previewMode forces the
 * preview resources even outside the IDE inspector.
 */
@Composable
fun ComposeIDSProgressBar(modifier: Modifier = Modifier,
                          progress: Int = 10,
                          loadingAnimate:Boolean = true,
                          origin: ProgressBarOrigin = ProgressBarOrigin.LEFT,
                          color: Color? = null, //if null, will get from DDMS
                          completeColor: Color? = null,
                          backgroundColor: Color? = null,
                          previewMode: Boolean = false
) {
    // Every themed lookup below is skipped in preview, since preview uses fixed resource values
    // and durations instead.
    val isInPreview = previewMode || LocalInspectionMode.current

    //COMPONENT DIMENSIONS
    val trackHeight: Dp = (if (isInPreview) dimensionResource(id = ProgressBarPreviewData.height) else ComposeDesignData.getDimenFromDDMS(
        R.attr.ids_progress_bar_track_default_height))

    //COLORS
    val progressBarBackgroundColor: Color =
        if (backgroundColor != null) backgroundColor else (if (isInPreview) colorResource(id = ProgressBarPreviewData.backgroundColor) else ComposeDesignData.getColorFromDDMS(
            R.attr.ids_progress_bar_track_default_background_color))
    val fillDefaultColor: Color =
        if (color != null) color else (if (isInPreview) colorResource(id = ProgressBarPreviewData.fillDefaultColor) else ComposeDesignData.getColorFromDDMS(
            R.attr.ids_progress_bar_fill_default_background_color))
    // An explicit argument always wins over the preview resource or themed value.
    val fillCompleteColor: Color =
        if (completeColor != null) completeColor else (if (isInPreview)
            colorResource(id = ProgressBarPreviewData.fillDefaultColor) else
                ComposeDesignData.getColorFromDDMS(R.attr.ids_progress_bar_fill_complete_background_color))


    //PROGRESS PROPERTIES
    val loadBarDuration:Float = if (isInPreview) 1.0f else IDSBaseDesignData.getThemedFloat(
        LocalContext.current, R.attr.ids_progress_bar_track_default_expand_duration)

    // Durations are in seconds and are multiplied by 1000 for tween, so 0.35 becomes 350 ms.
    val progressBarBackgroundAnimationDuration:Float = if (isInPreview) 0.35f else IDSBaseDesignData.getThemedFloat(
        LocalContext.current, R.attr.ids_progress_bar_fill_complete_transition_duration)

    val barProgress: Float = progress/100f
    // The fill switches to the completion color only when progress is exactly 100; any other
    // value, including values above 100, animates back to the default color after a 50 ms delay.
    val fillColor:Color by animateColorAsState(
        targetValue = when(barProgress) {
                    1.0f -> { fillCompleteColor }
                    else -> { fillDefaultColor }
                },
        animationSpec = tween(
            durationMillis = (progressBarBackgroundAnimationDuration*1000)
                .roundToInt(), delayMillis = 50, easing = LinearOutSlowInEasing)
    )

    // The remembered state starts at false and targets loadingAnimate, so with animation on it
    // runs once from false to true; it is created only on the first composition.
    val startLoad = remember{
        MutableTransitionState(false)
            .apply { targetState =loadingAnimate }
    }
    val transition = updateTransition(startLoad, label = "IDSProgressBar loading transition")
    // With loadingAnimate true the scale goes 0 to 1 linearly over loadBarDuration plus 10 ms;
    // with it false both states map to 1, so the track appears at full width at once.
    val scaleValue by transition.animateFloat(
        transitionSpec = {
            tween(durationMillis = (loadBarDuration*1000).roundToInt(), delayMillis = 10,easing = LinearEasing)
        }, label = "loading IDSProgressBar by animate scale"
    ) { isVisible ->
        if (!isVisible && loadingAnimate) 0f else 1f
    }


    //DRAWING THE PROGRESS BAR
    Canvas(modifier = modifier
        .progressSemantics(barProgress)
        .fillMaxWidth(1f)
        .height(trackHeight)
        .focusable()
        .clip(CircleShape)

        , onDraw = {


            fun drawIDSProgressBarLine(
                scope:DrawScope,
                startFraction: Float,
                endFraction: Float,
                color: Color,
                strokeWidth: Float,
                cap: StrokeCap
            ) {
                scope.run {
                    // canvasHeight is the vertical midline, and because the stroke width equals
                    // the full height, the line covers the canvas top to bottom.
                    val canvasWidth: Float = scope.size.width
                    val canvasHeight: Float = scope.size.height / 2

                    val isLtr: Boolean = scope.layoutDirection == LayoutDirection.Ltr
                    // In right-to-left layouts the fractions are mirrored: a 0 to 0.3 fill on a
                    // 200 px canvas is drawn from x 140 to 200 instead of 0 to 60.
                    val startXFraction: Float = if (isLtr) startFraction else 1 - endFraction
                    val endXFraction: Float = if (isLtr) endFraction else 1 - startFraction
                    val startOffset = Offset(x = canvasWidth * startXFraction, y = canvasHeight)
                    val endOffset = Offset(x = canvasWidth * endXFraction, y = canvasHeight)

                    // Round caps reach half a stroke width past each end; the CircleShape clip
                    // trims that overhang into the bar's rounded ends.
                    drawLine(
                        color = color,
                        start = startOffset,
                        end = endOffset,
                        strokeWidth = strokeWidth,
                        cap = cap,
                        pathEffect = null,
                        alpha = 1.0f,
                        colorFilter = null,
                        blendMode = DrawScope.DefaultBlendMode
                    )
                }
            }



            //DRAWING RELATIVE TO ORIGIN
            val strokeWidth = size.height
            val drawOrigin = when(origin) {
                // The origin is only the scale pivot, and scaleY is 1, so only its x coordinate
                // matters: CENTER grows the track outward from the middle, LEFT from x 0, RIGHT
                // from the right edge.
                ProgressBarOrigin.CENTER ->  center
                ProgressBarOrigin.LEFT -> Offset(x = 0.0f, y = 0.0f)
                // The pivot is in canvas coordinates, so LEFT and RIGHT are not mirrored by layout
                // direction.
                ProgressBarOrigin.RIGHT -> Offset(x = size.width, y = size.height)
            }


            //TRACK DRAW
            // scale as part of the entrance/exit animation
            withTransform({ scale(
                scaleX = scaleValue,
                scaleY = 1f,
                pivot = drawOrigin)
            }) {
                // Only the track is scaled; the fill is drawn outside this transform.
                drawIDSProgressBarLine(
                    scope = this@Canvas,
                    startFraction = 0.0f,
                    endFraction = 1.0f,
                    color = progressBarBackgroundColor,
                    strokeWidth = strokeWidth,
                    cap = StrokeCap.Round
                )
            }

            //FILLED PROGRESS BAR DRAW
            if (startLoad.currentState == startLoad.targetState) {
                // A zero-length line with a round cap would still paint a dot one stroke wide, so
                // at 0 progress the butt cap makes the fill draw nothing.
                val fillPathEffectStartingCapShift: StrokeCap = if (barProgress <= 0.0f) StrokeCap.Butt else StrokeCap.Round
                // This runs only after the loading transition has finished, so the fill never
                // appears over a partly stretched track.
                drawIDSProgressBarLine(
                    scope = this@Canvas,
                    startFraction = 0.0f,
                    endFraction = barProgress,
                    color = fillColor,
                    strokeWidth = strokeWidth,
                    cap = fillPathEffectStartingCapShift
                )
            }
        })
}
