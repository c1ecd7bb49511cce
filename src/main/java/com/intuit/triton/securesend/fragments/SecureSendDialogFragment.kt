/*
 * Shows a bottom sheet where the user picks a kind of sensitive data and fills in a child form
 * fragment for it, then sends the entered data through the parent fragment's ChatViewModel. The
 * dropdown lists only the PiiType entries whose info appears in a JSON string array read from
 * saved preferences. Choosing an entry, or passing a piiType in the arguments, swaps a
 * PiiTypeFragment into the container frame under the tag "PiiTypeFragment". The send button
 * follows the SecureSendViewModel's enableSendButton LiveData, and a send disables Cancel and
 * shows progress until secureSendApiStatus reports the result. Because binding and viewModel are
 * lateinit, onCreateView must run before onViewCreated or any helper.
 */
package com.intuit.triton.securesend.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.triton.R
import com.intuit.triton.analytics.AnalyticsEvents
import com.intuit.triton.analytics.SecureSendAnalyticsEventData
import com.intuit.triton.databinding.FragmentSecureSendBinding
import com.intuit.triton.fragments.hideKeyboard
import com.intuit.triton.repository.ITritonSecureSendPiiPreference
import com.intuit.triton.repository.TritonSecureSendPiiPreference
import com.intuit.triton.securesend.PiiType
import com.intuit.triton.securesend.SecureSendSource
import com.intuit.triton.securesend.model.SecureSendEventData
import com.intuit.triton.securesend.viewmodels.SecureSendViewModel
import com.intuit.triton.viewmodels.ChatViewModel

class SecureSendDialogFragment : BottomSheetDialogFragment() {

    var sandbox: ISandbox? = null
    lateinit var viewModel: SecureSendViewModel
    lateinit var binding: FragmentSecureSendBinding

    companion object {
        const val TAG = "SecureSendFragment"

        /**
         * Data becomes the arguments bundle, so null data leaves the arguments null, and
         * secureSendEventData is then whatever fromBundle(null) returns.
         */
        fun newInstance(data: SecureSendEventData?, sandbox: ISandbox?): SecureSendDialogFragment {
            val args = data?.toBundle()
            val fragment = SecureSendDialogFragment()
            fragment.arguments = args
            fragment.sandbox = sandbox
            return fragment
        }
    }

    /**
     * This is decoded from the arguments once, on first access, and every later read sees that
     * same object.
     */
    private val secureSendEventData: SecureSendEventData by lazy {
        SecureSendEventData.fromBundle(arguments)
    }

