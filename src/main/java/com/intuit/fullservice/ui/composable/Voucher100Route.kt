/*
 * Shows the voucher dialog view as a dialog route, where a Hilt-provided Voucher100ViewModel
 * supplies the dialog content and gets a page-load call when the dialog appears.
 */
package com.intuit.fullservice.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.intuit.fullservice.navigation.models.FullServiceView
import com.intuit.fullservice.navigation.models.RouteView
import com.intuit.fullservice.ui.composable.common.VoucherDialogScreen
import com.intuit.fullservice.ui.viewmodel.Voucher100ViewModel

object Voucher100Route : NavRoute<Voucher100ViewModel>, DialogViewRoute {
    override val view: RouteView = FullServiceView.VoucherDialogView

    @Composable override fun viewModel() = hiltViewModel<Voucher100ViewModel>()

    @Composable
    override fun Content(backStackEntry: NavBackStackEntry, model: Voucher100ViewModel?) {
        // While the model is null nothing is composed, so neither the load call nor the dialog
        // runs without a view model.
        model?.also {
            // Runs onPageLoad once when the dialog enters composition for this model.
            LaunchedEffect(model) {
                model.onPageLoad()
            }

            VoucherDialogScreen(dialog = it.dialog)
        }
    }
}
