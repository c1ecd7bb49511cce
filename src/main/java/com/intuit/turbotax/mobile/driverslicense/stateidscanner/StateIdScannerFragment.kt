/*
 * Asks for camera permission as soon as the view exists, launches the barcode-scanning activity
 * built by StateIdScanController, and turns that activity's result into view model calls or
 * navigation. The result intent's "barcode_payload" bundle goes to handleScanCapture. Its
 * callbacks then hand the scan string to the view model, pop this fragment, or show a retry
 * dialog. Navigation to the summary screen comes back from the view model as one-shot events on a
 * LiveData, which is observed for the lifetime of the view.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscanner

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.driverslicense.R
import com.intuit.turbotax.mobile.driverslicense.StateIdScanController
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import com.intuit.turbotax.mobile.driverslicense.stateidscanner.StateIdScannerViewModel.StateIdScannerNavigationActions
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StateIdScannerFragment : Hilt_StateIdScannerFragment() {

    @Inject
    lateinit var stateIdScanController: StateIdScanController

    @Inject
    lateinit var factory: StateIdScannerViewModelFactory.Factory

    private val args by navArgs<StateIdScannerFragmentArgs>()

    /**
     * Created lazily on first access. A missing idCardScanModel argument falls back to a
     * default-constructed IDCardScanModel. The factory runs only when no view model instance
     * already exists for this fragment.
     */
    val stateIdScannerViewModel by viewModels<StateIdScannerViewModel> {
        factory.create(
            args.idCardScanModel ?: IDCardScanModel(),
            args.isTaxPayer
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.state_id_scanner, container, false)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the scanner activity returns, so one visit can
        // report more than one page view.
        stateIdScannerViewModel.pageViewed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before the scan starts, so any navigation event the view model
        // posts after a scan reaches this view.
        setUpNavigationObservers()
        initializeDLScanUsingImageCapture()
    }

    /**
     * Permission is checked with Dexter every time, including each retry from the failure dialog.
     * A grant starts the scan, and a denial skips the whole flow.
     */
    private fun initializeDLScanUsingImageCapture() {
        val context = requireActivity().applicationContext
        if (context != null) {
            Dexter.withContext(context)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(granted: PermissionGrantedResponse?) {
                        stateIdScannerViewModel.logPermission(message = "Permission granted: ${granted?.permissionName}")

                        val intent = stateIdScanController.buildIntent(requireContext())            // this is our driver license camera intent.
                        // The view model is told the scan started before the activity is launched,
                        // so the start is recorded before any result can come back.
                        stateIdScannerViewModel.onScanStarted()
                        startForResult.launch(intent)
                    }

                    override fun onPermissionDenied(deniedResponse: PermissionDeniedResponse?) {
                        stateIdScannerViewModel.logPermission(message = "Permission denied: ${deniedResponse?.permissionName}, Skipping Driving License flow...")
                        stateIdScannerViewModel.onSkipFlow()
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        request: PermissionRequest?,
                        token: PermissionToken?
                    ) {
                        stateIdScannerViewModel.logPermission(message = "Should Permission Rationale dialog be displayed ?: ${token != null}")
                        // No rationale dialog is shown. Continuing the request goes straight to
                        // the system prompt, and that prompt then ends in the granted or denied
                        // callback.
                        if (token != null) {
                            // dynamic permissions - permissions that must be granted at run time
                            // a rationale dialog can be displayed if this function is called.
                            token.continuePermissionRequest()
                        }
                    }
                })
                .check()
            return
        }
        stateIdScannerViewModel.logPermission(LogLevelType.error, "Unable to launch Camera permission request. Application context is null !")
    }

    /**
     * Registered during field initialization because AndroidX requires launchers to be registered
     * before the fragment is started. The callback passes the result code and the
     * "barcode_payload" bundle, or null when the result has no data, to the controller, which
     * picks one of the callbacks below.
     */
    val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        stateIdScanController.handleScanCapture(result.resultCode, result.data?.getBundleExtra(
            "barcode_payload"
        ), object : StateIdScanController.ScanCallbacks {
            override fun onScanCompleted(scanString: String) {
                stateIdScannerViewModel.onScanComplete(scanString)
            }

            override fun onScanSkipped() {
                // On skip, the fragment pops itself before the view model is notified. Cancel does
                // these two steps in the opposite order.
                findNavController().navigate(StateIdScannerFragmentDirections.popScannerFragment())
                stateIdScannerViewModel.onSkipFlow()
            }

            override fun onScanCancelled() {
                stateIdScannerViewModel.onScanCancelled()
                findNavController().navigate(StateIdScannerFragmentDirections.popScannerFragment())
            }

            // Every error reason leads to the same dialog, and the error text is not shown.
            override fun onScanError(error: String) =
                showInvalidBarcodeMessage()
        }
        )
    }

    /**
     * Built on the hosting activity and made non-cancelable, so the user has to choose. Retry runs
     * the permission check and scan again. The negative button reports the invalid_barcode text to
     * the view model and leaves this fragment open.
     */
    fun showInvalidBarcodeMessage() {
        val dialogBuilder = AlertDialog.Builder(activity)
        dialogBuilder.setTitle(R.string.state_id_failed_dialog_title)
        dialogBuilder.setMessage(
            R.string.state_id_failed_unknown_data_dialog_msg
        )
        dialogBuilder.setPositiveButton(
            R.string.state_id_failed_dialog_positive_button
        ) { dialog, which -> initializeDLScanUsingImageCapture() }
        dialogBuilder.setNegativeButton(
            R.string.state_id_failed_dialog_negative_button
        ) { dialog, which ->
            stateIdScannerViewModel.onScanError(
                getString(R.string.invalid_barcode)
            )
        }
        dialogBuilder.setCancelable(false)
        dialogBuilder.show()
    }

    private fun setUpNavigationObservers() {
        stateIdScannerViewModel.navigationLiveData.observe(viewLifecycleOwner) {
            // Checking hasBeenHandled and then taking the content through getContentIfNotHandled
            // makes each event navigate only once. This holds even when LiveData delivers its last
            // value again to a recreated view.
            if (it.hasBeenHandled.not()) {
                when (val action = it.getContentIfNotHandled()) {
                    is StateIdScannerNavigationActions.GoToSummary ->
                        findNavController().navigate(
                            StateIdScannerFragmentDirections.stateIdScannerFragmentToStateIdScanSummaryFragment(
                                action.isTaxPayer, action.idCardScanModel
                            )
                        )
                    else -> {}
                }
            }
        }
    }
}
