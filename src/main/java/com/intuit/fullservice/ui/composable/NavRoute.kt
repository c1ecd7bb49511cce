/*
 * Defines the contract every screen destination implements and the way it joins a navigation
 * graph. composable picks a bottom sheet, dialog or plain destination by which marker interface
 * the route also implements, and each entry renders Content with the model from viewModel().
 * getRoute turns the path into a navigation command, flagged when the route is a RootRoute.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.intuit.fullservice.FullServiceViewModel
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.navigation.models.NavigationCommand
import com.intuit.fullservice.navigation.models.RouteView

interface NavRoute<T : ViewModel> {
    @Composable
    fun Content(backStackEntry: NavBackStackEntry, model: T?)

    val arguments: List<NamedNavArgument>
        get() = listOf()

    /**
     * Defaults to the implementing class's simple name, e.g. MyTTRoute registers under the path
     * "MyTTRoute".
     */
    val path: String
        get() = this::class.java.simpleName

    val view: RouteView

    @OptIn(ExperimentalMaterialNavigationApi::class)
    fun composable(
        builder: NavGraphBuilder,
        navController: NavHostController,
        navManager: NavigationManager,
        viewModel: FullServiceViewModel
    ) = when (this) {
        is BottomSheetViewRoute -> {
            builder.bottomSheet(path, arguments) { backStackEntry ->
                Content(backStackEntry, viewModel())
            }
        }

        is DialogViewRoute -> {
            // dialogProperties comes from DialogViewRoute and is in scope through the smart cast.
            builder.dialog(path, arguments, dialogProperties = dialogProperties) { backStackEntry ->
                Content(backStackEntry, viewModel())
            }
        }

        else -> {
            builder.composable(path, arguments) { backStackEntry ->
                Content(backStackEntry, viewModel())
            }
        }
    }


    /**
     * The arguments map is not read; the command carries only the path and whether this route is a
     * RootRoute.
     */
    fun getRoute(arguments: Map<String, String>? = null): NavigationCommand {
        return NavigationCommand(path, this is RootRoute)
    }

    @Composable
    fun viewModel(): T? {
        // Routes that don't override this get a null model passed to Content.
        return null
    }
}
