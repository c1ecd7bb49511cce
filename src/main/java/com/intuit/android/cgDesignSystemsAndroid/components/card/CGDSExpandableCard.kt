/*
 * Builds an accordion card from an inflated header (title, subtitle, badges, icon, chevron) above
 * a content card. A click on the header flips isCollapsed. That setter animates the chevron, shows
 * or hides the content and notifies an optional listener. supportsCollapsible switches the whole
 * collapse behaviour off by showing the content permanently and making the header unclickable. The
 * label setters move caller-supplied views into header slots and restyle their text.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.transition.TransitionManager
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsExpandableCardBinding
import com.intuit.android.cgDesignSystemsAndroid.utils.applyToTextRecursively
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

class CGDSExpandableCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseCard(context, attrs, defStyleAttr) {

    /**
     * Inflation attaches the layout to this card and runs during construction, after BaseCard's
     * init has already set the background.
     */
    internal val binding = CgdsExpandableCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * A no-op default means callers never need a null check, and removeOnCollapseListener restores
     * it.
     */
    private var onCollapseListener: ((isCollapsed: Boolean) -> Unit) = {}

    var supportsCollapsible: Boolean = true
        set(value) {
            field = value
            binding.chevron.visibility = if (value) VISIBLE else GONE
            // The field is already updated, so the isCollapsed setter sees the new flag. With
            // false it skips the animation and the listener, and only shows the divider line.
            isCollapsed = value
            binding.contentCard.visibility = if (value) GONE else VISIBLE
            binding.accordionContainer.isClickable = value
        }
    /**
     * Assigning the initial value does not run this setter, so visibility at construction comes
     * from the inflated layout.
     */
    var isCollapsed: Boolean = true
        set(value) {
            field = value
            binding.lineView.visibility = if (!field) VISIBLE else GONE
            // The line visibility above updates even when collapsing is off. The content, chevron
            // and listener change only while it is on.
            if (supportsCollapsible) {
                (binding.contentCard as? ViewGroup)?.let {
                    TransitionManager.beginDelayedTransition(it)
                }
                binding.contentCard.visibility = if (value) GONE else VISIBLE
                // The chevron points at 0 degrees when collapsed and -180 when expanded, and turns
                // over 250 ms.
                binding.chevron.animate()
                    .rotation(if (value) 0f else -180f)
                    .setDuration(250L)
                    .start()
                // The listener fires on every assignment, even one that repeats the current state.
                onCollapseListener(value)
            }
        }
    val contentCard: CGDSContentCard
        get() = binding.contentCard
    var titleLabel: View? = null
        set(value) {
            field = value
            binding.accordionTitle.visibility = if (field == null) GONE else VISIBLE
            if (field != null) {
                (binding.accordionTitle as FrameLayout).apply {
                    // A view that still has a parent cannot be added to another, so it is detached
                    // first. removeAllViews then drops any previously set label.
                    field?.removeFromParent()
                    removeAllViews()
                    addView(field)
                    field?.applyToTextRecursively {
                        setTextAppearance(R.style.Body2_Demi)
                    }
                }
            }
        }
    val collapsibleCardIcon: FrameLayout
        get() = binding.accordionIcon
    var badgeLabels: View? = null
        set(value) {
            field = value
            field?.removeFromParent()
            binding.badgeLabels.visibility = if (field == null) GONE else VISIBLE
            if (field != null) {
                (binding.badgeLabels as LinearLayout).apply {
                    field?.removeFromParent()
                    removeAllViews()
                    addView(field)
                }
            }
        }
    var subtitleLabel: View? = null
        set(value) {
            field = value
            binding.accordionSubtitle.visibility = if (field == null) GONE else VISIBLE
            if (field != null) {
                (binding.accordionSubtitle as FrameLayout).apply {
                    field?.removeFromParent()
                    removeAllViews()
                    addView(field)
                    field?.applyToTextRecursively {
                        setTextAppearance(R.style.Body3_Medium)
                        setTextColor(typedArray(context, R.attr.ids_color_text_secondary).colorValue().toInt())
                    }
                }
            }
        }

    init {
        binding.accordionContainer.setOnClickListener {
            isCollapsed = !isCollapsed
        }
        // The inner content card draws no border, and the outer card draws the only one.
        binding.contentCard.showBorder = false
        setBorderVisibility(true)
    }

    fun setOnCollapseListener(listener: (isCollapsed: Boolean) -> Unit) {
        this.onCollapseListener = listener
    }

    fun removeOnCollapseListener() {
        this.onCollapseListener = {}
    }
}
