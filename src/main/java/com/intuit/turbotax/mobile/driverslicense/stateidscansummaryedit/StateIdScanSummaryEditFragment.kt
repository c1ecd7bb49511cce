package com.intuit.turbotax.mobile.driverslicense.stateidscansummaryedit

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.driverslicense.databinding.StateIdScanSummaryEditLayoutBinding
import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel
import com.intuit.turbotax.mobile.driverslicense.model.PersonType
import com.intuit.uicomponents.IDSTextField
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Lets the user correct one person's scanned ID details. Every edit goes to the view model, which
 * validates the form and writes the values into the person's model; "done" leaves the screen.
 */
@AndroidEntryPoint
class StateIdScanSummaryEditFragment : Hilt_StateIdScanSummaryEditFragment() {

    private lateinit var binding: StateIdScanSummaryEditLayoutBinding

    @Inject
    lateinit var stateIdScanSummaryEditViewModelFactory: StateIdScanSummaryEditViewModelFactory.Factory

    val args: StateIdScanSummaryEditFragmentArgs by navArgs()

    /**
     * The factory is used on first access (in onCreateView), after injection in onAttach. The
     * fragment is always opened with a personScanModel argument.
     */
    private val stateIdScanSummaryEditViewModel: StateIdScanSummaryEditViewModel by viewModels {
        stateIdScanSummaryEditViewModelFactory.create(args.personScanModel!!, args.personType)
    }

    private val personScanModel: IDCardPersonScanModel? by lazy { args.personScanModel }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A model saved before recreation holds the edits made so far; otherwise the view model's
        // model fills the form.
        val model = savedInstanceState?.getParcelable(StateIdScanSummaryEditViewModelFactory.MODEL_KEY)
            ?: stateIdScanSummaryEditViewModel.personScanModel

        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.state_id_scan_summary_edit_layout,
            container,
            false
        )
        binding.personScanModel = model
        binding.viewModel = stateIdScanSummaryEditViewModel
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(StateIdScanSummaryEditViewModelFactory.MODEL_KEY, stateIdScanSummaryEditViewModel.personScanModel)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner gets its selection before its listener exists, so the preselected state is
        // not registered as an edit.
        setupViewData()
        setupInputTypes()
        setupMaxLengthRestrictions()
        setupChangeListeners()
        setupObservers()
        stateIdScanSummaryEditViewModel.pageViewed()
    }

    private fun setupViewData() {
        binding.stateIdCardEditTitle.setText(
            if (args.personType == PersonType.TAXPAYER) R.string.state_id_card_edit_primary_title
            else R.string.state_id_card_edit_spouse_title
        )

        val adapter = ArrayAdapter.createFromResource(requireContext(), R.array.state_names, R.layout.simple_spinner_item)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.stateIdCardEditState.adapter = adapter

        binding.stateIdCardEditFirstNameTextField.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding.stateIdCardEditFirstNameTextField.requestFocus()

        // The scanned state is preselected; an unknown one falls back to the first entry.
        val stateCodes = resources.getStringArray(R.array.state_codes).toList()
        binding.stateIdCardEditState.setSelection(
            stateCodes.indexOf(personScanModel?.addressState).takeIf { it != -1 } ?: 0
        )
    }

    private fun setupInputTypes() {
        val personName = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        binding.stateIdCardEditFirstNameTextField.editText.inputType = personName
        binding.stateIdCardEditMiddleNameTextField.editText.inputType = personName
        binding.stateIdCardEditLastNameTextField.editText.inputType = personName
        binding.stateIdCardEditAddressTextField.editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
        binding.stateIdCardEditCityTextField.editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        binding.stateIdCardEditZipTextField.editText.inputType = InputType.TYPE_CLASS_NUMBER
    }

    private fun setupMaxLengthRestrictions() {
        val nameFilter = arrayOf<InputFilter>(InputFilter.LengthFilter(StateIdScanSummaryEditViewModel.MAX_NAME_LENGTH))
        binding.stateIdCardEditFirstNameTextField.editText.filters = nameFilter
        binding.stateIdCardEditMiddleNameTextField.editText.filters = nameFilter
        binding.stateIdCardEditLastNameTextField.editText.filters = nameFilter

        binding.stateIdCardEditAddressTextField.editText.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(StateIdScanSummaryEditViewModel.MAX_ADDRESS_LENGTH)
        )
        binding.stateIdCardEditCityTextField.editText.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(StateIdScanSummaryEditViewModel.MAX_CITY_LENGTH)
        )

        binding.stateIdCardEditZipTextField.editText.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(StateIdScanSummaryEditViewModel.MAX_ZIP_CODE_LENGTH)
        )
    }

    private fun setupObservers() {
        // Each "done" closes the screen.
        stateIdScanSummaryEditViewModel.getDoneEdittingLiveData().observe(viewLifecycleOwner) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // The save button follows the form's validity.
        stateIdScanSummaryEditViewModel.isFormValidLiveData().observe(viewLifecycleOwner) {
            binding.stateIdCardEditSave.isEnabled = it
        }
    }

    private fun setupChangeListeners() {
        registerOnChange(binding.stateIdCardEditFirstNameTextField, Field.FIRST_NAME)
        registerOnChange(binding.stateIdCardEditMiddleNameTextField, Field.MIDDLE_NAME)
        registerOnChange(binding.stateIdCardEditLastNameTextField, Field.LAST_NAME)
        registerOnChange(binding.stateIdCardEditAddressTextField, Field.ADDRESS)
        registerOnChange(binding.stateIdCardEditCityTextField, Field.CITY)
        registerOnChange(binding.stateIdCardEditZipTextField, Field.ZIP_CODE)

        binding.stateIdCardEditState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // state_names and state_codes have the same order, so the position picks the code.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val stateCodes = resources.getStringArray(R.array.state_codes)
                stateIdScanSummaryEditViewModel.registerUpdate(
                    StateIdScanSummaryEditViewModel.FieldData(Field.STATE, stateCodes[position].uppercase(Locale.getDefault()))
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.stateIdCardEditBirthdateTextField.editText.doAfterTextChanged { editable ->
            // The birth date is shown formatted; only a text that differs from it is an edit.
            if (personScanModel?.formattedBirthDate != editable.toString()) {
                stateIdScanSummaryEditViewModel.registerUpdate(
                    StateIdScanSummaryEditViewModel.FieldData(Field.BIRTH_DATE, editable.toString())
                )
            }
        }
    }

    private fun registerOnChange(textField: IDSTextField, field: Field) {
        textField.editText.doAfterTextChanged { editable ->
            stateIdScanSummaryEditViewModel.registerUpdate(
                StateIdScanSummaryEditViewModel.FieldData(field, editable.toString())
            )
        }
    }

}
