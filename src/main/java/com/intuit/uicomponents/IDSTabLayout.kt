/*
 * Styles every tab of a Material TabLayout from theme attributes after the first layout pass. A
 * one-shot global layout listener removes itself and then walks the direct child views of each
 * tab. TextViews get typography and a selected or unselected text colour, and ImageViews get a
 * themed size and a matching tint. Both colour lists share colorState, so tabs added after that
 * first layout are not styled by this listener.
 */
package com.intuit.uicomponents

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.intuit.uicomponents.IDSBaseDesignData.Companion.getThemedColor
import com.intuit.uicomponents.IDSBaseDesignData.Companion.getThemedDimension
import com.intuit.uicomponents.IDSBaseDesignData.Companion.setTypography

open class IDSTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.idsTabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * The not-selected state comes first and the empty set is the fallback, so the first colour in
     * each pair is the unselected one and the second applies to selected tabs.
     */
    private val colorState = arrayOf(intArrayOf(-android.R.attr.state_selected), intArrayOf())

    init {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                // The listener removes itself first so it runs once; otherwise every later layout
                // would restyle all tabs.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                for (index in 0 until tabCount) {
                    // The !! holds because index stays below tabCount.
                    val tab = getTabAt(index)!!
                    updateTabView(tab)
                }
            }
        })
    }

    private fun updateTabView(tab: Tab) {
        val tabView = tab.view
        // Only direct children are checked, by type; nested views and views of other types are
        // left as they are.
        for (index in 0 until tabView.childCount) {
            val tabChild = tabView.getChildAt(index)

            when (tabChild) {
                is TextView -> {
                    updateTextTypographyDesignData(tabChild)
                }
                is ImageView -> {
                    updateIconImageViewSize(tabChild)

                    updateIconTint(tabChild)
                }
            }
        }
    }

    /**
     * setTypography gets the default title colour, and updateTextTint runs after it so the state
     * list is the colour that remains.
     */
    private fun updateTextTypographyDesignData(tabTextView: TextView) {
        setTypography(
            textView = tabTextView,
            colorAttrRes = R.attr.ids_tabs_tab_title_default_color,
            fontNameAttrRes = R.attr.ids_tabs_tab_title_default_font,
            fontStyleAttrRes = 0,
            fontSizeAttrRes = R.attr.ids_tabs_tab_title_default_font_size,
            fontWeightAttrRes = R.attr.ids_tabs_tab_title_default_font_weight,
            lineHeightAttrRes = R.attr.ids_tabs_tab_title_default_line_height
        )

        updateTextTint(tabTextView)
    }

    private fun updateTextTint(textView: TextView) {
        textView.setTextColor(
            ColorStateList(
                colorState, intArrayOf(
                    getTextUnselectedColor(),
                    getTextSelectedColor()
                )
            )
        )
    }

    /**
     * Edits the existing layout params in place without calling requestLayout, so the new size
     * appears on a later layout pass.
     */
    private fun updateIconImageViewSize(tabIconImageView: ImageView) {
        tabIconImageView.layoutParams.apply {
            height = getThemedDimension(context, R.attr.ids_tabs_tab_icon_default_height)

            width = getThemedDimension(context, R.attr.ids_tabs_tab_icon_default_width)
        }
    }

    private fun updateIconTint(tabIconImageView: ImageView) {
        tabIconImageView.imageTintList =
            ColorStateList(
                colorState, intArrayOf(
                    getIconUnselectedColor(),
                    getIconSelectedColor()
                )
            )
    }

    /**
     * The same attribute that setTypography uses as the title colour, so unselected tabs keep that
     * colour.
     */
    private fun getTextUnselectedColor(): Int = getThemedColor(context, R.attr.ids_tabs_tab_title_default_color)

    private fun getTextSelectedColor(): Int = getThemedColor(context, R.attr.ids_tabs_tab_title_selected_color)

    private fun getIconUnselectedColor(): Int = getThemedColor(context, R.attr.ids_tabs_tab_icon_default_color)

    private fun getIconSelectedColor(): Int = getThemedColor(context, R.attr.ids_tabs_tab_icon_selected_color)
}
