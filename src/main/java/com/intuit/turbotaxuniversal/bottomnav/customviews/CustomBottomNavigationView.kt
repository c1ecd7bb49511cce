/*
 * A bottom navigation bar that fans item selections out to several listeners and keeps a sibling
 * BottomNavigationIndicatorView in step. The constructor registers the bar itself as the
 * superclass's only listener. Because setOnNavigationItemSelectedListener is overridden to append
 * to a list, callers add listeners rather than replace them. Menu ids home, documents and more map
 * to MenuType positions, which serve as the indicator's child indices. If setSelectedItemId runs
 * before the indicator is found on attach, the index waits in indicatorIndex until attach. hide
 * and show slide the bar vertically and toggle the indicator.
 */
package com.intuit.turbotaxuniversal.bottomnav.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View

import androidx.annotation.IdRes

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.intuit.turbotax.mobile.R

class CustomBottomNavigationView : BottomNavigationView,
    BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Positions must match the order of items in the menu, because the indicator uses them as
     * child indices of the menu view.
     */
    enum class MenuType(val position: Int) {
        HOME(0),
        DOCUMENTS(1),
        MORE(2)
    }

    /**
     * These are called in the order they were added, and only when the selection changes.
     */
    private val onNavigationItemSelectedListeners =
        mutableListOf<OnNavigationItemSelectedListener>()

    @IdRes
    private var indicatorView: Int? = null

    /**
     * Holds an index that has not yet been delivered because no indicator was attached. It is
     * cleared once it has been delivered.
     */
    private var indicatorIndex: Int? = null
    private var targetIndicatorView: BottomNavigationIndicatorView? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Calls super directly, because this class's override would only add to the list and never
        // reach the real bar listener.
        super.setOnNavigationItemSelectedListener(this)
        val typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.CustomBottomNavigationView,
            0,
            0)
        // Holds -1 when the attribute is absent.
        indicatorView = typedArray.getResourceId(
            0,
            -1
        )
        typedArray.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val parentView = parent as? View
        indicatorView?.let {
            val indicator = parentView?.findViewById<BottomNavigationIndicatorView>(it)
            // The is check also rules out a null result.
            if (indicator is BottomNavigationIndicatorView) {
                targetIndicatorView = indicator
                indicatorIndex?.let {
                    // Delivers the pending index once, then clears it.
                    targetIndicatorView!!.setSelectedIndex(indicatorIndex)
                    indicatorIndex = null
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // While detached, setSelectedItemId stores the index in indicatorIndex instead.
        targetIndicatorView = null
    }

    override fun setSelectedItemId(@IdRes itemId: Int) {
        super.setSelectedItemId(itemId)
        val index = getMenuItemIndex(itemId)
        // For example, selecting R.id.more before attach stores 2, which onAttachedToWindow then
        // passes on.
        if (targetIndicatorView != null) targetIndicatorView?.setSelectedIndex(index) else indicatorIndex = index
    }

    private fun addOnNavigationItemSelectedListener(navigationListener: OnNavigationItemSelectedListener) {
        onNavigationItemSelectedListeners.add(navigationListener)
    }

    /**
     * Wraps the lambda with the mapped index. The false it returns is never read, because
     * onNavigationItemSelected ignores every listener's result.
     */
    fun addOnNavigationItemSelectedListener(navigationListener: (index: Int?) -> Unit) {
        addOnNavigationItemSelectedListener(OnNavigationItemSelectedListener { menuItem ->
            val selectedIndex = getMenuItemIndex(menuItem)
            navigationListener(selectedIndex)
            false
        })
    }

    /**
     * A null listener is ignored, and nothing is ever removed or replaced.
     */
    override fun setOnNavigationItemSelectedListener(listener: OnNavigationItemSelectedListener?) {
        listener?.let {
            onNavigationItemSelectedListeners.add(it)
        }
    }

    override fun onNavigationItemSelected(selectedMenuItem: MenuItem): Boolean {
        // A tap on the already-selected item returns false and notifies no one. A different item
        // notifies every listener and returns true, which lets the bar mark that item as selected.
        if (selectedItemId != selectedMenuItem.itemId) {
            // map is used only for its calls, and the results are discarded.
            onNavigationItemSelectedListeners.map {
                it.onNavigationItemSelected(selectedMenuItem)
            }
            return true
        }

        return false
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // The indicator follows the bar's visibility.
        targetIndicatorView?.setVisibility(visibility)

    }

    private fun getMenuItemIndex(menuItem: MenuItem): Int? =
        getMenuItemIndex(menuItem.itemId)

    /**
     * Unknown ids give null, which the indicator ignores.
     */
    private fun getMenuItemIndex(@IdRes menuItemId: Int): Int? = when (menuItemId) {
        R.id.home -> MenuType.HOME.position
        R.id.documents -> MenuType.DOCUMENTS.position
        R.id.more -> MenuType.MORE.position
        else -> null
    }

    fun hide(animate: Boolean) {
        // The indicator disappears at once, before the bar slides away.
        targetIndicatorView?.setVisibility(View.GONE)
        if (animate) {
            // Slides the bar down by its measured height with alpha kept at 1. GONE is set only at
            // the end, so the bar keeps its layout space until the slide finishes.
            this.animate()
                .translationY(this.measuredHeight.toFloat())
                .alpha(1f)
                .setDuration(
                    context.resources.getInteger(R.integer.animation_duration_navigation)
                        .toLong()
                )
                .withEndAction {
                    this.visibility = GONE
                }
        } else {
            this.visibility = GONE
        }
    }

    fun show(animate: Boolean) {
        this.visibility =
            VISIBLE
        if (animate) {
            // Raising y by the height adds it to translationY, so the bar starts one height lower
            // and slides up to translationY 0.
            this.y += this.measuredHeight.toFloat()
            this.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(
                    context.resources.getInteger(R.integer.animation_duration_navigation)
                        .toLong()
                )
                .withEndAction {
                    // The indicator returns only after the slide ends and is placed without
                    // animation. Its own setVisibility also posts another recompute.
                    targetIndicatorView?.run {
                        setVisibility(VISIBLE)
                        updateRectByIndex(false)
                    }
                }
        } else {
            // Without animation, the indicator is shown and placed immediately.
            targetIndicatorView?.run {
                visibility = VISIBLE
                updateRectByIndex(false)
            }
        }
    }
}
