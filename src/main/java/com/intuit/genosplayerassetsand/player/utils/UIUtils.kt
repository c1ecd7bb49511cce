/*
 * Compose helpers for showing Android drawables, either alone or arranged around other content.
 * ImageDrawable paints a framework Drawable into a Box sized to the drawable's intrinsic size, and
 * adds image semantics only when a description is given. The two DrawableWrapper overloads put the
 * content in a ConstraintLayout with up to four optional images on its top, start, bottom and end
 * sides. One overload takes resource ids and draws them with painterResource; the other takes
 * Drawable objects and draws them through ImageDrawable. In both, each edge of the content links
 * to the facing edge of the image on that side when it exists, or else to the parent.
 */
package com.intuit.genosplayerassetsand.player.utils

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import kotlin.math.roundToInt

/**
 * Semantics go before the caller's modifier, and the fixed size and drawing go before both, so the
 * caller cannot shrink the box below the drawable's intrinsic size.
 */
@Composable
public fun ImageDrawable(drawable: Drawable, contentDescription: String?, modifier: Modifier = Modifier) {
    // A null description leaves the caller's modifier as is, so no description or Image role is
    // added.
    val semanticsModifier = if (contentDescription != null) {
        Modifier.semantics(mergeDescendants = false) {
            this.contentDescription = contentDescription
            this.role = Role.Image
        }.then(modifier)
    } else modifier

    // Box sized to the drawable's intrinsic size, with the drawable painted behind it
    with(LocalDensity.current) {
        // Intrinsic sizes are in pixels and are turned into dp with the current density, so they
        // lay out back to the same pixel count; for example, 48 px at density 2.0 becomes 24.dp,
        // which is 48 px again.
        Box(
            modifier = Modifier
                .requiredWidth(drawable.intrinsicWidth.toDp())
                .requiredHeight(drawable.intrinsicHeight.toDp())
                .drawBehind {
                    // Bounds are reset to the rounded draw size on every draw pass, because a
                    // Drawable paints only inside its bounds; this changes the bounds of the
                    // Drawable object passed in.
                    drawIntoCanvas { canvas ->
                        drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
                        drawable.draw(canvas.nativeCanvas)
                    }
                }.then(semanticsModifier)

        )
    }

}

@Composable
public fun DrawableWrapper(
    modifier: Modifier = Modifier,
    @DrawableRes drawableTop: Int? = null,
    @DrawableRes drawableStart: Int? = null,
    @DrawableRes drawableBottom: Int? = null,
    @DrawableRes drawableEnd: Int? = null,
    content: @Composable () -> Unit
) {
    ConstraintLayout(modifier = modifier) {
        // All five references are made even when some images are absent; a missing image's
        // reference is never placed and is never linked to.
        val (imgStart, imgTop, imgBottom, imgEnd, contentRef) = createRefs()
        Box(modifier = Modifier.constrainAs(contentRef) {
            // Each content edge is linked to a missing image only if that image exists; for
            // example, with only drawableStart set, the top goes to parent.top and the start goes
            // to imgStart.end.
            val topConstrainTarget = if (drawableTop != null) imgTop.bottom else parent.top
            val bottomConstrainTarget = if (drawableBottom != null) imgBottom.top else parent.bottom
            val startConstrainTarget = if (drawableStart != null) imgStart.end else parent.start
            val endConstrainTarget = if (drawableEnd != null) imgEnd.start else parent.end

            top.linkTo(topConstrainTarget)
            bottom.linkTo(bottomConstrainTarget)
            start.linkTo(startConstrainTarget)
            end.linkTo(endConstrainTarget)
        }) {
            content()
        }

        // The top image sits at the parent's top and is centred across the content's width,
        // because both its start and end link to the content's edges.
        drawableTop?.let {
            Image(painter = painterResource(id = it), contentDescription = null,
                modifier = Modifier.constrainAs(imgTop) {
                    top.linkTo(parent.top)
                    start.linkTo(contentRef.start)
                    end.linkTo(contentRef.end)
                })
        }

        // The start image sits at the parent's start and is centred down the content's height.
        drawableStart?.let {
            Image(painter = painterResource(id = it), contentDescription = null,
                modifier = Modifier.constrainAs(imgStart) {
                    top.linkTo(contentRef.top)
                    bottom.linkTo(contentRef.bottom)
                    start.linkTo(parent.start)
                })
        }

        // The bottom image mirrors the top one, anchored to the parent's bottom.
        drawableBottom?.let {
            Image(painter = painterResource(id = it), contentDescription = null,
                modifier = Modifier.constrainAs(imgBottom) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(contentRef.start)
                    end.linkTo(contentRef.end)
                })
        }

        // The end image mirrors the start one, anchored to the parent's end.
        drawableEnd?.let {
            Image(painter = painterResource(id = it), contentDescription = null,
                modifier = Modifier.constrainAs(imgEnd) {
                    top.linkTo(contentRef.top)
                    bottom.linkTo(contentRef.bottom)
                    end.linkTo(parent.end)
                })
        }
    }
}


/**
 * This overload does the same layout as the resource-id version, but each Drawable object is drawn
 * at its intrinsic size by ImageDrawable.
 */
@Composable
public fun DrawableWrapper(
    modifier: Modifier = Modifier,
    drawableTop: Drawable? = null,
    drawableStart: Drawable? = null,
    drawableBottom: Drawable? = null,
    drawableEnd: Drawable? = null,
    content: @Composable () -> Unit
) {
    ConstraintLayout(modifier = modifier) {
        val (imgStart, imgTop, imgBottom, imgEnd, contentRef) = createRefs()
        Box(modifier = Modifier.constrainAs(contentRef) {
            val topConstrainTarget = if (drawableTop != null) imgTop.bottom else parent.top
            val bottomConstrainTarget = if (drawableBottom != null) imgBottom.top else parent.bottom
            val startConstrainTarget = if (drawableStart != null) imgStart.end else parent.start
            val endConstrainTarget = if (drawableEnd != null) imgEnd.start else parent.end

            top.linkTo(topConstrainTarget)
            bottom.linkTo(bottomConstrainTarget)
            start.linkTo(startConstrainTarget)
            end.linkTo(endConstrainTarget)
        }) {
            content()
        }

        drawableTop?.let {
            // A null description keeps these side images without an Image role or description in
            // semantics.
            ImageDrawable(
                drawable = it, contentDescription = null,
                modifier = Modifier.constrainAs(imgTop) {
                    top.linkTo(parent.top)
                    start.linkTo(contentRef.start)
                    end.linkTo(contentRef.end)
                })
        }

        drawableStart?.let {
            ImageDrawable(
                drawable = it, contentDescription = null,
                modifier = Modifier.constrainAs(imgStart) {
                    top.linkTo(contentRef.top)
                    bottom.linkTo(contentRef.bottom)
                    start.linkTo(parent.start)
                })
        }

        drawableBottom?.let {
            ImageDrawable(
                drawable = it, contentDescription = null,
                modifier = Modifier.constrainAs(imgBottom) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(contentRef.start)
                    end.linkTo(contentRef.end)
                })
        }

        drawableEnd?.let {
            ImageDrawable(
                drawable = it, contentDescription = null,
                modifier = Modifier.constrainAs(imgEnd) {
                    top.linkTo(contentRef.top)
                    bottom.linkTo(contentRef.bottom)
                    end.linkTo(parent.end)
                })
        }
    }
}
