/*
 * Lays out the assets of an ImageComposite as a stack inside a ConstraintLayout container that
 * wraps its content. Each asset is sorted by the value of its first modifier, which is empty for
 * non-Image assets or when there are no modifiers. "docImg" assets get a bottom margin, and tilted
 * documents get a left or top margin, all taken from theme size attributes. Every rendered view is
 * then attached to the container and constrained to its parent.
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

class ImageCompositeDocClearStackAnimate @JvmOverloads constructor(
    context: Context
) : FrameLayout(context), ImageComposite.ImageCompositeView {

    /**
     * Wrap-content sizing replaces the size the inflated layout gives the container, so the
     * composite takes only the room its stacked images need.
     */
    private val binding = ImageCompositeZLayoutBinding.inflate(LayoutInflater.from(context), this, true).apply {
        imageCompositeContainer.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun hydrate(imageComposite: ImageComposite) {
        with(imageComposite) {
            binding.imageCompositeContainer.run {
                renderWithPriority(
                    data.values,
                    { (it as? Image)?.data?.modifiers?.get(0)?.value ?: "" },
                    setOf("docImg"),
                    { asset, _ ->
                        renderWithConstraintMargin(asset, bottomMargin = context.getDimValue(R.attr.ids_size_3))
                    },
                    setOf("doc-tilt-left", "doc-tilt-right"),
                    { asset, priorityModifier ->
                        when (priorityModifier) {
                            "doc-tilt-left" -> {
                                renderWithConstraintMargin(asset, leftMargin = context.getDimValue(R.attr.ids_size_20))
                            }
                            else -> {
                                // Any modifier other than "doc-tilt-left" ends up here, which with
                                // the set above means "doc-tilt-right". It is offset downward by
                                // the same ids_size_20 dimension rather than sideways.
                                renderWithConstraintMargin(asset, topMargin = context.getDimValue(R.attr.ids_size_20))
                            }
                        }
                    }
                ) { view ->
                    // Pin each rendered view to the top, start and end of the container
                    view.into(this)
                    // The cast throws ClassCastException unless the view holds
                    // ConstraintLayout.LayoutParams at this point, and assigning the params back
                    // requests a new layout with the added constraints.
                    view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                }
            }
        }
    }
}
