/*
 * Builds the clickable header row of a landing-table section from a title, an optional description
 * and a tinted chevron image, all wired to one click handler. Each click flips the expanded flag,
 * animates the chevron between 0 and -180 degrees over 250 ms, and then calls onHeaderClick so
 * whoever set it can react.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.landingtable

import android.content.Context
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.utils.applyToTextRecursively
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

/**
 * Chevron rotation in degrees for the collapsed state; the 0 below leaves the drawable unrotated
 * for the expanded state.
 */
private const val CLOSED_CHEVRON_ROTATION_FACTOR = -180f
private const val OPEN_CHEVRON_ROTATION_FACTOR = 0f

data class LandingTableHeader(
    private val context: Context,
    private val isExpandedByDefault: Boolean,
    val title: View,
    val description: View? = null,
) {
    /**
     * Does nothing until set; it runs after the flag and the animation are updated, so it already
     * sees the new isCurrentlyExpanded.
     */
    internal var onHeaderClick: () -> Unit = {}

    /**
     * Declared above init because Kotlin runs initializers in order, and init sets this view's
     * listener and padding.
     */
    val dropDownImage = AppCompatImageView(context).apply imageView@{
        setImageDrawable(AppCompatResources.getDrawable(this.context, R.drawable.cgds_chevron_up)?.apply {
            this.setTint(colorValue(typedArray(this@imageView.context,
                R.attr.ids_color_icon_secondary)).toInt())
        })
    }
    internal var isCurrentlyExpanded: Boolean = isExpandedByDefault
        private set

    init {
        val defaultPadding = context.resources.getDimension(R.dimen.landing_table_padding).toInt()
        val labelDescSpacing =
            context.resources.getDimension(R.dimen.landing_table_label_description_spacing).toInt()

        title.setOnClickListener { onItemClick() }
        title.applyToTextRecursively {
            setTextAppearance(R.style.Body3_Demi)
        }

        dropDownImage.setOnClickListener { onItemClick() }

        description?.setOnClickListener { onItemClick() }
        description?.applyToTextRecursively {
            setTextAppearance(R.style.Body3)
        }

        // Without a description the title takes full bottom padding; with one it takes only the
        // smaller label-description gap, because the description row supplies the bottom padding.
        title.setPadding(defaultPadding, defaultPadding, 0,
            if (description == null) defaultPadding else labelDescSpacing)
        description?.setPadding(defaultPadding, 0, defaultPadding, defaultPadding)
        dropDownImage.setPadding(defaultPadding, 0, defaultPadding, 0)

        // Only the closed case needs setting, since a new view's rotation is already 0, the open
        // angle.
        if (!isExpandedByDefault)
            dropDownImage.rotation = CLOSED_CHEVRON_ROTATION_FACTOR
    }

    private fun onItemClick() {
        isCurrentlyExpanded = !isCurrentlyExpanded
        dropDownImage.animate().rotation(
            if (isCurrentlyExpanded)
                OPEN_CHEVRON_ROTATION_FACTOR
        else
            CLOSED_CHEVRON_ROTATION_FACTOR).setDuration(250).start()
        onHeaderClick()
    }
}
