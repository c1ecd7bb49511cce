/*
 * Renders an image composite by keying each asset on its first modifier's value and handing the
 * assets to renderWithPriority with two groups, "camera" and "docImg", each with its own margin
 * renderer. Every resulting view is then added to one shared ConstraintLayout container and pinned
 * to the parent's top, start and end, so the views overlap in the same space.
 */
package com.intuit.player.android.cg.assets.imageComposite

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.databinding.ImageCompositeZLayoutBinding
import com.intuit.player.android.cg.assets.extensions.getDimValue
import com.intuit.player.android.cg.assets.extensions.renderWithConstraintMargin
import com.intuit.player.android.cg.assets.extensions.renderWithPriority
import com.intuit.player.android.cg.assets.image.Image
import com.intuit.player.android.extensions.into

/**
 * A custom implementation of ImageCompositeView that handles the rendering of an image composite
 * which include both a camera part and a document part.
 *
 * This class layer camera being rendered on top of the document part in the exact same context.
 *
 * @constructor
 * @param context current context
 */
class ImageCompositeDocWithCamera(context: Context) :
    FrameLayout(context),
    ImageComposite.ImageCompositeView {

    /**
     * Inflating with attachToParent true adds the layout to this FrameLayout, and hydrate places
     * every view in its imageCompositeContainer.
     */
    private val binding = ImageCompositeZLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    override fun hydrate(imageComposite: ImageComposite) = with(binding) {
        // Assets that are not an Image, or have no modifiers, get an empty key that matches
        // neither "camera" nor "docImg".
        imageComposite.renderWithPriority(
            imageComposite.data.values,
            { (it as? Image)?.data?.modifiers?.get(0)?.value ?: "" },
            setOf("camera"),
            { asset, _ ->
                imageComposite.renderWithConstraintMargin(
                    asset = asset,
                    topMargin = imageCompositeContainer.context.getDimValue(R.attr.ids_size_11),
                    leftMargin = imageCompositeContainer.context.getDimValue(R.attr.ids_size_8),
                )
            },
            setOf("docImg"),
            { asset, _ ->
                imageComposite.renderWithConstraintMargin(
                    asset,
                    imageCompositeContainer.context.getDimValue(R.attr.ids_size_13),
                )
            },
            {
                // The ConstraintLayout.LayoutParams cast holds only once the view is added to the
                // container.
                it.into(imageCompositeContainer)
                (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // With no bottom constraint, the start and end pins center each view
                    // horizontally at the container's top.
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }.also { layoutParams -> it.layoutParams = layoutParams }
            },
        )
    }
}
