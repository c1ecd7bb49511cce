package com.intuit.turbotaxuniversal.driverlicense.stateidscanprompt

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.intuit.mobilelib.imagecapture.barcode.w2barcodelibrary.BarcodeCaptureActivity
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.StateIdScanPromptLayoutBinding
import com.intuit.turbotax.mobile.documentcapture.imagecapture.ImageCaptureModule
import com.intuit.turbotaxuniversal.dagger.DaggerAppCompatActivity
import com.intuit.turbotaxuniversal.driverlicense.StateIdScanController
import com.intuit.turbotaxuniversal.tax.ocr.W2BarcodeScanActivityCallbacks
import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import com.intuit.turbotax.platform.common.CustomEvent
import com.intuit.turbotax.platform.common.Event
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import javax.inject.Inject

/**
 * A fragment which takes care of launching the custom barcode scanner screen or image capture SDK.
 *
 * @property stateIdScanController An instance of [StateIdScanController] used to run the scan workflow.
 */
class StateIdScanPromptFragment : Fragment(), W2BarcodeScanActivityCallbacks {

    @Inject
    lateinit var factory: StateIdScanPromptViewModel.StateIdScanPromptViewModelFactory.Factory

    private var stateIdScanController: StateIdScanController? = null

    /**
     * Navigation arguments passed to this fragment.
     */
    val args: StateIdScanPromptFragmentArgs by navArgs()

    /**
     * User data provider for either self or spouse, chosen from the navigation arguments, since this
     * fragment handles the DL scan for both.
     */
    private val provider: StateIdUserDataProvider by lazy {
        // The fragment handles both filers. isTaxPayer selects the SELF data provider, and false
        // selects SPOUSE.
        if (args.isTaxPayer) {
            DataProviderFactory().create(DataProvider.SELF)
        } else {
            DataProviderFactory().create(DataProvider.SPOUSE)
        }
    }

    /**
     * ViewModel for this fragment.
     */
    private val stateIdScanPromptViewModel by viewModels<StateIdScanPromptViewModel> {
        // The factory is only read the first time the ViewModel is accessed, which happens after
        // onAttach has injected it.
        factory.create(provider)
    }

    /**
     * Model which contains information about driver license scan.
     */
    private val idCardScanModel: IDCardScanModel? by lazy {
        // With no arguments bundle this stays null, so every later "idCardScanModel?." access does
        // nothing. When arguments exist but carry no model, a fresh IDCardScanModel is used so the
        // scan result has somewhere to land.
        if (arguments == null) null else (StateIdScanPromptFragmentArgs.fromBundle(arguments!!).idCardScanModel)
            ?: IDCardScanModel()
    }

    /**
     * Overridden onAttach method of [Fragment] to inject the dependencies before calling its [super.onAttach()].
     */
    override fun onAttach(context: Context) {
        (activity as DaggerAppCompatActivity).activityComponent.inject(this)
        super.onAttach(context)
    }

    /**
     * Overridden onCreate method of [Fragment] to add view callbacks to [StateIdScanController].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback goes through requireContext, so the controller must only call getContext
        // while the fragment is attached.
        stateIdScanController = StateIdScanController(this, object : StateIdScanController.ViewCallback {
            override val context: Context
                get() = requireContext()

            override fun startActivityForResult(intent: Intent, code: Int) {
                // Results are routed to this fragment's onActivityResult rather than the
                // activity's.
                this@StateIdScanPromptFragment.startActivityForResult(intent, code)
            }
        })
    }

    /**
     * Overridden onCreateView method of [Fragment] to return root of binding layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: StateIdScanPromptLayoutBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.state_id_scan_prompt_layout,
            container, false
        )

        binding.stateIdScanPromptViewModel = stateIdScanPromptViewModel
        binding.isTaxPayer = isTaxPayer
        return binding.root
    }

    /**
     * Overridden onViewCreated method of [Fragment] to set up the animation, button observers and scan result observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLottieAnimationView()
        setUpButtonClickObservers()
        setUpScanResultObservers()

    }

    /**
     * Overridden onResume method of [Fragment] to call page viewed method.
     */
    override fun onResume() {
        super.onResume()
        stateIdScanPromptViewModel.pageViewed()
    }

