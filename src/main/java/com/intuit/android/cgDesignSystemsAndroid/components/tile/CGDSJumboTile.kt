/*
 * Builds the large tile variant: it inflates its own layout, hands the layout's frames and
 * centered text styles to the base tile class, and applies the disabled, checked, error and
 * warning states from XML attributes. An optional footer view sits under a divider. Assigning
 * `footer` moves the view into the footer frame, styles its text and refreshes the divider.
 * `setChecked` also refreshes the divider before delegating to the base class.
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
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.JumboTileLayoutBinding
import com.intuit.android.cgDesignSystemsAndroid.components.radiobutton.Validation
import com.intuit.android.cgDesignSystemsAndroid.utils.applyToTextRecursively
import com.intuit.android.cgDesignSystemsAndroid.utils.floatToPixels
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent

class CGDSJumboTile @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    StyleableTile(context, attrs, defStyleAttr) {

    /**
     * Attached to this view, and declared above the init block, so the frames already exist when
     * the XML attributes are applied there.
     */
    private val binding = JumboTileLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null hides both the footer frame and its divider; a non-null view replaces whatever footer
     * was shown before.
     */
    var footer: View? = null
        set(value) {
            field = value
            // The view is detached from any earlier parent first, because `addView` throws if the
            // child still has a parent.
            value?.removeFromParent()
            binding.footerFrame.visibility = if (value === null) View.GONE else View.VISIBLE
            value?.let {
                binding.footerFrame.apply {
                    this as FrameLayout
                    // Clearing the frame keeps it to a single footer child.
                    removeAllViews()
                    addView(it)
                }
            }
            // This runs after the field is stored, because the divider reads `footer` to decide
            // whether it is shown at all.
            updateFooterDivider(isChecked)

            // Text colour is taken from the disabled state at the moment the footer is assigned.
            footer?.applyToTextRecursively {
                setTextAppearance(R.style.Body4_Medium)
                setTextColor(getTextColor(isDisabled))
                gravity = Gravity.CENTER
            }
        }

    /**
     * Constructor for creating a tile in code with a given style and no XML attributes.
     */
    constructor(context: Context, tileStyle: BaseTile.TileStyle) : this(context) {
        this.tileStyle = tileStyle
    }

    init {
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CGDSJumboTile,
            0,
            0
        )
        ta.apply {
            isDisabled = getBoolean(R.styleable.CGDSJumboTile_disabled_state, false)
            isChecked = getBoolean(R.styleable.CGDSJumboTile_isChecked, false)

            // Error wins when both error and warning are set; if neither is set, validation stays
            // null.
            validation = if (getBoolean(R.styleable.CGDSJumboTile_error_state, false)) {
                Validation.ERROR
            } else if (getBoolean(R.styleable.CGDSJumboTile_warning_state, false)) {
                Validation.WARNING
            } else {
                null
            }
            // The typed array must be recycled once its values have been read.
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
        get() = R.style.Body2_Medium

    override val descriptionStyle: Int
        get() = R.style.Body3

    override val labelGravity: Int
        get() = Gravity.CENTER

    override val descriptionGravity: Int
        get() = Gravity.CENTER

    /**
     * The divider is updated from the argument before `super` runs, so it does not depend on when
     * the stored checked state changes.
     */
    override fun setChecked(checked: Boolean) {
        updateFooterDivider(checked)
        super.setChecked(checked)
    }

    /**
     * With no footer the divider is hidden. Otherwise its side margins are 2.2 when validation is
     * set, the tile is disabled or it is checked, and 1.2 in all other cases. For example, an
     * enabled, unchecked tile with no validation gets 1.2, converted to pixels by `floatToPixels`.
     */
    private fun updateFooterDivider(checked: Boolean) {
        val divider = binding.footerDivider
        if (footer === null) {
            divider.visibility = View.GONE
        } else {
            divider.visibility = View.VISIBLE
            // Wider side margins when the tile is highlighted (validation, disabled or checked)
            val margin = 2.2f.takeIf {
                validation !== null || isDisabled || checked
            } ?: 1.2f

            val marginPx = floatToPixels(margin, divider.context)

            val lp = divider.layoutParams as ViewGroup.MarginLayoutParams

            lp.setMargins(marginPx, 0, marginPx, 0)
            // Assigning the params back makes the view pick up the changed margins.
            divider.layoutParams = lp
        }
    }
}
