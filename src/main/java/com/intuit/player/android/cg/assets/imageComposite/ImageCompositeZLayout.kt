package com.intuit.player.android.cg.assets.imageComposite

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.intuit.player.android.cg.assets.databinding.ImageCompositeZLayoutBinding
import com.intuit.player.android.extensions.into

/**
 * A custom implementation of ImageCompositeView that handles the rendering of an image composite
 * which include multiple image parts.
 *
 * This class layer the parts on top of each other in the same context.
 *
 * @constructor
 * @param context current context
 */
class ImageCompositeZLayout(context: Context) :
    FrameLayout(context),
    ImageComposite.ImageCompositeView {

    /**
     * Inflated and attached to this FrameLayout, so the container's params are FrameLayout params
     * and can be replaced in init.
     */
    private val binding = ImageCompositeZLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Wrap-content lets the composite size itself to its largest part instead of filling the
     * parent.
     */
    init {
        binding.imageCompositeContainer.layoutParams =
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
    }

    override fun hydrate(imageComposite: ImageComposite) = with(binding) {
        // Parts are added in map iteration order, so later values are drawn over earlier ones.
        imageComposite.data.values.forEach { asset ->
            val view = imageComposite.render(asset)
            // The cast below relies on into giving the view ConstraintLayout params, so the
            // container must stay a ConstraintLayout.
            view.into(imageCompositeContainer)
            (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Constraining all four edges to the parent centers each part in the container,
                // overlaying them.
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }.also { layoutParams -> view.layoutParams = layoutParams }
        }
    }
}
