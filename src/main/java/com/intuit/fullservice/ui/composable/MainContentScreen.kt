/*
 * Hosts the app's main Compose screen and turns navigation commands from a NavigationManager into
 * real navigation. MainContentScreen maps the current back stack route to a view and reports it to
 * the manager. It then renders the scaffold around MainNavGraph inside a bottom sheet layout.
 * MainContentNavigator collects the manager's navigation state, shows or hides the sheet, hands
 * the state to onNavigate and then acknowledges it with onNavigated. It also starts any pending
 * generic intent. isKeyboardOpen is a separate helper that infers the soft keyboard from the
 * visible window frame.
 */
package com.intuit.fullservice.ui.composable

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.intuit.fullservice.FullServiceViewModel
import com.intuit.fullservice.navigationManager
import com.intuit.fullservice.navigation.NavState
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.navigation.models.ScaffoldView
import com.intuit.fullservice.utils.platform.Utility
import com.intuit.fullservice.utils.platform.collectAsStateLifeCycle
import com.intuit.fullservice.utils.platform.findActivity
import com.intuit.fullservice.webview.IntentToLaunch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Debounce window in milliseconds: if several states arrive within 250 ms, only the last one is
 * acted on.
 */
private const val DebounceTimeout = 250L

@OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
@Composable
fun rememberBottomSheetNavigator(sheetState: ModalBottomSheetState): BottomSheetNavigator {
    // Keyed on sheetState, so a new navigator is created only when the sheet state instance
    // changes; the default navController is built from it so sheet destinations render in
    // ModalBottomSheetLayout.
    return remember(sheetState) { BottomSheetNavigator(sheetState) }
}

@OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
@Composable
fun MainContentScreen(
    viewModel: FullServiceViewModel,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden),
    bottomSheetNavigator: BottomSheetNavigator = rememberBottomSheetNavigator(sheetState),
    navController: NavHostController = rememberNavController(bottomSheetNavigator)
) {
    val navManager = navigationManager.current
    val tabItems = viewModel.tabItems.collectAsStateLifeCycle()
    // Reading the back stack entry as state makes this screen recompose after each navigation;
    // before the graph is set the entry is null, so the route is null too.
    val currentDestination = navController.currentBackStackEntryAsState().value?.destination
    val currentRoute = currentDestination?.route
    val currentScreen = RouteView.findViewFromRoute(currentRoute)
    val shouldShowTopBar = viewModel.shouldShowTopBar.collectAsStateLifeCycle()

    // Runs on every recomposition, so the manager's current screen follows the back stack.
    navManager.setCurrentScreen(currentScreen)

    // Emits no UI of its own; it only starts the navigation collector and launches intents.
    MainContentNavigator(navManager, navController, sheetState)
    ModalBottomSheetLayout(bottomSheetNavigator = bottomSheetNavigator) {
        ScaffoldedContent(
            currentView = currentScreen as ScaffoldView,
            tabItemsStateProvider = { tabItems.value },
            onTabItemClicked = {
                val state = RouteView.findRouteFromView(it)
                if (state is NavRoute) {
                    // Only NavRoute results navigate; a tab whose view maps to any other type is
                    // ignored.
                    navManager.navigateToRoute(state.getRoute())
                }
            },
            onActionClicked = {
                viewModel.onActionBarClicked(it)
            },
            onBackPressed = {
                navManager.navigate(NavState.OnBackPressed)
            },
            shouldShowTopBar = shouldShowTopBar.value
        ) {
            MainNavGraph(navController,  viewModel)
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MainContentNavigator(
    navManager: NavigationManager,
    navController: NavHostController,
    modalBottomSheetState: ModalBottomSheetState
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Keyed on Unit, so the collector starts once for this composition and is cancelled when it
    // leaves; later changes to navManager or navController do not restart it.
    LaunchedEffect(key1 = Unit) {
        // distinctUntilChanged runs after debounce, so a state equal to the last one that survived
        // the debounce is skipped, even if it is meant as a repeat command.
        navManager.navigationState.debounce(DebounceTimeout).distinctUntilChanged().onEach {
            if(it is NavState.Idle) return@onEach
            try {
                if (it is NavState.NavigateToRoute) {
                    val view = RouteView.findRouteFromPath(it.command.path)
                    if (view is BottomSheetViewRoute) {
                        // Launched separately so the sheet animation does not hold up the navigate
                        // call below.
                        coroutineScope.launch {
                            modalBottomSheetState.show()
                        }
                    }
                } else if (it is NavState.DismissBottomSheet) {
                    coroutineScope.launch {
                        modalBottomSheetState.hide()
                    }
                }
                // Consume the navigation event
                onNavigate(context, navController, it)
                // Acknowledges the state only after onNavigate returns; if it throws, the catch
                // block skips this call.
                navManager.onNavigated(it)
            } catch (throwable: Throwable) {
                // Catching here keeps the collector alive; an exception escaping onEach would end
                // collection and stop all later navigation.
                Timber.e(throwable, "Error while navigating to $it")
            }
        }.launchIn(this)
    }

    // Read during composition, so the intent is started as a side effect of recomposition; if no
    // activity resolves, onIntentLaunched is not called and the intent stays pending.
    val requiredIntentToBeLaunched = navManager.intentToBeLaunched.collectAsStateLifeCycle().value
    if (requiredIntentToBeLaunched is IntentToLaunch.GenericIntent) {
        requiredIntentToBeLaunched.intent.also {
            // A null result means no installed app handles the intent, and startActivity would
            // throw ActivityNotFoundException.
            if (it.resolveActivity(context.packageManager) != null) {
                context.startActivity(it)
                navManager.onIntentLaunched(requiredIntentToBeLaunched)
            }
        }
    }
}

/**
 * Dispatches on the concrete NavState type; a type that matches no branch does nothing.
 */
fun onNavigate(
    context: Context,
    navController: NavHostController,
    navigationState: NavState
) {
    if (navigationState is NavState.NavigateToRoute) {
        navigateToRoute(navigationState, navController)
    } else if (navigationState is NavState.PopToRoute) {
        // The third argument is saveState = false, so the popped entries' state is dropped and
        // cannot be restored later.
        navController.popBackStack(
            navigationState.destination,
            navigationState.isInclusive,
            false
        )
    } else if (navigationState is NavState.PopBackStack) {
        navController.popBackStack()
    } else if (navigationState is NavState.OnBackPressed) {
        // findActivity unwraps the context first, so the back press goes through the activity's
        // own back handling.
        context.findActivity().onBackPressed()
    } else if (navigationState is NavState.LaunchPlayStoreApp) {
        Utility.launchPlayStore(
            context,
            navigationState.appStoreIntent,
            navigationState.appPlayStoreUrl
        )
    } else if (navigationState is NavState.LaunchInBrowser) {
        Utility.launchInBrowser(context, navigationState.url)
    } else if (navigationState is NavState.CloseActivity) {
        // Unlike the back press branch, this needs the context itself to be an Activity; a wrapped
        // context sets no result and finishes nothing.
        val activity = if (context is Activity) context else null
        activity?.setResult(navigationState.resultCode)
        activity?.finish()
    } else if (navigationState is NavState.Idle || navigationState is NavState.DismissBottomSheet) {
        //NO-OP
    }
}

fun navigateToRoute(navigationState: NavState.NavigateToRoute, navController: NavHostController) {
    try {
        navController.navigate(navigationState.command.path) {
            // launchSingleTop prevents a second copy when the destination is already on top;
            // restoreState brings back state saved for that destination earlier.
            launchSingleTop = true
            restoreState = true
            if (navigationState.command.isRoot) {
                // For root commands the whole graph is popped inclusively, so the new destination
                // becomes the only back stack entry.
                popUpTo(navController.graph.id) {
                    inclusive = true
                }
            }
        }
    } catch (e: Exception) {
        // navigate throws for a route that is not in the graph; logging here keeps the caller's
        // flow running.
        Timber.e(e, "Error while navigating to ${navigationState.command.path}")
    }
}

@Composable
fun MainNavGraph(
    navController: NavHostController,
    fullServiceViewModel: FullServiceViewModel
) {
    val navManager = navigationManager.current
    NavHost(navController, DefaultRoute.path, route = "root/") {
        widgetRoutes.forEach {
            // Each route registers its own destinations; entries that are neither NavRoute nor
            // NestedRoute are skipped.
            if (it is NavRoute) {
                it.composable(this, navController, navManager, fullServiceViewModel)
            } else if (it is NestedRoute) {
                it.composable(this, navController, navManager, fullServiceViewModel)
            }
        }
    }
}

@Composable
fun isKeyboardOpen(view: View): Boolean {
    var isKeyboardOpen by remember { mutableStateOf(false) }

    DisposableEffect(view) {
        val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height

            // For example, a root height of 2000 and a visible bottom of 1400 give 600, which is
            // above 300 (15%), so the keyboard counts as open. A 100 px navigation bar alone stays
            // below the threshold.
            val keypadHeight = screenHeight - rect.bottom
            isKeyboardOpen = keypadHeight > screenHeight * 0.15
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)

        // Removing the listener on dispose, or when the view changes, stops callbacks into state
        // that is no longer shown.
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }

    return isKeyboardOpen
}
