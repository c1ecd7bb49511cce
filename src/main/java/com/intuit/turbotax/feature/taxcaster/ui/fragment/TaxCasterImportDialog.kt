/*
 * Shows an alert dialog whose one button asks the activity-scoped TaxCasterViewModel to import
 * TaxCaster data, so this dialog and the host activity's other screens share one view model
 * instance.
 */
package com.intuit.turbotax.feature.taxcaster.ui.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import com.intuit.turbotax.feature.taxcaster.R
import com.intuit.turbotax.feature.taxcaster.ui.viewmodel.TaxCasterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxCasterImportDialog : Hilt_TaxCasterImportDialog() {

    /**
     * The view model is scoped to the host activity, so the import request reaches the same
     * instance that other fragments observe.
     */
    private val viewModel by activityViewModels<TaxCasterViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The positive button is the only action defined, and pressing it starts the import on the
        // shared view model.
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.import_dialog_title))
            .setMessage(getString(R.string.import_dialog_message))
            .setPositiveButton(getString(R.string.ok_dialog_button)) { _, _ ->
                viewModel.importDataFromTaxcaster()
            }
            .setCancelable(false)
            .create()
    }

}
