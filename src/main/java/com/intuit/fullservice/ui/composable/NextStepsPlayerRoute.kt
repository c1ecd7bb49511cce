/*
 * Hosts NextStepsPlayerFragment inside Compose as the screen for the next-step view, with system
 * back presses swallowed while it is shown. The passed view model is not used.
 */
package com.intuit.fullservice.ui.composable

import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.player.NextStepsPlayerFragment
import com.intuit.fullservice.player.NextStepsPlayerViewModel

object NextStepsPlayerRoute : NavRoute<NextStepsPlayerViewModel> {
    override val view: RouteView
        get() = FullServiceView.NextStepView

    @Composable
    override fun Content(backStackEntry: NavBackStackEntry, model: NextStepsPlayerViewModel?) {
        // Enabled unconditionally, so back presses reaching this composition are consumed here
        // instead of popping the navigation back stack.
        BackHandler(enabled = true) {
            // no op, back not allowed
        }
        // The fragment fills its container in both directions and is tagged with PlayerDemoRoute's
        // path.
        FragmentContainerScreen(
            fragment = NextStepsPlayerFragment(),
            tag = PlayerDemoRoute.path,
            fragmentLayoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

}
