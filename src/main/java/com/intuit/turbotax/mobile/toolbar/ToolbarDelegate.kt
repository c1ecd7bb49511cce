/*
 * Puts a fragment's screen-specific setup onto the toolbar that the activity owns. addToolbar
 * attaches an observer that shows the navigation item while the fragment's view is resumed. It
 * also registers a menu provider that rebuilds the menu from the model. setNavigationItem applies
 * or clears the icon, label text and click handlers when the observer asks.
 */
package com.intuit.turbotax.mobile.toolbar

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/**
 * Returns null if the activity has no toolbar; in that case no observer is attached, but the menu
 * provider is still registered. The activity must implement MenuHost, or the cast throws.
 */
fun Fragment.addToolbar(toolbarConfigModel: ToolbarConfigModel): Toolbar? {
    val toolbar = requireActivity().findViewById<Toolbar>(R.id.app_toolbar)

    toolbar?.let { nnToolbar ->
        viewLifecycleOwner.lifecycle.addObserver(
            ToolbarObserver(
                toolbar = nnToolbar,
                navigationItem = toolbarConfigModel.toolbarNavigationItem
            )
        )
    }
    (activity as MenuHost).addMenuProvider(
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Clearing first discards items added earlier, so the menu holds only this model's
                // items.
                menu.clear()

                toolbarConfigModel.toolbarMenuItemList.forEach {
                    menu.add(Menu.NONE, it.id, Menu.NONE, it.title).apply {
                        // A layout takes priority over an icon: NotificationTray gets its action
                        // view, while Help, which has only an icon, gets that icon tinted white.
                        it.layout?.let { layoutResId ->
                            setActionView(layoutResId)
                        } ?: it.icon?.let { icon ->
                            setIcon(icon)

                            setIconTintList(
                                ContextCompat.getColorStateList(
                                    requireContext(),
                                    R.color.white
                                )
                            )
                        }
                        setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                        // The title resource also serves as the accessibility label.
                        contentDescription = resources.getString(it.title)
                    }
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return true
            }
        },
        viewLifecycleOwner,
        Lifecycle.State.RESUMED
    )

    return toolbar
}

/**
 * A null item clears the icon, the label and both click handlers. Otherwise the item's resources
 * are applied, and any action override is bound to both the icon and the title text.
 */
fun Toolbar.setNavigationItem(navigationItem: ToolbarNavigationItem?) {
    val navTitleTextView = findViewById<TextView>(R.id.navTitle)

    if (navigationItem != null) {
        navigationIcon = ResourcesCompat.getDrawable(context.resources, navigationItem.icon, null)
        navigationContentDescription = resources.getString(navigationItem.contentDescription)
        navigationItem.navText?.let {
            navTitleTextView?.text = resources.getString(it)
        }
        navigationItem.navActionOverride?.let { overrideNavAction ->
            setNavigationOnClickListener { overrideNavAction() }
            navTitleTextView?.setOnClickListener { overrideNavAction() }
        }
    } else {
        navigationIcon = null
        navTitleTextView?.text = null
        setNavigationOnClickListener(null)
        navTitleTextView?.setOnClickListener(null)
    }
}
