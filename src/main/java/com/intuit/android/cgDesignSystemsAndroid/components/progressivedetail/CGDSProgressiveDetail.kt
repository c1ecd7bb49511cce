package com.intuit.android.cgDesignSystemsAndroid.components.progressivedetail

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.animation.AnimationCapabilities
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsProgressiveDetailBinding
import com.intuit.android.cgDesignSystemsAndroid.components.typography.Typography
import com.intuit.android.cgDesignSystemsAndroid.components.typography.typography
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.dimValue
import com.intuit.android.cgDesignSystemsAndroid.utils.replaceView
import com.intuit.android.cgDesignSystemsAndroid.utils.setTextColorRecursively
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

/**
 * [CGDSProgressiveDetail]
 *
 * Progressive Detail control represents a clickable list view which will hide/show the contents on
 * click of the active area.
 */
class CGDSProgressiveDetail @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CgdsProgressiveDetailBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * [setTitle] allows you to directly modify the title of the progressive detail.
     *
     * @param title - a View to be placed in the title location.
     * @param typography - optional. If not null, the [Typography] is applied to the title frame
     * and its text color is set recursively to the primary text color.
     */
    fun setTitle(title: View, typography: Typography?) {
        this.title = title
        typography?.also {
            binding.titleFrame.typography(it)?.setTextColorRecursively(context.typedArray(R.attr.ids_color_text_primary).colorValue())
        }
    }

    /**
     * title view placed in the clickable area
     */
    var title: View? = null
        set(value) {
            field = value
            // A new title gets Body3Demi and the primary text color. setTitle may then override
            // the typography.
            binding.titleFrame.replaceView(value)?.also {
                it.typography(Typography.Body3Demi)?.setTextColorRecursively(
                    context.typedArray(R.attr.ids_color_text_primary).colorValue()
                )
            }
        }

    /**
     * overrides the click listener for the Clickable Area
     */
    var titleClickListener: () -> Unit = {
        isCollapsed = !isCollapsed
    }

    var content: View? = null
        set(value) {
            field = value
            binding.contentFrame.replaceView(value)
        }

    var footer: View? = null
        set(value) {
            field = value
            binding.footerFrame.apply {
                replaceView(value)?.isVisible = value != null
            }
        }

    /**
     * collapsedRightLabel is placed on the right of the control when in collapsed state
     */
    var collapsedRightLabel: String? = null
        set(value) {
            field = value
            // Updates the label only in the matching state. Otherwise the stored value is applied
            // on the next toggle.
            if (isCollapsed) {
                setRightLabel(value)
            }
        }

    /**
     * expandedRightLabel is placed on the right of the control when in the expanded state
     */
    var expandedRightLabel: String? = null
        set(value) {
            field = value
            if (isCollapsed.not()) {
                setRightLabel(value)
            }
        }

    /**
     * when set to true the title chain is spread inside and the chevron is not constrained to the right label.
     * when set to false the title chain is packed and the chevron starts at the end of the right label.
     * defaults to true.
     */
    var setChevronGravityToEnd: Boolean = true
        set(value) {
            field = value
            binding.titleFrame.updateLayoutParams<ConstraintLayout.LayoutParams> {
                horizontalChainStyle = if (field) {
                    ConstraintLayout.LayoutParams.CHAIN_SPREAD_INSIDE
                } else {
                    ConstraintLayout.LayoutParams.CHAIN_PACKED
                }
            }
            binding.chevron.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // UNSET detaches the chevron from the right label so the spread-inside chain can
                // push it to the end.
                startToEnd = if (field) {
                    ConstraintLayout.LayoutParams.UNSET
                } else {
                    binding.rightLabel.id
                }
            }
        }

    /**
     * when true the component is collapsed; changing the value animates the collapse or expansion
     */
    var isCollapsed: Boolean = true
        set(value) {
            // Animates and swaps the label only on a real change. Assigning the current value
            // again does nothing visible.
            if (field != value) {
                animateCollapseOrExpand(value)
                setRightLabel(if (value) collapsedRightLabel else expandedRightLabel)
            }
            field = value
        }

    private fun setRightLabel(rightLabel: String?) {
        binding.rightLabel.apply {
            text = rightLabel
            // Empty strings are hidden the same as null.
            isVisible = TextUtils.isEmpty(rightLabel).not()
        }
    }

    private fun animateCollapseOrExpand(doCollapse: Boolean) {
        // Deferred to the next animation frame so the content frame can be measured before it
        // collapses or expands.
        this.postOnAnimation()
        {
            when {
                // With no content view, only the chevron rotates.
                content == null -> {
                }
                doCollapse -> with(AnimationCapabilities) { binding.contentFrame.collapse(COLLAPSE_EXPAND_DURATION) }
                else -> with(AnimationCapabilities) { binding.contentFrame.expand(COLLAPSE_EXPAND_DURATION) }
            }
            // Rotates to -180 degrees when expanded and back to 0 when collapsed, over the same
            // 250 ms as the content animation.
            binding.chevron.animate()
                .rotation(if (doCollapse) ZERO_DEGREES else CLOCKWISE_180)
                .setDuration(COLLAPSE_EXPAND_DURATION)
                .start()
        }
    }

    /**
     * ChevronMargin.STANDARD keeps the standard start margin. ChevronMargin.NONE
     * removes the start margin
     */
    enum class ChevronMargin(val margins: Int) {
        STANDARD(R.attr.ids_size_4),
        NONE(R.attr.ids_size_0)
    }

    var chevronMarginStart: ChevronMargin = ChevronMargin.STANDARD
        set(value) {
            field = value
            binding.chevron.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Resolves a theme size attribute, for example ids_size_4 for STANDARD, into
                // pixels and truncates it to an Int margin.
                marginStart = context.typedArray(value.margins).dimValue().toInt()
            }
        }

    /**
     * setClickableTitleTag will set the specified tag on the clickable title view
     */
    fun setClickableTitleTag(key: Int, tag: Any) {
        binding.clickableTitle.setTag(key, tag)
    }

    init {
        // Reads titleClickListener on each click, so a listener replaced after construction takes
        // effect without rebinding.
        binding.clickableTitle.setOnClickListener { titleClickListener.invoke() }
        binding.rightLabel.typography(Typography.Body3Demi)?.setTextColor(
            context.typedArray(R.attr.ids_color_text_primary).colorValue()
        )
    }

    companion object {
        private const val ZERO_DEGREES = 0f
        private const val CLOCKWISE_180 = -180f

        private const val COLLAPSE_EXPAND_DURATION = 250L
    }
}