    /**
     * This shares the ChatViewModel owned by the parent fragment, so requireParentFragment throws
     * if the dialog was not added through a fragment's child manager.
     */
    private val parentViewModel: ChatViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this, SecureSendViewModel.Factory())
            .get(SecureSendViewModel::class.java)
        val binding: FragmentSecureSendBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_secure_send, container, false)
        // The field must be set here because onViewCreated and every helper read binding rather
        // than the local.
        this.binding = binding
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Setting the text with filtering off keeps the dropdown from popping up, and the cursor goes
     * to position. Send is switched off so that it stays off until the view model enables it
     * again.
     */
    private fun setSelectedPiiData(text: String, position: Int) {
        binding.piiDropdownOptions.setText(text, false)
        binding.piiDropdownOptions.setSelection(position)
        viewModel.disableSendButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The sheet is fixed at half the screen height, so a 2400 px tall display gives 1200 px.
        val height = (view.context.resources.displayMetrics.heightPixels * 0.5f).toInt()
        binding.root.layoutParams.height = height

        setDropDownData()

        // The observer keeps isEnabled and the alpha dimming in step with the view model.
        viewModel.enableSendButton.observe(viewLifecycleOwner, { enable ->
            binding.ssnSendBtn.isEnabled = enable
            toggleSendButtonColor(enable)
        })

        binding.ssnSendBtn.setOnClickListener {
            handleSendButtonClick()
        }

        binding.ssnCancelBtn.setOnClickListener {
            dismissSecureSendFragment()
        }

        binding.bottomSheetRoot.setOnClickListener {
            hideKeyboard()
        }

        // touch_outside is the material dialog's area around the sheet, and taps there hide the
        // keyboard.
        val bottomSheet =
            dialog?.window?.decorView?.findViewById<View>(com.google.android.material.R.id.touch_outside)
        bottomSheet?.setOnClickListener {
            hideKeyboard()
        }

        openInitialPiiTypeFragment()

        setMessageLabel()

        setCancelButtonText()
    }

    /**
     * The current form is found by its tag. Nothing is sent unless that form exists, isValidData
     * returns true, and the dropdown text maps to a PiiType. The loader stays on until
     * secureSendApiStatus(false) resets it or the dialog is dismissed.
     */
    private fun handleSendButtonClick() {
        val fragment = childFragmentManager.findFragmentByTag("PiiTypeFragment")
        val piiTypeFragment = fragment as? PiiTypeFragment
        if (piiTypeFragment?.isValidData() == true) {
            val data = piiTypeFragment.getData()

            val typeStr = binding.piiDropdownOptions.text.toString()
            val piiType = PiiType.getEnumFromString(typeStr)

            piiType?.let {
                toggleLoaderState(true)
                parentViewModel.sendSecureChatMessage(secureSendEventData.source, piiType, data)
            }
        }
    }

    private fun toggleLoaderState(state: Boolean) {
        binding.ssnCancelBtn.isEnabled = !state
        viewModel.toggleProgressBarState(state)
    }

    /**
     * The result arrives from outside this class. True closes the sheet, and false shows a generic
     * error toast, re-enables Cancel and hides the progress bar so the user can retry.
     */
    fun secureSendApiStatus(status: Boolean) {
        if (status)
            dismiss()
        else {
            Toast.makeText(
                this.context, // Context
                resources.getString(R.string.api_error_generic_message), // Message to be displayed
                Toast.LENGTH_LONG // Duration of the toast
            ).show()
            toggleLoaderState(false)
        }
    }

    /**
     * Half alpha marks the disabled state visually.
     */
    private fun toggleSendButtonColor(state: Boolean) {
        binding.ssnSendBtn.alpha = if (state) 1.0F else 0.5F
    }

    /**
     * Modify the cancel button string based on the secure send source
     */
    private fun setCancelButtonText() {
        // For expert-initiated requests, Cancel is labelled as declining the request.
        if (secureSendEventData.source == SecureSendSource.expert) {
            binding.ssnCancelBtn.text = resources.getString(R.string.declineRequest)
        } else {
            binding.ssnCancelBtn.text = resources.getString(R.string.cancel)
        }
    }

    /**
     * Only expert requests name the requested type. Each listed PiiType supplies its own name to
     * expertSensitiveInfoLabel through String.format. Any other type, or a null piiType, falls to
     * the generic label, and so does every non-expert source.
     */
    private fun setMessageLabel() {
        if (secureSendEventData.source == SecureSendSource.expert) {
            val message = when (secureSendEventData.piiType) {
                PiiType.BANK_ACCOUNT -> {
                    String.format(
                        resources.getString(R.string.expertSensitiveInfoLabel),
                        resources.getString(R.string.bankAccountInformation)
                    )
                }
                PiiType.CREDIT_CARD -> {
                    String.format(
                        resources.getString(R.string.expertSensitiveInfoLabel),
                        resources.getString(R.string.creditCardInformation)
                    )
                }
                PiiType.EIN -> {
                    String.format(
                        resources.getString(R.string.expertSensitiveInfoLabel),
                        resources.getString(R.string.employerIdentificationNumber)
                    )
                }
                PiiType.SSN -> {
                    String.format(
                        resources.getString(R.string.expertSensitiveInfoLabel),
                        resources.getString(R.string.socialSecurityNumber)
                    )
                }
                PiiType.SIN -> {
                    String.format(
                        resources.getString(R.string.expertSensitiveInfoLabel),
                        resources.getString(R.string.social_insurance_number)
                    )
                }
                PiiType.VAT -> {
                    String.format(
                        resources.getString(R.string.expertSensitiveInfoLabel),
                        resources.getString(R.string.vat_number)
                    )
                }
                PiiType.UTR -> {
                    String.format(
                        resources.getString(R.string.expertSensitiveInfoLabel),
                        resources.getString(R.string.unique_tax_reference_number)
                    )
                }
                PiiType.NINO -> {
                    String.format(
                        resources.getString(R.string.expertSensitiveInfoLabel),
                        resources.getString(R.string.national_insurance_number)
                    )
                }
                PiiType.TFN -> {
                    String.format(
                        resources.getString(R.string.expertSensitiveInfoLabel),
                        resources.getString(R.string.tax_filing_number)
                    )
                }
                else -> {
                    resources.getString(R.string.sensitiveInfoLabel)
                }
            }
            binding.secureMessageLabel.text = message
        } else {
            binding.secureMessageLabel.text = resources.getString(R.string.sensitiveInfoLabel)
        }
    }

    /**
     * This does nothing if the arguments carry no piiType or the view model has no fragment for
     * it. Otherwise the type's value fills the dropdown with the cursor at its end, so a value of
     * length 3 puts the cursor at 3. The dropdown container is hidden so the type cannot be
     * changed.
     */
    private fun openInitialPiiTypeFragment() {
        secureSendEventData.piiType?.let {
            viewModel.getFragment(it)?.let { piiTypeFragment ->
                setSelectedPiiData(it.value, it.value.length)
                binding.piiTextInputContainer.visibility = View.GONE
                openFragment(piiTypeFragment)
            }
        }
    }

    /**
     * Replace keeps exactly one form in the frame under the tag that handleSendButtonClick looks
     * up, and each switch also adds a back stack entry.
     */
    private fun openFragment(fragment: PiiTypeFragment) {
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.secureSendContainerFrame, fragment, "PiiTypeFragment")
            .addToBackStack("PiiTypeFragment")
            .commit()
    }

    override fun getTheme(): Int {
        return R.style.SheetDialog
    }

    /**
     * The order is to replay any declined auto-detected message first, then log the close, send
     * the cancel beacon and dismiss.
     */
    private fun dismissSecureSendFragment() {
        sendPreviousChatMessage()
        parentViewModel.logSecureSendDialogClosed(secureSendEventData.source)
        parentViewModel.sendBeacon(
            AnalyticsEvents.EventName.CancelSecureSendButtonClicked,
            SecureSendAnalyticsEventData(secureSendEventData.source)
        )
        dismiss()
    }

    /**
     * Re-send the previous chat message. This flow is only applicable
     * for auto-detected PII messages.
     */
    private fun sendPreviousChatMessage() {
        // The previous message is replayed only for autoDetect sources when the stored message is
        // non-null and non-empty.
        if (secureSendEventData.source == SecureSendSource.autoDetect) {
            secureSendEventData.previousMessage?.let {
                if (it.isNotEmpty()) {
                    parentViewModel.sendMessageForDeclinedAutoDetectRequest(it)
                }
            }
        }
    }

    /**
     * This runs on every destruction, whether the sheet closed after a successful send or a
     * cancel, and tells the parent the dialog is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        parentViewModel.secureSendFragmentState(false)
    }

    /**
     * The saved string is read once per fragment as a JSON array of strings. A null or empty
     * string yields an empty list, which leaves the dropdown without entries.
     */
    private val piiTypes: List<String> by lazy {
        val tritonSecureSendPIIPreference: ITritonSecureSendPiiPreference by lazy {
            TritonSecureSendPiiPreference(requireContext())
        }
        val piisFromStorage = tritonSecureSendPIIPreference.getSavedPiiTypes()
        if (piisFromStorage.isNullOrEmpty()) {
            emptyList<String>()
        } else {
            Gson().fromJson(piisFromStorage, Array<String>::class.java).toList()
        }

    }

    private fun setDropDownData() {
        // PiiType declaration order is kept, each entry is matched by its info against the saved
        // list, and its value is what is displayed. If the saved array holds the info of two
        // types, the dropdown shows those two values in enum order.
        val dataSource = PiiType.values().filter { piiTypes.contains(it.info) }.map { it.value }

        val adapter =
            activity?.let {
                ArrayAdapter(
                    it,
                    R.layout.material_design_dropdown_item,
                    dataSource
                )
            }
        binding.piiDropdownOptions.setAdapter(adapter)

        // The position indexes dataSource directly because the adapter was built from that list.
        // An unmappable string skips the form swap but still sets the text and disables send.
        binding.piiDropdownOptions.setOnItemClickListener { adapterView, view, position, _id ->
            val selectedItem = dataSource[position]
            PiiType.getEnumFromString(selectedItem)?.let {
                setPiiInfoData(it)
            }
            setSelectedPiiData(selectedItem, binding.piiDropdownOptions.text.length)
        }
    }

    /**
     * This is a no-op when the view model has no fragment for the type, which leaves the current
     * form in place.
     */
    private fun setPiiInfoData(piiType: PiiType) {
        viewModel.getFragment(piiType)?.let { piiTypeFragment ->
            openFragment(piiTypeFragment)
        }
    }

}
