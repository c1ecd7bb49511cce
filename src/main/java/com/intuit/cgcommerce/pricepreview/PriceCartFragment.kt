/*
 * Shows the price cart as Compose content: the fragment builds a ComposeView, wraps it in
 * ThemeConverter for the chosen theme and lets the shared PriceCartWidgetManager instance draw the
 * cart with that theme and cart state.
 */
package com.intuit.cgcommerce.pricepreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.intuit.cgcommerce.pricepreview.models.CartState
import com.intuit.cgcommerce.pricepreview.ui.composable.common.AppTheme
import com.intuit.cgcommerce.pricepreview.ui.composable.common.ThemeConverter

/**
 * By default the cart is shown in its estimate state with the TurboTax theme.
 */
class PriceCartFragment(
    private val cartState: CartState = CartState.ESTIMATE,
    private val appTheme: AppTheme = AppTheme.TURBOTAX_THEME,
) : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val priceCartWidgetManager = PriceCartWidgetManager.instance
        // requireContext throws when the fragment has no host, which does not happen during
        // onCreateView.
        return ComposeView(requireContext()).apply {
            setContent {
                ThemeConverter(appTheme) {
                    priceCartWidgetManager.PriceCartComposable(appTheme, cartState)
                }
            }
        }
    }
}