    /**
     * Method used to get a boolean, isTaxPayer to indicate if it is self or spouse.
     */
    private val isTaxPayer: Boolean
        get() = args.isTaxPayer

    /**
     * Method to set up the Lottie animation view; when animation is not enabled,
     * it only shows a single static frame of the animation.
     */
    private fun setUpLottieAnimationView() {
        val lottieAnimationView: LottieAnimationView? = view?.findViewById(R.id.lottieAnimationView)
        // If the fragment is detached and the context is null, the animation is left in its layout
        // defaults.
        context?.let {
            if (!stateIdScanPromptViewModel.isAnimationEnabled(it)) {
                // With min and max set to the same frame, an infinite repeat just holds that one
                // frame, giving a still picture instead of an animation.
                lottieAnimationView?.setMinAndMaxFrame(STATIC_ANIMATION_FRAME, STATIC_ANIMATION_FRAME)
                lottieAnimationView?.repeatCount = LottieDrawable.INFINITE
                lottieAnimationView?.playAnimation()
            }
        }
    }

    /**
     * Method to observe live data in ViewModel triggered by button clicks.
     */
    private fun setUpButtonClickObservers() {
        stateIdScanPromptViewModel.initializeScanningLiveData.observe(
            viewLifecycleOwner,
            object : Observer<CustomEvent<Unit>> {
                override fun onChanged(event: CustomEvent<Unit>) {
                    // contentIfNotHandled yields the content only once. A configuration change
                    // that re-delivers the same event to a new observer therefore does not start a
                    // second permission check or scan.
                    event.getContentIfNotHandled()?.let {
                        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED
                        ) {
                            initializeDLScanUsingImageCapture(event)
                        } else {
                            requestCameraPermission(event)
                        }
                    }
                }
            })

