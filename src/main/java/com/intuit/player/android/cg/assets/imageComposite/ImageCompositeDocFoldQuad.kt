/*
 * Places up to four assets of an ImageComposite into the four fixed slots of a quad layout,
 * following the order of its data values.
 */
package com.intuit.player.android.cg.assets.imageComposite

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.intuit.player.android.cg.assets.databinding.ImageCompositeQuadBinding
import com.intuit.player.android.extensions.into

class ImageCompositeDocFoldQuad @JvmOverloads constructor(
    context: Context
) : FrameLayout(context), ImageComposite.ImageCompositeView {

    private val binding = ImageCompositeQuadBinding.inflate(LayoutInflater.from(context), this, true)

    override fun hydrate(imageComposite: ImageComposite) {
        // Slots are filled by index: getOrNull leaves a slot empty when there are fewer than four
        // values, values past the fourth are ignored, and a null from render attaches nothing.
        for (i in 0 until IMAGE_COUNT) {
            imageComposite.data.values
                .getOrNull(i)?.let {
                    imageComposite.render(it)?.into(
                        when (i) {
                            0 -> binding.imageCompositeQuad0
                            1 -> binding.imageCompositeQuad1
                            2 -> binding.imageCompositeQuad2
                            else -> binding.imageCompositeQuad3
                        }
                    )
                }
        }
    }

    companion object {
        const val IMAGE_COUNT = 4
    }
}
