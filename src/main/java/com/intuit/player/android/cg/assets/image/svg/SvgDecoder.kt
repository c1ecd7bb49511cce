/*
 * Decodes an SVG stream into a bitmap-backed drawable for Glide. The bitmap is sized from the
 * document's viewBox, or from its intrinsic size when it has no viewBox, scaled by screen density
 * rather than by the requested width and height.
 */
package com.intuit.player.android.cg.assets.image.svg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

class SvgDecoder(
    private val context: Context
): ResourceDecoder<InputStream, Drawable> {

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<Drawable> {
        try {
            val svg = SVG.getFromInputStream(source)

            // With no viewBox but a positive intrinsic size, a viewBox is built from that size.
            // For example, width 24 and height 24 give a viewBox of 0 0 24 24.
            if (svg.documentViewBox == null && svg.documentWidth > 0 && svg.documentHeight > 0) {
                svg.setDocumentViewBox(
                    0f,
                    0f,
                    svg.documentWidth,
                    svg.documentHeight
                )
            }

            // Throwing IOException makes Glide count the load as failed instead of drawing into a
            // zero-sized bitmap.
            if (svg.documentViewBox == null) throw IOException("Cannot size SVG without a viewBox or intrinsic size")
            val widthBounds = svg.documentViewBox.width().toInt()
            val heightBounds = svg.documentViewBox.height().toInt()
            // At density 2.0, a 24-unit viewBox becomes a 48 px bitmap. Fractions are truncated by
            // toInt.
            val widthPx = widthBounds.toPx()
            val heightPx = heightBounds.toPx()

            val bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
            // Percentage sizes make the render stretch to the canvas, so the viewBox fills the
            // density-scaled bitmap.
            svg.setDocumentWidth("100%")
            svg.setDocumentHeight("100%")
            svg.renderToCanvas(Canvas(bitmap))

            return SimpleResource(BitmapDrawable(context.resources, bitmap))
        } catch (ex: SVGParseException) {
            // Parse errors are wrapped because Glide's decode contract only declares IOException.
            throw IOException("Cannot load SVG from stream", ex)
        }
    }

    private fun Int.toPx() = (this * context.resources.displayMetrics.density).toInt()

    /**
     * Accepts every stream, so anything that isn't SVG fails later, inside decode.
     */
    override fun handles(source: InputStream, options: Options) = true

}
