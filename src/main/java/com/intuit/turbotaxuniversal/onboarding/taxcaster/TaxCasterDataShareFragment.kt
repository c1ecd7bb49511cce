/*
 * Shows the tax caster data share screen: it inflates a data-bound layout and binds it to a
 * Hilt-provided view model. It also turns dialog events from that view model into alert dialogs
 * that cannot be cancelled. Each event supplies the message, the button labels and the button
 * callbacks, so the view model decides what each choice does. Breadcrumbs for view creation and
 * destruction go to the injected crash logger.
 */
package com.intuit.turbotaxuniversal.onboarding.taxcaster

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.TaxCasterDataTransitionBinding
import com.intuit.turbotaxuniversal.logging.AppMonitorAndCrashLogger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TaxCasterDataShareFragment : Hilt_TaxCasterDataShareFragment() {

    @Inject
    lateinit var appMonitorAndCrashLogger: AppMonitorAndCrashLogger
    /**
     * viewModels() scopes this to the fragment, so the same instance survives configuration
     * changes and is the one handed to the binding.
     */
    private val taxCastDataShareViewModel by viewModels<TaxCasterDataShareViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        val binding = DataBindingUtil.inflate<TaxCasterDataTransitionBinding>(
            layoutInflater,
            R.layout.tax_caster_data_transition,
            container,
            false
        )
        binding.viewModel = taxCastDataShareViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses viewLifecycleOwner so the observer stops when the view is destroyed; nothing is
        // shown if the event is null, its content was already taken, or the fragment has no
        // activity.
        taxCastDataShareViewModel.dialogToShow.observe(
            viewLifecycleOwner
        ) { event ->
            event?.getContentIfNotHandled()?.let { dialogContent ->
                (activity)?.let { activity ->
                    val dialog: AlertDialog = AlertDialog.Builder(activity)
                        .setPositiveButton(dialogContent.positiveTextResource) { dialog, _ ->
                            dialog.dismiss()
                            dialogContent.positiveButtonClick.invoke()
                        }
                        .setNegativeButton(dialogContent.negativeTextResource) { dialog, _ ->
                            dialog.dismiss()
                            dialogContent.negativeButtonClick.invoke()
                        }
                        .setMessage(dialogContent.messageResource)
                        .setCancelable(false)
                        .show()

                    // getButton only returns the buttons once show() has created the dialog, so
                    // the all-caps styling has to be turned off here, after show().
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false
                }
            }
        }



        appMonitorAndCrashLogger.leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT, "TaxCasterDataShareFragment onViewCreated")
    }

    override fun onDestroy() {
        super.onDestroy()
        appMonitorAndCrashLogger.leaveBreadcrumb(AppMonitorAndCrashLogger.BreadcrumbLevel.IMPORTANT, "TaxCasterDataShareFragment onDestroy")

    }

}