        stateIdScanPromptViewModel.skipScanLiveData.observe(viewLifecycleOwner,
            object : Observer<CustomEvent<Unit>> {
                override fun onChanged(event: CustomEvent<Unit>) {
                    // Unlike the scan observer, this one checks and sets hasBeenHandled directly,
                    // so onFlowSkip runs at most once per event.
                    if (!event.hasBeenHandled) {
                        stateIdScanPromptViewModel.onFlowSkip(isTaxPayer, idCardScanModel)
                        event.hasBeenHandled = true
                    }
                }
            }
        )
    }

    /**
     * Method to observe on scan result's [liveData][LiveData].
     */
    private fun setUpScanResultObservers() {
        stateIdScanPromptViewModel.scanResultLiveData.observe(viewLifecycleOwner, object :
            Observer<Event<IDCardPersonScanModel>> {
            override fun onChanged(result: Event<IDCardPersonScanModel>) {

                // A redelivered result that was already consumed is ignored. This keeps the scan
                // data from being written to the model twice or reported again as success or
                // error.
                if (!result.hasBeenHandled) {
                    val data = result.getContentIfNotHandled()
                    // If the scan is successful, set the scan data to model otherwise return error
                    if (data != null) {
                        if (isTaxPayer) {
                            // Only the slot for the current filer is replaced; the other filer's
                            // data from an earlier scan stays in the shared model.
                            idCardScanModel?.taxPayer = data
                        } else {
                            idCardScanModel?.spouse = data
                        }

                        // pass the updated model to the ViewModel
                        stateIdScanPromptViewModel.onScanSuccess(idCardScanModel, isTaxPayer)
                    } else {
                        // report the scan failure
                        stateIdScanPromptViewModel.onScanError(isTaxPayer)
                    }
                }
            }
        })
    }

    /**
     * Method to request camera permission for the app.
     */
    private fun requestCameraPermission(initializeScanEvent: CustomEvent<Unit>) {
        Dexter.withContext(requireContext())
            .withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    stateIdScanPromptViewModel.trackPermissionAccept()
                    initializeDLScanUsingImageCapture(initializeScanEvent)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    stateIdScanPromptViewModel.trackPermissionDenied()
                    showDeniedPermissionDialog(initializeScanEvent)
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // The system prompt is shown straight away, without a custom rationale screen
                    // first.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Method to show the permission denied dialog, offering to open the settings or to skip the scan.
     */
    private fun showDeniedPermissionDialog(initializeScanEvent: CustomEvent<Unit>) {
        AlertDialog.Builder(requireActivity()).apply {
            setTitle(getString(R.string.camera_permission_dialog_title))
            setMessage(getString(R.string.camera_permission_dialog_msg))
            setPositiveButton(R.string.camera_permission_dialog_positive_button) { dialog, _ ->
                dialog.dismiss()
                // The event is marked handled before leaving the screen, so when the view is
                // recreated after returning from settings the observer does not replay the scan
                // request.
                initializeScanEvent.hasBeenHandled = true
                goToSettings()
            }
            setNegativeButton(R.string.camera_permission_dialog_negative_button) { dialog, _ ->
                dialog.dismiss()
                // Marking the event handled stops a later re-observation from re-triggering the
                // scan after the user chose to skip.
                initializeScanEvent.hasBeenHandled = true
                stateIdScanPromptViewModel.onFlowSkip(isTaxPayer, idCardScanModel)
            }
            // Back and outside taps are disabled, so the user has to choose either settings or
            // skip.
            setCancelable(false)
            create().show()
        }
    }

    /**
     * Method to navigate to the app settings page and show a toast if that page is not available.
     */
    private fun goToSettings() {
        try {
            // Opens this app's own details page in system settings so the user can grant camera
            // access by hand.
            requireContext().startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + requireContext().packageName)).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
            })
        } catch (notFound: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                getString(R.string.permission_settings_na),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Method to execute the camera workflow using ImageCapture SDK and mark the CustomEvent as handled.
     */
    private fun initializeDLScanUsingImageCapture(initializeScanEvent: CustomEvent<Unit>? = null) {
        stateIdScanController?.doWorkFlow(ImageCaptureModule.FormConfig.FORM_DL)
        // The event is only marked handled after the workflow has been started, so a denied
        // permission leaves it open until the dialog resolves it.
        initializeScanEvent?.hasBeenHandled = true
    }

    /**
     * Method to handle custom barcode scan results or image capture SDK scan results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Only results for request code 9000 are handed to the controller; any other request code
        // is left to the base implementation alone.
        if (requestCode == BarcodeCaptureActivity.RC_BARCODE_CAPTURE) {
            val bundle = data?.getBundleExtra("barcode_payload")
            //set the form type, since this is specific only to DL
            stateIdScanController?.formType = ImageCaptureModule.FormConfig.FORM_DL
            stateIdScanController?.handleScanCapture(resultCode, bundle)
        }
    }

    /**
     * A callback for custom barcode view to obtain scan complete data.
     */
    override fun onScanComplete(payload: String, isJsPayload: Boolean) {
        stateIdScanPromptViewModel.onScanComplete(payload, isJsPayload)
    }

    /**
     * A callback for custom barcode view skip button.
     */
    override fun onScanSkipped() {
        stateIdScanPromptViewModel.onSkipButtonClicked(isTaxPayer)

    }

    /**
     * A callback for custom barcode view when an invalid barcode is scanned.
     */
    override fun showInvalidBarcodeMessage() {
        AlertDialog.Builder(activity).apply {
            setTitle(R.string.state_id_failed_dialog_title)
            setMessage(R.string.state_id_failed_unknown_data_dialog_msg)
            // Retrying restarts the image capture workflow without an event, so there is nothing
            // to mark as handled.
            setPositiveButton(R.string.state_id_failed_dialog_positive_button) { _, _ ->
                initializeDLScanUsingImageCapture()
            }
            setNegativeButton(R.string.state_id_failed_dialog_negative_button) { _, _ ->
                stateIdScanPromptViewModel.onScanError(isTaxPayer)

            }
            // Not cancellable, so the flow always continues with either a retry or a reported
            // error.
            setCancelable(false)
            show()
        }
    }

    /**
     * A callback for custom barcode view to handle scan cancellation.
     */
    override fun onScanCancel() {
        stateIdScanPromptViewModel.onScanCancelled()
    }

    companion object {
        /**
         * The single frame that is shown when animation is disabled.
         */
        private const val STATIC_ANIMATION_FRAME = 204
    }
}
