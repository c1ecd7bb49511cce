/*
 * Builds the standard tile, which supplies its layout's frames to `StyleableTile` with
 * start-aligned label and description styles. Of the XML attributes, it reads only the checked
 * state. Unlike the jumbo tile, it has no footer and does not read disabled, error or warning
 * attributes.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.tile

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.StandardTileLayoutBinding

class CGDSTile @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    StyleableTile(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so the frames exist when the checked state is applied.
     */
    private val binding = StandardTileLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Constructor for creating a tile in code with a given style.
     */
    constructor(context: Context, tileStyle: BaseTile.TileStyle) : this(context) {
        this.tileStyle = tileStyle
    }

    init {
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CGDSTile,
            0,
            0
        )
        ta.apply {
            // Defaults to unchecked when the attribute is absent.
            isChecked = getBoolean(R.styleable.CGDSTile_isChecked, false)

            recycle()
        }
    }

    override val iconFrame: FrameLayout
        get() = binding.iconFrame

    override val logoFrame: FrameLayout
        get() = binding.logoFrame

    override val textOnlyLabelFrame: FrameLayout
        get() = binding.textOnlyLabelFrame

    override val checkmarkIv: ImageView
        get() = binding.checkmarkIv

    override val labelFrame: FrameLayout
        get() = binding.labelFrame

    override val descriptionFrame: FrameLayout
        get() = binding.descriptionFrame

    override val cornerIconFrame: FrameLayout
        get() = binding.cornerIconFrame

    override val labelStyle: Int
        get() = R.style.Body3_Medium

    override val descriptionStyle: Int
        get() = R.style.Body4

    /**
     * Start gravity left-aligns the text in left-to-right locales, unlike the centered text of the
     * jumbo and square tiles.
     */
    override val labelGravity: Int
        get() = Gravity.START

    override val descriptionGravity: Int
        get() = Gravity.START
}
