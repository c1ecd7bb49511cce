/*
 * Extends the material bottom navigation bar so that many selection listeners can be registered,
 * and keeps a sibling indicator view in step with the selected tab and with the bar's visibility.
 * The init block makes this view the base class's own listener, and onNavigationItemSelected
 * passes each new selection on to the stored listeners. A selection made before the indicator is
 * found is held as a pending index and applied in onAttachedToWindow. Menu ids become tab indexes
 * through getMenuItemIndex, and hide and show slide the bar by its height.
 */
package com.intuit.turbotaxuniversal.tax.view

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import androidx.annotation.IdRes
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.tax.Tab

internal class CustomBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BottomNavigationView(context, attrs, defStyleAttr),
    BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Taken in onFinishInflate; show uses it to push the bar down before sliding it back into
     * place.
     */
    private var bottomNavigationHeight = 0f

    /**
     * Tab index chosen while no indicator is held; onAttachedToWindow applies it once and then
     * clears it.
     */
    private var indicatorIndex: Int? = null
    private var targetIndicatorView: BottomNavigationIndicatorView? = null
    /**
     * Filled by both add methods and by setOnNavigationItemSelectedListener; nothing in this class
     * removes entries.
     */
    private val onNavigationItemSelectedListeners = arrayListOf<OnNavigationItemSelectedListener>()

    @IdRes private var indicatorView: Int? = null

    init {
        // The base class calls only this view, so the overridden setter below can add listeners
        // without replacing this one.
        super.setOnNavigationItemSelectedListener(this)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomBottomNavigationView,
            0,
            0
        )

        // Reads the first attribute of the styleable, giving -1 when the layout does not set it.
        indicatorView = typedArray.getResourceId(0, -1)

        typedArray.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val parent = parent as? View

        // The indicator is a sibling view, looked up in the parent by the styled id
        indicatorView?.let {
            val indicadorView = parent?.findViewById<BottomNavigationIndicatorView?>(it)

            indicadorView?.let { indicator ->
                targetIndicatorView = indicator

                // Replays an early selection, e.g. setSelectedItemId(R.id.documents) while
                // detached stores Tab.DOCUMENTS.index, which is applied here.
                indicatorIndex?.let { _ ->
                    targetIndicatorView!!.setSelectedIndex(indicatorIndex)
                    indicatorIndex = null
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        bottomNavigationHeight = measuredHeight.toFloat()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Without an indicator, later selections are stored as a pending index until the next
        // attach.
        targetIndicatorView = null
    }

    override fun setSelectedItemId(@IdRes itemId: Int) {
        super.setSelectedItemId(itemId)

        // An id that getMenuItemIndex does not map stores null, which leaves nothing pending.
        if (targetIndicatorView == null) indicatorIndex = getMenuItemIndex(itemId)

        targetIndicatorView?.let {
            it.setSelectedIndex(getMenuItemIndex(itemId))
        }
    }

    private fun addOnNavigationItemSelectedListener(navigationListener: OnNavigationItemSelectedListener) {
        onNavigationItemSelectedListeners.add(navigationListener)
    }

    fun addOnNavigationItemSelectedListener(navigationListener: (tabIndex: Int?) -> Unit) {
        addOnNavigationItemSelectedListener(
            OnNavigationItemSelectedListener { menuItem ->
                navigationListener(getMenuItemIndex(menuItem))

                // onNavigationItemSelected ignores what listeners return, so this false has no
                // effect.
                false
            }
        )
    }

    override fun setOnNavigationItemSelectedListener(listener: OnNavigationItemSelectedListener?) {
        // Adds rather than replaces, so two calls keep both listeners; a null listener is ignored.
        listener?.let {
            onNavigationItemSelectedListeners.add(listener)
        }
    }

    override fun onNavigationItemSelected(selectedMenuItem: MenuItem): Boolean {
        // Every registered listener is notified; the selection is accepted only when the item changes
        if (selectedItemId != selectedMenuItem.itemId) {
            onNavigationItemSelectedListeners.map {
                it.onNavigationItemSelected(selectedMenuItem)
            }

            // True lets the base class mark the item selected; tapping the current item again
            // returns false and notifies no listener.
            return true
        }

        return false
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        targetIndicatorView?.let {
            it.setVisibility(visibility)
        }
    }

    private fun getMenuItemIndex(item: MenuItem): Int? = getMenuItemIndex(item.itemId)

    private fun getMenuItemIndex(@IdRes itemId: Int): Int? {
        // Any other id maps to null, and listeners then receive null as the tab index.
        return when (itemId) {
            R.id.tax_articles -> Tab.TAX_ARTICLES.index
            com.intuit.shfab.R.id.home -> Tab.TAX_HOME.index
            R.id.documents -> Tab.DOCUMENTS.index
            R.id.more -> Tab.MORE.index
            else -> null
        }
    }

    fun hide(animate: Boolean) {
        targetIndicatorView?.setVisibility(View.GONE)

        if (animate) {
            // Slides the bar down by its current height and sets it GONE only when the animation
            // ends.
            animate()
                .translationY(measuredHeight.toFloat())
                .alpha(1f)
                .setDuration(context.resources.getInteger(R.integer.animation_duration_navigation).toLong())
                .withEndAction {
                    this@CustomBottomNavigationView.visibility = View.GONE
                }
        } else {
            this@CustomBottomNavigationView.visibility = View.GONE
        }
    }

    fun show(animate: Boolean) {
        this@CustomBottomNavigationView.visibility = View.VISIBLE

        if (animate) {
            this.y += bottomNavigationHeight
            animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(context.resources.getInteger(R.integer.animation_duration_navigation).toLong())
                .withEndAction {
                    // The indicator reappears only after the slide ends, then recomputes its
                    // rectangle for the selected index.
                    targetIndicatorView?.let {
                        it.setVisibility(View.VISIBLE)

                        it.updateRectByIndex(false)
                    }
                }
        } else {
            targetIndicatorView?.let {
                it.setVisibility(View.VISIBLE)

                it.updateRectByIndex(false)
            }
        }
    }
}
