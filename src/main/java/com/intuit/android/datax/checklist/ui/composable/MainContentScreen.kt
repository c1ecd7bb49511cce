/*
 * Hosts the checklist screens inside a modal bottom-sheet layout and drives navigation from
 * NavigationManager's state flow. MainContentScreen builds the sheet state, bottom-sheet navigator
 * and NavHostController, then starts MainContentNavigator. That collector hands each NavState to
 * onNavigate, which turns it into a NavHostController or activity call. MainNavGraph registers
 * every WidgetRoutes entry under one NavHost. Snackbar state is collected from SnackbarManager and
 * shown on a Scaffold that shares a single SnackbarHostState.
 */
package com.intuit.android.datax.checklist.ui.composable

import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.intuit.android.datax.checklist.ui.composable.common.DisplaySnackbar
import com.intuit.android.datax.checklist.ui.navigation.ChecklistRoute
import com.intuit.android.datax.checklist.ui.navigation.NavState
import com.intuit.android.datax.checklist.ui.navigation.NavigationManager
import com.intuit.android.datax.checklist.ui.navigation.SnackbarManager
import com.intuit.android.datax.checklist.ui.navigation.WidgetRoutes
import com.intuit.android.datax.checklist.utils.collectAsStateLifeCycle
import com.intuit.android.datax.checklist.utils.findActivity
import com.intuit.android.datax.checklist.utils.rememberBottomSheetNavigator
import com.intuit.ddms.tokens.compose.intuit.DDMSThemeContext
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The defaults chain: the sheet state feeds the navigator, which feeds the controller. A caller
 * who overrides an earlier one but not the later ones still gets later defaults built from the
 * overridden value.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
@Composable
fun MainContentScreen(
    navManager: NavigationManager,
    fragmentManager: FragmentManager,
    snackbarManager: SnackbarManager,
    state: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { value ->
            // Dismissing the sheet sends the user back home
            if (value == ModalBottomSheetValue.Hidden) {
                // The lambda always returns true below, so hiding is never blocked; the home
                // request is sent in addition to the hide.
                navManager.goHome()
            }
            true
        }
    ),
    navigator: BottomSheetNavigator = rememberBottomSheetNavigator(state = state),
    controller: NavHostController = rememberNavController(navigator)
) {
    val theme = DDMSThemeContext.current
    // The remembered host survives recomposition, and the same instance goes to the scaffold state
    // and to SnackbarHost below, so both use one host.
    val snackbarHostState = remember { SnackbarHostState() }
    val scaffoldState: ScaffoldState = rememberScaffoldState(
        snackbarHostState = snackbarHostState
    )

    val snackbarDisplay by snackbarManager.snackbarState.collectAsStateLifeCycle()

    // This draws nothing; it only starts the navigation collector for this composition.
    MainContentNavigator(navManager = navManager, navController = controller)

    ModalBottomSheetLayout(
        navigator,
        sheetShape = RoundedCornerShape(
            topStart = theme.radius.radius40.dp,
            topEnd = theme.radius.radius40.dp
        )
    ) {
        DisplaySnackbar(
            snackbarState = snackbarDisplay,
            scaffoldState = scaffoldState,
            onAction = { snackbarManager.onSnackbarResult(it) }
        )
        Scaffold(
            scaffoldState = scaffoldState,
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
            content = { MainNavGraph(navManager, controller, fragmentManager) }
        )
    }
}

@Composable
fun MainContentNavigator(
    navManager: NavigationManager,
    navController: NavHostController
) {
    val context = LocalContext.current
    // With Unit as the key, the collector starts once on entering composition. It is not restarted
    // if navManager or navController change, and it is cancelled when this leaves composition,
    // since launchIn uses the effect's scope.
    LaunchedEffect(Unit) {
        // debounce(50) keeps only the last state of a burst. For example, NavigateToRoute A
        // followed by B 20 ms later navigates only to B. distinctUntilChanged then skips a state
        // equal to the one handled just before.
        navManager.navigationState
            .debounce(50)
            .distinctUntilChanged()
            .onEach { navigationState ->
                onNavigate(context, navController, navigationState)
                // Reported only after onNavigate has acted, with the same state object.
                navManager.onNavigated(navigationState)
            }
            .launchIn(this)
    }
}

fun onNavigate(
    context: Context,
    navController: NavHostController,
    navigationState: NavState
) {
    // PopToRoute pops down to its destination and keeps it on the stack; Idle does nothing.
    when (navigationState) {
        is NavState.NavigateToRoute -> navigateToRoute(navigationState, navController)
        is NavState.PopToRoute -> navController.popBackStack(navigationState.destination, inclusive = false)
        is NavState.PopBackStack -> navController.popBackStack()
        is NavState.OnBackPressed -> findActivity(context).onBackPressed()
        is NavState.Idle -> {}
    }
}

fun navigateToRoute(navigationState: NavState.NavigateToRoute, navController: NavHostController) {
    // launchSingleTop stops a second copy of the route being stacked when it is already on top.
    navController.navigate(navigationState.command.nextRoute) {
        launchSingleTop = true
    }
}

@Composable
fun MainNavGraph(
    navManager: NavigationManager,
    navController: NavHostController,
    fragmentManager: FragmentManager
) {
    NavHost(
        navController = navController,
        startDestination = ChecklistRoute.path,
        route = "root/"
    ) {
        // Each entry is given this graph builder plus the controller and managers, and registers
        // its own destinations, in WidgetRoutes iteration order.
        WidgetRoutes.forEach { route -> route.composable(this, navController, navManager, fragmentManager) }
    }
}
