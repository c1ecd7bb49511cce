package com.intuit.android.datax.checklist.ui.navigation

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.intuit.android.datax.checklist.ui.composable.common.PonCardScreen
import com.intuit.android.datax.checklist.ui.navigation.models.NavigationCommand
import com.intuit.android.datax.checklist.ui.viewmodel.PonViewModel

/**
 * Shows one notice (PON) as a dialog card; the notice id travels in the path, e.g.
 * "PonRoute/welcome".
 */
internal object PonRoute : NavRoute<PonViewModel>, DialogViewRoute {
    private const val PON_ID = "ponId"

    override val path: String
        get() = "${this::class.java.simpleName}/{$PON_ID}"

    fun getRoute(ponId: String): NavigationCommand =
        NavigationCommand(path.replace("{$PON_ID}", ponId))

    /**
     * Throws when the id is missing from the navigation arguments.
     */
    fun getPonId(savedStateHandle: SavedStateHandle): String = savedStateHandle.getOrThrow(PON_ID)

    @Composable
    override fun viewModel() = hiltViewModel<PonViewModel>()

    @Composable
    override fun Content(
        backStackEntry: NavBackStackEntry,
        fragmentManager: FragmentManager,
        model: PonViewModel?
    ) {
        model?.let { PonCardScreen(pon = it.ponUI) }
    }
}
