package com.intuit.fullservice.ui.composable

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.NavigationCommand
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.composable.common.UrlWebviewScreen
import com.intuit.fullservice.ui.viewmodel.UrlWebviewContainerViewModel

/**
 * Shows one web page, given by its url, in a web view (settings links and the like).
 */
object UrlWebviewContainerRoute : NavRoute<UrlWebviewContainerViewModel> {
    private const val URL_KEY = "url"

    override val view: RouteView
        get() = FullServiceView.UrlWebviewView

    override val path: String
        get() = "UrlWebviewContainerRoute/{$URL_KEY}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument(URL_KEY) { type = NavType.StringType })

    /**
     * The url travels as one path segment, so it is encoded here; navigation decodes it again
     * before it reaches the saved state.
     */
    fun getRoute(url: String): NavigationCommand =
        NavigationCommand("UrlWebviewContainerRoute/${Uri.encode(url)}", this is RootRoute)

    fun getUrlFrom(savedStateHandle: SavedStateHandle): String = savedStateHandle.getOrThrow(URL_KEY)

    @Composable
    override fun viewModel(): UrlWebviewContainerViewModel = hiltViewModel()

    @Composable
    override fun Content(backStackEntry: NavBackStackEntry, model: UrlWebviewContainerViewModel?) {
        model?.let { UrlWebviewScreen(it.url) }
    }
}
