package com.intuit.android.cgDesignSystemsAndroid.components.radiobutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children

import com.intuit.android.cgDesignSystemsAndroid.components.R

/**
 * [CGDSRadioButtonGroup] is a vertical group of [CGDSRadioButton]s with dividers between them,
 * in which checking one radio button unchecks the others.
 *
 * It can be nested inside a [CGDSRadioButton].
 */
class CGDSRadioButtonGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
        dividerDrawable = AppCompatResources.getDrawable(context, R.drawable.cgds_radio_button_divider)
        showDividers = SHOW_DIVIDER_MIDDLE
    }

    var label: String = ""

    override fun onViewAdded(child: View?) {
        (child as? CGDSRadioButton)?.let {
            // This covers views added through the generic addView and XML inflation. The typed
            // addView also triggers it, so the listener is set twice, which is harmless because
            // the second call replaces the first.
            setCheckListener(it)
        }
    }

    /**
     * Adds a new radio button to the last position within the group.
     * @param child The new radio button to be added to this group.
     */
    fun addView(child: CGDSRadioButton) {
        addView(child as View)
        setCheckListener(child)
    }

    private fun setCheckListener(child: CGDSRadioButton) {
        // This replaces any listener a caller set on the child before adding it.
        child.setOnCheckChangeListener { _, checked ->
            if (checked) {
                // Unchecking the siblings calls their listeners with false, which do nothing, so
                // no loop occurs.
                children.forEach {
                    if (it != child) {
                        (it as? CGDSRadioButton)?.setChecked(false)
                    }
                }
            }
        }
    }

    /**
     * Sets the position of each radio button within the group for accessibility.
     */
    fun setTotalForAccessibility() {
        this?.let {
            for ((index, child) in children.withIndex()) {
                (child as? CGDSRadioButton)?.setIndexAccessibility(index + 1, it.childCount, label)
            }
        }
    }
}
