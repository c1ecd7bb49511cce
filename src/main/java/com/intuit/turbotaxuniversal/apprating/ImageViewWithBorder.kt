/*
 * Layers a border image over a content image inside a ConstraintLayout, with both pinned to the
 * parent's edges, and lets callers swap the content image and turn the border on or off. setUp
 * builds all child views and constraints once from XML attributes. After that, the border view's
 * visibility is the only record of whether the border is on, and hasBorderEnabled reads it back.
 */
package com.intuit.turbotaxuniversal.apprating

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.intuit.turbotax.mobile.R

class ImageViewWithBorder : ConstraintLayout {
    private val imageView = ImageView(context)
    private val borderImageView = ImageView(context)

    constructor(context: Context) : super(context) {
        setUp(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        setUp(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        setUp(context, attrs)
    }

    /**
     * When attrs is null, as with the context-only constructor, this returns before reading any
     * attribute or adding any child view.
     */
    private fun setUp(context: Context, attrs: AttributeSet? = null) {
        if (attrs == null) {
            return
        }
        val a =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.ImageViewWithBorder, 0, 0
            )

        // Index 1 of the ImageViewWithBorder styleable supplies the content drawable, and index 2
        // supplies the starting border flag, which defaults to false and leaves the border hidden.
        val imageAttr = a.getDrawable(
            1
        )
        val borderIsVisible = a.getBoolean(
            2, false
        )
        val borderDrawableAttr =
            context.getDrawable(R.drawable.circular_shape)
        imageView.setImageDrawable(imageAttr)
        borderImageView.setImageDrawable(borderDrawableAttr)
        // Built from attrs, then both sizes are overwritten with MATCH_PARENT so the border view
        // fills this layout.
        val lp =
            ViewGroup.LayoutParams(context, attrs)
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        borderImageView.layoutParams = lp

        // set the ID for the internal views
        imageView.id = generateViewId()
        borderImageView.id = generateViewId()


        val constraintSetBorder = ConstraintSet()
        val constraintSetImage = ConstraintSet()

        // actually add the child views
        addView(imageView)
        // Both views must already have IDs and be added before cloning, because clone only copies
        // constraints for children that are present. The border is added last, so it draws on top
        // of the image.
        addView(borderImageView)

        // attach things for border
        constraintSetBorder.clone(this)
        constraintSetBorder.connect(
            borderImageView.id,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP,
            0
        )
        constraintSetBorder.connect(
            borderImageView.id,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT,
            0
        )
        constraintSetBorder.connect(
            borderImageView.id,
            ConstraintSet.RIGHT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            0
        )
        constraintSetBorder.connect(
            borderImageView.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            0
        )

        constraintSetBorder.applyTo(this)

        // attach things for image view
        constraintSetImage.clone(this)
        constraintSetImage.connect(
            imageView.id,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP,
            0
        )
        constraintSetImage.connect(
            imageView.id,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT,
            0
        )
        constraintSetImage.connect(
            imageView.id,
            ConstraintSet.RIGHT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            0
        )
        constraintSetImage.connect(
            imageView.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            0
        )
        constraintSetImage.applyTo(this)

        if (!borderIsVisible) {
            // INVISIBLE, unlike GONE, keeps the hidden border's space in the layout.
            borderImageView.visibility = View.INVISIBLE
        }
        // The TypedArray is recycled only after every attribute above has been read.
        a.recycle()
    }

    /**
     * showBorder defaults to false, so a call that omits it also hides a border that was showing
     * before.
     */
    fun setImageDrawable(
        drawable: Drawable?,
        showBorder: Boolean = false
    ) {
        imageView.setImageDrawable(drawable)
        setBorderVisibility(showBorder)
        invalidate()
    }

    fun hasBorderEnabled(): Boolean {
        return borderImageView.visibility == View.VISIBLE
    }

    private fun setBorderVisibility(show: Boolean) {
        if (show) {
            borderImageView.visibility = View.VISIBLE
        } else {
            borderImageView.visibility = View.INVISIBLE
        }
    }
}
