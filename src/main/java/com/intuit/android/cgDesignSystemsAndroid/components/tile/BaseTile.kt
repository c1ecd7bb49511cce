/*
 * Abstract checkable FrameLayout that takes image, label and description views and moves them into
 * frames supplied by a subclass, styling their text with the subclass's appearance and gravity
 * values. Each content setter detaches the new view from any old parent and swaps it into its
 * frame, hiding the frame when there is nothing to show. isDisabled, checked and validation each
 * trigger a drawable-state refresh, and onCreateDrawableState adds at most one custom state so the
 * background set in init can react to it. The setters read the abstract frames, so those frames
 * must already exist before any content is assigned.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.tile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.radiobutton.Validation
import com.intuit.android.cgDesignSystemsAndroid.utils.applyToTextRecursively
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent
import com.intuit.android.cgDesignSystemsAndroid.utils.setTextColorRecursively

/**
 * Alpha for iconFrame while the tile is disabled; enabledAlpha restores it.
 */
const val disabledAlpha = .50f

const val enabledAlpha = 1f

abstract class BaseTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {
    private var checked: Boolean = false

    open var image: View? = null
        set(value) {
            field = value
            // Replaces any existing layout params so the image fills iconFrame.
            value?.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            putImageInIconFrame()
        }

    open var label: View? = null
        set(value) {
            field = value

            // Styling runs before the visibility check, so a label is styled even when labelHidden
            // keeps its frame hidden.
            label?.applyToTextRecursively {
                val tv = this
                tv.setTextAppearance(labelStyle)
                tv.setTextColor(getTextColor(isDisabled))
            }

            labelFrame.let { layout ->
                val hidden = labelHidden()
                layout.visibility = if (hidden) View.GONE else View.VISIBLE
                if (!hidden) {
                    layout.apply {
                        // Detaching first avoids addView throwing on a view that already has a
                        // parent, and removeAllViews drops the previous label.
                        label?.removeFromParent()
                        this.removeAllViews()
                        label?.applyToTextRecursively {
                            val tv = this
                            tv.gravity = labelGravity
                        }
                        this.addView(label)
                    }
                }
            }
        }

    open var description: View? = null
        set(value) {
            field = value

            descriptionFrame.let { layout ->
                val hidden = description == null
                layout.visibility = if (hidden) {
                    View.GONE
                } else View.VISIBLE
                if (!hidden) {
                    layout.apply {
                        description?.removeFromParent()
                        // Unlike label, description text is styled only when the frame is shown.
                        description?.applyToTextRecursively {
                            val tv = this
                            tv.gravity = descriptionGravity
                            tv.setTextAppearance(descriptionStyle)
                            tv.setTextColor(getTextColor(isDisabled))
                        }
                        this.removeAllViews()
                        this.addView(description)
                    }
                }
            }
        }

    enum class TileStyle {
        DEFAULT,
        LOGO_ONLY,
        TEXT_ONLY
    }

    open var isDisabled: Boolean = false
        set(value) {
            field = value
            // Only the icon is faded; text changes colour instead of alpha.
            iconFrame.alpha = if (value) disabledAlpha else enabledAlpha
            label?.setTextColorRecursively(getTextColor(value))
            description?.setTextColorRecursively(getTextColor(value))

            // Disabled tiles stop taking clicks; the drawable state is refreshed to match.
            this.isClickable = !isDisabled
            refreshDrawableState()
        }

    var validation: Validation? = null
        set(value) {
            field = value
            // Validation changes only the drawable state, not text or alpha.
            refreshDrawableState()
        }

    protected abstract val descriptionFrame: FrameLayout

    protected abstract val labelFrame: FrameLayout

    protected abstract val iconFrame: ViewGroup

    protected abstract val checkmarkIv: ImageView

    protected abstract val labelGravity: Int

    protected abstract val descriptionGravity: Int

    protected abstract val labelStyle: Int

    protected abstract val descriptionStyle: Int

    protected open fun labelHidden(): Boolean = label == null

    /**
     * Takes the flag as a parameter so callers can pass the value being applied; the theme
     * attribute is resolved again on each call.
     */
    internal fun getTextColor(isDisabled: Boolean) =
        if (isDisabled) {
            context.typedArray(R.attr.ids_color_text_disabled).colorValue()
        } else {
            context.typedArray(R.attr.ids_color_text_primary).colorValue()
        }

    init {
        // This background is expected to react to the custom states merged in
        // onCreateDrawableState.
        setBackgroundResource(R.drawable.tile_default_bg)
    }

    protected fun putImageInIconFrame() {
        // Clears the frame even when image is null, so setting image to null removes the old icon.
        iconFrame.removeAllViews()
        image?.let {
            it.removeFromParent()
            iconFrame.addView(it)
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserve one extra slot for the custom state merged below
        val drawableState: IntArray = super.onCreateDrawableState(extraSpace + 1)
        // Only the first matching branch applies: a disabled and checked tile gets only
        // disabled_state, and a checked tile with ERROR validation gets only state_checked.
        when {
            isDisabled ->
                mergeDrawableStates(drawableState, intArrayOf(R.attr.disabled_state))
            isChecked ->
                mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
            validation == Validation.ERROR ->
                mergeDrawableStates(drawableState, intArrayOf(R.attr.error_state))
            validation == Validation.WARNING ->
                mergeDrawableStates(drawableState, intArrayOf(R.attr.warning_state))
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        refreshDrawableState()
        // When checked, the checkmark replaces the icon, and when unchecked the icon returns;
        // subclasses returning false here leave both views as they are.
        if (shouldShowCheckmark()) {
            checkmarkIv.visibility = if (isChecked) View.VISIBLE else View.GONE
            iconFrame.visibility = if (isChecked) View.GONE else View.VISIBLE
        }
    }

    override fun isChecked(): Boolean = checked

    /**
     * Goes through setChecked so the drawable state and the checkmark update as well.
     */
    override fun toggle() = setChecked(!checked)

    protected open fun shouldShowCheckmark() = true
}
