/*
 * A card-style FrameLayout that shows an optional icon, a label and a value, a description area,
 * and an extra-content row that can reveal a hidden section. Caller-supplied views are moved into
 * fixed FrameLayout slots of the inflated layout through setView, which detaches them from any old
 * parent and hides slots that are empty. Property setters share two helpers, applyValueTextStyle
 * and applyIconTintColor, so the result always depends on the current isMoney, containerStyle and
 * valueSize together. A companion factory builds an instance from string key/value pairs by
 * calling those same setters.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.datadisplay

import android.content.Context
import android.graphics.drawable.Drawable
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.children

import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsDataDisplayBinding
import com.intuit.android.cgDesignSystemsAndroid.components.style.Style
import com.intuit.android.cgDesignSystemsAndroid.components.typography.Typography
import com.intuit.android.cgDesignSystemsAndroid.components.typography.typography
import com.intuit.android.cgDesignSystemsAndroid.utils.applyToTextRecursively
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.dimValue
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

class CGDSDataDisplay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each density names a theme size attribute; the density setter resolves it to pixels and uses
     * it as the card's padding on all four sides.
     */
    enum class Density(@AttrRes val margins: Int) {
        Comfortable(R.attr.ids_size_6), Cozy(R.attr.ids_size_4), Roomy(R.attr.ids_size_8), NoMargin(R.attr.ids_size_0)
    }

    /**
     * style is the normal value text appearance; moneyStyle is used only when isMoney is true and
     * containerStyle is Positive.
     */
    enum class ValueSize(@StyleRes val style: Int, @StyleRes val moneyStyle: Int) {
        Large(R.style.Headline1_Bold, R.style.DataDisplayLargeValueMoney),
        Medium(R.style.Headline2_Bold, R.style.DataDisplayMediumValueMoney),
        Small(R.style.Headline3_Bold, R.style.DataDisplaySmallValueMoney),
    }

    companion object {
        /**
         * Keys missing from the map leave the defaults in place. Enum keys go through valueOf, so
         * a string that does not exactly match a constant name throws IllegalArgumentException.
         * The show flags need exactly "true", while the boolean keys use toBoolean, which also
         * accepts "TRUE". isMoney is set after icon and containerStyle, and its setter re-tints
         * and restyles, so the final look reflects every key.
         */
        fun createFromMappedValues(
            context: Context,
            map: Map<String, String>,
            iconDrawable: Drawable?,
        ): CGDSDataDisplay {
            return CGDSDataDisplay(context).apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                    (dimValue(typedArray(context, R.attr.ids_size_5))).toInt().apply {
                        setMargins(this, this, this, this)
                    }
                }

                map["dataDisplayContainerStyle"]?.let { containerStyle = Style.valueOf(it) }
                if (map["dataDisplayShowIcon"] == "true") {
                    icon = ImageView(context).apply {
                        setImageDrawable(iconDrawable)
                    }
                }
                map["dataDisplayValue"]?.let { rawValue ->
                    value = TextView(context).apply {
                        text = rawValue
                    }
                }
                map["dataDisplayLabel"]?.let { rawLabel ->
                    label = TextView(context).apply {
                        text = rawLabel
                    }
                }

                // A description TextView is added every time, with null text when the key is
                // missing, so the description area is never left empty of children.
                description.addView(
                    TextView(context).apply {
                        text = map["dataDisplayDescription"]
                    },
                )

                if (map["dataDisplayShowExtraContent"] == "true") {
                    extraContent = TextView(context).apply {
                        text = "Extra content (click for revealable content)"
                        setTextAppearance(R.style.Body3)
                        // Clicking the extra content shows or hides the hiddenContent view created
                        // just below.
                        setOnClickListener {
                            toggleHiddenContent()
                        }
                    }
                    hiddenContent = TextView(context).apply {
                        text = "Revealable content"
                        setTextAppearance(R.style.Body3)
                    }
                }

                map["dataDisplayDensity"]?.let {
                    density = Density.valueOf(it)
                }
                map["dataDisplayAlignment"]?.let {
                    alignment = Alignment.valueOf(it)
                }
                map["showValueAboveLabel"]?.let { showValueAboveLabel = it.toBoolean() }
                map["dataDisplayIsMoney"]?.let { isMoney = it.toBoolean() }
                map["dataDisplayValueSize"]?.let {
                    valueSize = ValueSize.valueOf(it)
                }
            }
        }
    }

    enum class Alignment {
        Center, Start
    }

    /**
     * The inflated layout is attached to this view. Default typography and the borderless card are
     * set here, before any property setter runs.
     */
    private val binding = CgdsDataDisplayBinding.inflate(LayoutInflater.from(context), this, true).apply {
        label.typography(Typography.Body2Demi)
        value.typography(Typography.Headline1Bold)
        description.typography(Typography.Body3)
        containerCard.showBorder = false
    }

    var isMoney: Boolean = false
        set(value) {
            field = value
            applyIconTintColor()
            applyValueTextStyle(binding.value)
        }

    /**
     * INVISIBLE counts as not visible, so a toggle from INVISIBLE goes to VISIBLE.
     */
    private fun isHiddenContentVisible() = binding.hiddenContent.visibility == View.VISIBLE
    /**
     * Flips the hidden slot between VISIBLE and GONE. When animate is true, the transition starts
     * on the parent so that siblings pushed down by the change also animate. This needs the view
     * to have a ViewGroup parent at that moment.
     */
    fun toggleHiddenContent(animate: Boolean = true) {
        if (animate) {
            (parent as ViewGroup).let {
                TransitionManager.beginDelayedTransition(it)
            }
        }
        binding.hiddenContent.visibility = if (isHiddenContentVisible()) View.GONE else View.VISIBLE
    }

    val description: FrameLayout
        get() = binding.description

    /**
     * Initializing the property does not call this setter, so the XML order of label and value
     * holds until the property is first assigned.
     */
    var showValueAboveLabel = false
        set(value) {
            field = value
            if (value) {
                setDisplayOrder(topView = binding.value, bottomView = binding.label)
            } else {
                setDisplayOrder(topView = binding.label, bottomView = binding.value)
            }
        }

    /**
     * bottomView is detached and reinserted right after topView. For example, with label at index
     * 1 and value at 2, moving value on top removes label, value shifts to 1, and label is
     * inserted at 2. The top view gets a size-2 bottom margin and the bottom view gets none.
     * Reassigning layoutParams triggers a new layout.
     */
    private fun setDisplayOrder(topView: View, bottomView: View) {
        binding.apply {
            bottomView.removeFromParent()
            linearLayout.addView(bottomView, linearLayout.indexOfChild(topView) + 1)

            topView.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    (dimValue(typedArray(context, R.attr.ids_size_2))).toInt().apply {
                        setMargins(0, 0, 0, this)
                    }
                    layoutParams = this
                }
            }

            bottomView.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    setMargins(0, 0, 0, 0)
                    layoutParams = this
                }
            }
        }
    }
    /**
     * As with the other properties, the default Comfortable padding is not applied until this
     * setter is called.
     */
    var density = Density.Comfortable
        set(value) {
            field = value
            binding.containerCard.apply {
                (dimValue(typedArray(context, value.margins))).toInt().apply {
                    setPadding(this, this, this, this)
                }
            }
        }

    var extraContent: View? = null
        set(value) {
            field = value
            // The new view is aligned for the current alignment before it is placed in its slot.
            alignExtraData(value)
            binding.extraContent.setView(field)
        }

    var hiddenContent: View? = null
        set(value) {
            field = value

            // The `hiddenContent` is always sitting inside a FrameLayout so the child MUST be removed from its parent before putting into another parent.
            value?.removeFromParent()

            binding.hiddenContent.apply {
                removeAllViews()
                if (value != null) {
                    addView(value) // Add the view to this `hiddenContent` FrameLayout view for consistent positioning and layout.
                }
            }
        }

    /**
     * The card style also decides, together with isMoney, the money text style and the positive
     * icon tint.
     */
    var containerStyle = Style.Default
        set(value) {
            field = value
            binding.containerCard.style = value
            applyIconTintColor()
            applyValueTextStyle(binding.value)
        }

    /**
     * The tint is applied to the new icon before it is moved into the icon frame.
     */
    var icon: ImageView? = null
        set(value) {
            field = value
            applyIconTintColor()
            binding.iconFrame.setView(value)
        }

    var label: View? = null
        set(value) {
            field = value
            binding.label.setView(value)
        }

    var value: View? = null
        set(value) {
            field = value
            binding.value.setView(value)
            // The slot is restyled after the new view is added, so text inside the caller's view
            // takes the automatic appearance.
            applyValueTextStyle(binding.value)
        }

    /**
     * When [value] == [Alignment.Center] the [label], [value] and extra content are center aligned, otherwise start aligned.
     */
    var alignment = Alignment.Center
        set(value) {
            field = value

            binding.linearLayout.gravity = if(value == Alignment.Center) Gravity.CENTER_HORIZONTAL else Gravity.START
            // The first child of the extra-content slot is the view last set through extraContent.
            alignExtraData(binding.extraContent.children.firstOrNull())
            // this.value means the value property, because the setter parameter named value hides
            // it here.
            this.value?.textAlignment = if(value == Alignment.Center) TEXT_ALIGNMENT_CENTER else TEXT_ALIGNMENT_TEXT_START
            label?.textAlignment = if(value != Alignment.Center) TEXT_ALIGNMENT_TEXT_START else TEXT_ALIGNMENT_CENTER
        }

    /**
     * Only TextViews are realigned; other views keep their own alignment.
     */
    private fun alignExtraData(child: View?) {
        if (alignment == Alignment.Center && child is TextView) {
            child.textAlignment = TEXT_ALIGNMENT_CENTER
            child.gravity = Gravity.CENTER
        } else if (child is TextView){
            child.textAlignment = TEXT_ALIGNMENT_VIEW_START
            child.gravity = Gravity.START
        }
    }

    /** Whether the style of the value [TextView] should be automatically handled (styled) or not. */
    var automaticallyStyleValueText = true
        set(value) {
            field = value
            applyValueTextStyle(binding.value)
        }

    var valueSize = ValueSize.Large
        set(value) {
            field = value
            applyValueTextStyle(binding.value)
        }

    private fun FrameLayout.setView(view: View?) {
        // The views are always sitting inside a FrameLayout so the child MUST be removed from its parent before putting into another parent.
        view?.removeFromParent()

        // The slot holds at most one child: earlier content is cleared before the new view is
        // added.
        removeAllViews()
        if (view != null) {
            visibility = View.VISIBLE
            // Add the view to this FrameLayout view for consistent positioning and layout of the `icon`, `value`, `label` and extra content.
            addView(view)
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Walks every TextView under the slot. For example, isMoney true with containerStyle Positive
     * and valueSize Medium gives DataDisplayMediumValueMoney; any other combination with Medium
     * gives Headline2_Bold. When automatic styling is off, existing appearances are left as they
     * are.
     */
    private fun applyValueTextStyle(view: ViewGroup) {
        if (automaticallyStyleValueText) {
            view.applyToTextRecursively {
                setTextAppearance(
                    when {
                        isMoney && containerStyle == Style.Positive -> valueSize.moneyStyle
                        else -> valueSize.style
                    },
                )
            }
        }
    }

    /**
     * Does nothing while icon is null, so the tint is applied again by the icon setter once an
     * icon is set.
     */
    private fun applyIconTintColor() {
        icon?.setColorFilter(
            colorValue(
                typedArray(
                    context,
                    when {
                        isMoney && containerStyle == Style.Positive -> R.attr.ids_color_ui_positive
                        else -> R.attr.ids_color_icon_primary
                    },
                ),
            ),
        )
    }
}
