/*
 * Describes a navigation destination bound to a ViewModel type and registers it in a navigation
 * graph. The path defaults to the route class's simple name. composable() picks a bottom sheet, a
 * dialog or a plain screen from the marker interface the route implements, and each destination
 * calls viewModel() and then Content. findRouteFromPath maps a route string back to an entry of
 * WidgetRoutes.
 */
package com.intuit.android.datax.checklist.ui.navigation

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.intuit.android.datax.checklist.ui.navigation.models.NavigationCommand

interface NavRoute<T : ViewModel> {
    @Composable
    fun Content(backStackEntry: NavBackStackEntry, fragmentManager: FragmentManager, model: T?)
    val path: String get() = this.javaClass.simpleName
    /**
     * The default ignores the arguments and navigates to the bare path.
     */
    fun getRoute(arguments: Map<String, String>? = null): NavigationCommand =
        NavigationCommand(path)
    val arguments: List<NamedNavArgument> get() = emptyList()

    @Composable
    fun viewModel(): T? = null

    @OptIn(ExperimentalMaterialNavigationApi::class)
    fun composable(
        builder: NavGraphBuilder,
        navController: NavHostController,
        navManager: NavigationManager,
        fragmentManager: FragmentManager
    ) {
        // BottomSheetViewRoute is checked first, so a route implementing both marker interfaces
        // becomes a bottom sheet.
        when (this) {
            is BottomSheetViewRoute -> {
                builder.bottomSheet(path, arguments) {
                    Content(it, fragmentManager, viewModel())
                }
            }
            is DialogViewRoute -> {
                builder.dialog(path, arguments, dialogProperties = getDialogProperties()) {
                    Content(it, fragmentManager, viewModel())
                }
            }
            else -> builder.composable(path, arguments) {
                Content(it, fragmentManager, viewModel())
            }
        }
    }

    companion object {
        fun findRouteFromPath(route: String): NavRoute<*>? {
            return WidgetRoutes.find {
                // Only the text before the first slash is compared, so "MoveItemRoute/42" matches
                // MoveItemRoute; with no match the result is null.
                it.path.substringBefore("/") == route.substringBefore("/")
            }
        }
    }

}
