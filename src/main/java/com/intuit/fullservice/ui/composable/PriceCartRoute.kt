package com.intuit.fullservice.ui.composable

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.intuit.cgcommerce.pricepreview.PriceCartWidgetManager
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.viewmodel.DummyViewModel

/**
 * The price preview (cart) opened from the top bar cart action; shown as a bottom sheet and drawn
 * by the commerce price cart widget.
 */
object PriceCartRoute : NavRoute<DummyViewModel>, BottomSheetViewRoute {
    override val view: RouteView
        get() = FullServiceView.PricePreview

    @Composable
    override fun Content(backStackEntry: NavBackStackEntry, model: DummyViewModel?) {
        PriceCartWidgetManager.instance.PriceCartComposable()
    }
}
