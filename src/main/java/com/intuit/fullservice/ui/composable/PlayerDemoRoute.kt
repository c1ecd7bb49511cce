/*
 * Shows the player demo fragment stretched to fill its container. Only view and Content are
 * overridden, so path and the view model hook come from NavRoute; path also serves as the fragment
 * tag.
 */
package com.intuit.fullservice.ui.composable

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.player.PlayerDemoFragment
import com.intuit.fullservice.ui.viewmodel.DummyViewModel

/**
 * Route of the player demo screen; the player runs in PlayerDemoFragment, shown full size.
 */
object PlayerDemoRoute : NavRoute<DummyViewModel> {
    override val view: RouteView
        get() = FullServiceView.PlayerDemoView

    @Composable
    override fun Content(backStackEntry: NavBackStackEntry, model: DummyViewModel?) {
        // Content builds a new PlayerDemoFragment each time it runs; both layout dimensions are
        // MATCH_PARENT.
        FragmentContainerScreen(
            fragment = PlayerDemoFragment(),
            tag = path,
            fragmentLayoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }
}
