/*
 * Renders the assets of an ImageComposite into a ConstraintLayout container and picks each asset's
 * margin by the value of its first modifier, which is empty when the asset isn't an Image or has
 * no modifiers. A "checkmark" gets a bottom margin of the ids_size_18 theme size, and a "docImg"
 * gets three times the ids_size_15 size.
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

class ImageCompositeDocCompleted @JvmOverloads constructor(
    context: Context
) : FrameLayout(context), ImageComposite.ImageCompositeView {

    /**
     * Unlike the stacked variant, the container keeps the size set by the inflated layout.
     */
    private val binding = ImageCompositeZLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    override fun hydrate(imageComposite: ImageComposite) {
        with(imageComposite) {
            binding.imageCompositeContainer.run {
                renderWithPriority(
                    data.values,
                    { (it as? Image)?.data?.modifiers?.get(0)?.value ?: "" },
                    setOf("checkmark"),
                    { asset, _ ->
                        renderWithConstraintMargin(asset, bottomMargin = context.getDimValue(R.attr.ids_size_18))
                    },
                    setOf("docImg"),
                    { asset, _ ->
                        renderWithConstraintMargin(asset, bottomMargin = context.getDimValue(R.attr.ids_size_15) * 3)
                    }
                ) { view ->
                    // Pin each rendered view to the top, start and end of the container
                    view.into(this)
                    // The cast throws ClassCastException unless the view already holds
                    // ConstraintLayout.LayoutParams, and assigning the params back applies the
                    // parent constraints on the next layout pass.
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
