/*
 * Draws a file placeholder icon inside a spinning ring loader: a grey full circle with a blue
 * quarter arc on top, turned one full revolution every three seconds by an infinite transition.
 * The drawable depends on isImageFile. The ring is drawn behind the image across the full
 * indicator size, while padding insets only the image so the ring sits around it. A preview
 * renders the image-file variant using dimension resources.
 */
package com.intuit.chatactionbutton.chathistoryview.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.intuit.chatactionbutton.R

/**
 * Creates a file loading indicator which is responsible for displaying loading file progress icon in placeholder.
 * The file loading progress icon depends on the type of file, whether it is an image file or a non-image file.
 * The type of ideal file placeholder is as below:
 *
 * - [Image file](ic_file_placeholder)
 * - [Non-image file](ic_loading_file_placeholder)
 *
 * @param loadingIndicatorSize Represents size of progress bar.
 * @param padding Represents progress bar's padding.
 * @param stroke Represents stroke applied on circular progress bar.
 * @param isImageFile Represents type of file. It can be either image file or non-image file.
 * @param modifier Common modifier properties of [ChatHistoryViewItemProgressBar] composable.
 */
@Composable
internal fun ChatHistoryViewItemProgressBar(
    loadingIndicatorSize: Dp,
    padding: Dp,
    stroke: Dp,
    isImageFile: Boolean,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // Converted to pixels once, on first composition, because the Stroke style takes pixels;
    // remember has no keys, so it is not recomputed on later recompositions.
    val strokeWidth = remember { with(density) { stroke.toPx() } }

    val loadingColor = colorResource(id = R.color.color_2B77CC)
    val fullCircleColor = colorResource(id = R.color.color_D4D7DC)

    val rotateAnimate = rememberInfiniteTransition(label = "")
    // Runs linearly from 0 to 360 degrees over 3000 ms and then jumps back to 0, so at 750 ms it
    // is 90 degrees. It is read only inside drawBehind, so each frame triggers a redraw rather
    // than a recomposition.
    val rotateAnimateValue by rotateAnimate.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 3000,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier order matters here: size sets the bounds, drawBehind paints the ring across
        // those full bounds, and padding after it shrinks only the space the image is drawn in.
        Image(
            painter = painterResource(
                if (isImageFile) { R.drawable.ic_file_placeholder }
                else { R.drawable.ic_loading_file_placeholder }
            ),
            contentDescription = null,
            modifier = Modifier
                .size(loadingIndicatorSize)
                .drawBehind {
                    // Captured before entering drawContext so the rotation pivot is the centre of
                    // the full indicator bounds.
                    val centre = center
                    with(drawContext) {
                        val drawSize = size
                        // Saving the canvas here lets the restore below undo the rotation, so the
                        // image content drawn after this block is not rotated.
                        canvas.save()
                        // Rotating around the centre makes the ring spin in place. Because both
                        // arcs start at 0 degrees, the blue arc's position comes only from this
                        // angle.
                        transform.rotate(rotateAnimateValue, centre)
                        // A 360-degree sweep draws the full grey track. Stroke is centred on the
                        // arc's path, so half the stroke width falls outside the bounds.
                        drawArc(
                            color = fullCircleColor,
                            startAngle = 0f,
                            sweepAngle = 360f,
                            useCenter = false,
                            style = Stroke(
                                width = strokeWidth,
                                cap = StrokeCap.Round,
                                join = StrokeJoin.Round
                            )
                        )
                        // The 90-degree blue segment is drawn after the track so it paints over
                        // it, giving a quarter of the ring as the moving highlight.
                        drawArc(
                            color = loadingColor,
                            startAngle = 0f,
                            sweepAngle = 90f,
                            useCenter = false,
                            style = Stroke(
                                width = strokeWidth,
                                cap = StrokeCap.Round,
                                join = StrokeJoin.Round
                            )
                        )
                        // Restores the state saved above before the image content is drawn.
                        canvas.restore()
                        // Reassigns the size captured at the start of the block, so the draw
                        // context ends with the same size it had on entry.
                        size = drawSize
                    }
                }
                .padding(padding),
            contentScale = ContentScale.Fit,
            alignment = Alignment.Center
        )
    }
}

/**
 * Preview of the image-file variant. All of its sizes come from dimension resources, and the
 * margin is applied through the caller's modifier.
 */
@Composable
@Preview(name = "ChatHistoryViewItemProgressBar")
fun PreviewChatHistoryViewItemProgressBar() {
    val margin = dimensionResource(R.dimen.dp_6)
    val loadingIndicatorSize = dimensionResource(R.dimen.dp_32)
    val padding = dimensionResource(R.dimen.dp_36)
    val strokeWidth = dimensionResource(R.dimen.dp_2)

    ChatHistoryViewItemProgressBar(
        loadingIndicatorSize = loadingIndicatorSize,
        padding = padding,
        stroke = strokeWidth,
        modifier = Modifier.padding(margin),
        isImageFile = true
    )
}
