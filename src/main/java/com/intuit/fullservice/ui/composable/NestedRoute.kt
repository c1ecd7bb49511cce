/*
 * Groups child routes into a nested navigation graph registered under this type's canonical name
 * and starting at startDestination's path; each child registers itself through its own composable.
 */
package com.intuit.fullservice.ui.composable

import androidx.lifecycle.ViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation
import com.intuit.fullservice.FullServiceViewModel
import com.intuit.fullservice.navigation.NavigationManager

interface NestedRoute {
    fun composable(
        builder: NavGraphBuilder,
        navController: NavHostController,
        navManager: NavigationManager,
        viewModel: FullServiceViewModel
    ) = builder.navigation(startDestination.path, path) {
        childRoutes.forEach { route ->
            route.composable(this@navigation, navController, navManager, viewModel)
        }
    }

    val childRoutes: List<NavRoute<out ViewModel>>

    /**
     * canonicalName is fully qualified, so it differs from the simple-name paths that NavRoute
     * uses by default.
     */
    val path: String
        get() = this::class.java.canonicalName

    val startDestination: NavRoute<out ViewModel>
}
