/*
 * Fallback composite view: a FrameLayout inflated with its binding, which on hydrate renders each
 * child asset and places the results in its container.
 */
package com.intuit.player.android.cg.assets.imageComposite

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.intuit.player.android.cg.assets.databinding.ImageCompositeDefaultBinding
import com.intuit.player.android.cg.assets.imageComposite.ImageComposite.ImageCompositeView
import com.intuit.player.android.extensions.into

internal class ImageCompositeDefault(context: Context) : FrameLayout(context), ImageCompositeView {

    /**
     * attachToParent true makes the inflated layout a child of this FrameLayout.
     */
    private val binding: ImageCompositeDefaultBinding =
        ImageCompositeDefaultBinding.inflate(LayoutInflater.from(context), this, true)

    override fun hydrate(imageComposite: ImageComposite) {
        // Children are rendered in list order, and the resulting list goes to into with the
        // container.
        imageComposite.data.values
            .map { //TODO can we use the value of MetaData to determine parentIds for the views?
                imageComposite.render(it)
            }.into(binding.imageCompositeDefaultContainer)
    }
}
