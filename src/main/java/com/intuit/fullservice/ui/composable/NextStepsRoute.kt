/*
 * Shows the next-step web content for a Hilt-provided NextStepViewModel inside a pull-to-refresh
 * container, and blocks the back button. Pulling down launches a coroutine that sets a local
 * refreshing flag around model.refresh(). That flag drives both the pull-refresh state and the
 * indicator drawn over the content.
 */
package com.intuit.fullservice.ui.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.composable.common.WebviewScreenContainer
import com.intuit.fullservice.ui.viewmodel.NextStepViewModel
import kotlinx.coroutines.launch

object NextStepsRoute : NavRoute<NextStepViewModel>, RootRoute {
    override val view: RouteView
        get() = FullServiceView.NextStepView

    /**
     * Resolves the view model through Hilt, which by default scopes it to the current view model
     * store owner (the back stack entry under navigation).
     */
    @Composable
    override fun viewModel(): NextStepViewModel? {
        return hiltViewModel()
    }

    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    @Composable
    override fun Content(backStackEntry: NavBackStackEntry, model: NextStepViewModel?) {
        BackHandler(true) {
            // no op, back not allowed
        }
        // With a null model nothing is drawn beyond the back handler.
        model?.let {
            val scope = rememberCoroutineScope()
            // Remembered across recompositions; it is the only value deciding whether the
            // indicator shows as refreshing.
            var refreshing by remember { mutableStateOf(false) }
            val pullRefreshState =
                rememberPullRefreshState(
                    refreshing,
                    {
                        // The scope belongs to this composition, so the launched refresh is
                        // cancelled if the screen leaves composition. Otherwise refreshing is true
                        // from the start of the call until refresh() returns.
                        scope.launch {
                            refreshing = true
                            model.refresh()
                            refreshing = false
                        }
                    }
                )
            // verticalScroll makes the box scrollable, so a downward drag produces the
            // nested-scroll events that pullRefresh listens for, even when the content itself does
            // not scroll.
            Box(
                Modifier
                    .pullRefresh(pullRefreshState)
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.TopStart,
            ) {
                WebviewScreenContainer(it)

                // Declared after the web content so it draws on top, centred at the top edge.
                PullRefreshIndicator(
                    refreshing,
                    pullRefreshState,
                    Modifier.align(Alignment.TopCenter),
                )
            }
        }
    }


}
