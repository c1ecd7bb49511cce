/*
 * Builds the compact square tile, which supplies only the icon, checkmark, label and description
 * frames to `BaseTile`. It defaults to wrap-content size. The label and description setters keep
 * the base class in sync and then toggle a spacer group that appears only when a label is shown
 * without a description.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.tile

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.SquareTileLayoutBinding

class CGDSSquareTile @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    BaseTile(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view, so the frames below are its children.
     */
    private val binding = SquareTileLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Wrap-content defaults; `CGDSSquareTileGroup.addTile` replaces them with its own row
        // params.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override val iconFrame: FrameLayout
        get() = binding.iconFrame

    override val checkmarkIv: ImageView
        get() = binding.checkmarkIv

    override val labelFrame: FrameLayout
        get() = binding.labelFrame

    override val descriptionFrame: FrameLayout
        get() = binding.descriptionFrame

    override val labelStyle: Int
        get() = R.style.Body3_Demi

    override val descriptionStyle: Int
        get() = R.style.Body4

    override val labelGravity: Int
        get() = Gravity.CENTER

    override val descriptionGravity: Int
        get() = Gravity.CENTER

    /**
     * Stores the view locally and also passes it to the base setter, which places it. The spacer
     * is recomputed only after both steps.
     */
    override var label: View? = null
        set(value) {
            field = value
            super.label = value

            setSpacingGroupVisibility()
        }

    override var description: View? = null
        set(value) {
            field = value
            super.description = value

            setSpacingGroupVisibility()
        }

    /**
     * For example, a label with no description shows the spacer. A label with a description, or no
     * label at all, hides it.
     */
    private fun setSpacingGroupVisibility() {
        val labelExists = label !== null
        val descriptionExists = description !== null

        binding.labelOnlySpacerGroup.visibility = if (labelExists && !descriptionExists) {
            VISIBLE
        } else {
            GONE
        }
    }
}
