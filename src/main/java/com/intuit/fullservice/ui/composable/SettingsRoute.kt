/*
 * Maps the settings view to a composable that hosts a SettingsFragment inside a fragment container
 * tagged with the route's path.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.viewmodel.SettingsFragment
import com.intuit.fullservice.ui.viewmodel.SettingsViewModel

/**
 * Settings fragment composable adapter
 */
object SettingsRoute : NavRoute<SettingsViewModel> {
    override val view: RouteView = FullServiceView.SettingsView

    @Composable
    override fun Content(backStackEntry: NavBackStackEntry, model: SettingsViewModel?) {
        // Ignores the model, and every run of this body constructs a fresh SettingsFragment
        // instance.
        FragmentContainerScreen(fragment = SettingsFragment(), tag = path)
    }
}
