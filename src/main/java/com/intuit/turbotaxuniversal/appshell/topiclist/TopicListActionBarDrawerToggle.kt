/*
 * Links the navigation drawer's events to the host activity. On open and on close it refreshes the
 * options menu, and on open it moves focus to the topic list view. On every state change it hides
 * the soft keyboard. Selecting the home item logs a click event. A caller can queue one Runnable
 * through runWhenIdle, and onDrawerStateChanged runs it and clears it the next time the drawer
 * reports STATE_IDLE, so the action waits until the drawer has stopped moving.
 */
package com.intuit.turbotaxuniversal.appshell.topiclist

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.platform.analytics.BeaconConstants
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity

class TopicListActionBarDrawerToggle(
    private val mActivity: BaseTTUActivity,
    drawerLayout: DrawerLayout?,
    toolbar: Toolbar?,
    openDrawerContentDescRes: Int,
    closeDrawerContentDescRes: Int
) : ActionBarDrawerToggle(mActivity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes) {

    /**
     * Holds at most one pending action. A second runWhenIdle call made before the drawer goes idle
     * replaces the first, so the first never runs.
     */
    private var runnable: Runnable? = null

    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        mActivity.invalidateOptionsMenu()
        mActivity.findViewById<View>(R.id.topic_list).requestFocus()
    }

    override fun onDrawerClosed(view: View) {
        super.onDrawerClosed(view)
        mActivity.invalidateOptionsMenu()
    }

    override fun onDrawerStateChanged(newState: Int) {
        val inputManager =
            mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocusedView = mActivity.currentFocus
        if (currentFocusedView != null) {
            // The keyboard is hidden on every state change, dragging and settling included, and
            // before the superclass handles the change. Nothing is hidden when no view has focus.
            inputManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
        }
        super.onDrawerStateChanged(newState)
        // Run the pending action once the drawer has settled
        if (runnable != null && newState == DrawerLayout.STATE_IDLE) {
            runnable!!.run()
            // Clearing the action after it runs makes it fire once, not on every later idle state.
            runnable = null
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The superclass still gets the item, so it can toggle the drawer, but its result is
        // ignored. This method returns true only for the home item, which leaves every other item
        // to the activity's own handling.
        super.onOptionsItemSelected(item)
        if (item != null && item.itemId == android.R.id.home) {
            logMenuPressed()
            return true
        }
        return false
    }

    private fun logMenuPressed() {

        val uiEventData = mapOf<String, Any>(
            "screen" to "navigation_bar",
            "scope_area" to "navigation",
            "ui_action" to BeaconConstants.EventType.CLICKED,
            "ui_object_detail" to "Hamburger Menu"
        )

        // Publishes the four-entry map under the CLICKED event type, the same value stored in it
        // as ui_action.
        TurboTaxUniversalApp.getInstance().eventPublisher.get().publish(BeaconConstants.EventType.CLICKED, uiEventData)
    }

    fun runWhenIdle(runnable: Runnable) {
        this.runnable = runnable
    }

    fun getRunnable(): Runnable? {
        return runnable
    }
}
