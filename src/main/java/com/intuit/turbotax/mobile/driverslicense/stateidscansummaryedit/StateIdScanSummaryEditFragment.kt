/*
 * Shows a scanned state ID as an editable form for a taxpayer or a spouse and passes each edit to
 * a view model. onCreateView takes the model from the saved state bundle, or else from the view
 * model, and binds both into the layout. onViewCreated then fills the title and state spinner,
 * sets keyboards and length caps, and attaches listeners, in that order, before it observes the
 * view model and reports a page view. Each text field and the spinner sends a FieldData with its
 * field and current value to registerUpdate. The view model replies through LiveData, which either
 * enables the save button or ends editing and navigates back.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummaryedit

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.driverslicense.databinding.StateIdScanSummaryEditLayoutBinding
import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel
import com.intuit.turbotax.mobile.driverslicense.model.PersonType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class StateIdScanSummaryEditFragment : Hilt_StateIdScanSummaryEditFragment() {

    /**
     * Assigned in onCreateView; every setup method reads it, so they can only run from
     * onViewCreated or later.
     */
    private lateinit var binding: StateIdScanSummaryEditLayoutBinding

    /**
     * Hilt injects this factory; the viewModels delegate below calls it the first time the view
     * model is read.
     */
    @Inject
    lateinit var stateIdScanSummaryEditViewModelFactory: StateIdScanSummaryEditViewModelFactory.Factory

    /**
     * Built lazily and kept for the fragment's lifetime across configuration changes. The
     * personScanModel navigation argument must be non-null, or the !! throws on first access.
     */
    private val stateIdScanSummaryEditViewModel: StateIdScanSummaryEditViewModel by viewModels {
        stateIdScanSummaryEditViewModelFactory.create(
            args.personScanModel!!,
            args.personType
        )
    }

    val args: StateIdScanSummaryEditFragmentArgs by navArgs()
    /**
     * Holds the scanned values from the navigation arguments, not the user's edits; only the state
     * preselection and the birth date comparison read it.
     */
    private val personScanModel: IDCardPersonScanModel? by lazy {
        args.personScanModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A model in the saved state bundle wins over the view model's copy, so a recreated view
        // shows what was last saved in onSaveInstanceState.
        var model: IDCardPersonScanModel? = savedInstanceState?.get(MODEL_KEY) as? IDCardPersonScanModel

        if (model == null) {
            model = stateIdScanSummaryEditViewModel.personScanModel
        }

        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.state_id_scan_summary_edit_layout,
            container,
            false
        )

        binding.personScanModel = model

        binding.viewModel = stateIdScanSummaryEditViewModel

        binding.stateIdCardEditCityTextField

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the view model's current model under MODEL_KEY, which is the value onCreateView
        // reads back first.
        outState.putParcelable(MODEL_KEY, stateIdScanSummaryEditViewModel.personScanModel)
        super.onSaveInstanceState(outState)
    }

    private fun setupImageOptions() {
        binding.stateIdCardEditFirstNameTextField.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        binding.stateIdCardEditMiddleNameTextField.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        binding.stateIdCardEditLastNameTextField.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        binding.stateIdCardEditAddressTextField.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
        binding.stateIdCardEditCityTextField.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        // A numeric keyboard without a sign; the 5 character filter in
        // setupMaxLengthRestrictions caps the zip length.
        binding.stateIdCardEditZipTextField.editText.inputType = InputType.TYPE_CLASS_NUMBER
    }

    private fun setupViewData() {

        // Any person type other than TAXPAYER gets the spouse title.
        val titleText = if (args.personType == PersonType.TAXPAYER) {
            R.string.state_id_card_edit_primary_title
        } else {
            R.string.state_id_card_edit_spouse_title
        }
        binding.stateIdCardEditTitle.setText(titleText)

        // The spinner shows entries from state_names, while positions are looked up in state_codes
        // both here and in the item listener. The two arrays must keep the same order and length,
        // or a selection maps to the wrong code.
        val adapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.state_names, R.layout.simple_spinner_item
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.stateIdCardEditState.adapter = adapter

        // Announces focus to accessibility services and then moves input focus, so editing starts
        // at the first name.
        binding.stateIdCardEditFirstNameTextField.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding.stateIdCardEditFirstNameTextField.requestFocus()

        // Preselect the scanned state, falling back to the first entry when unknown
        val stateCodeList =
            requireContext().resources.getStringArray(R.array.state_codes).toList()
        // For example, if addressState is found at index 4 of state_codes, position 4 is selected;
        // a null or unlisted code gives -1 from indexOf, which becomes 0. The spinner listener is
        // only attached later, in setupChangeListeners.
        binding.stateIdCardEditState.setSelection(
            stateCodeList.indexOf(personScanModel?.addressState).takeIf { it != -1 } ?: 0
        )
    }

    private fun setupMaxLengthRestrictions() {

        // A new filter array is built for each cap: names allow 20 characters, address and city
        // 40, zip 5. Assigning filters replaces any filters the EditText already had, so a cap
        // added elsewhere would be dropped here.
        var maxLength = 20

        var filterArray = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

        binding.stateIdCardEditFirstNameTextField.editText.filters = filterArray
        binding.stateIdCardEditMiddleNameTextField.editText.filters = filterArray
        binding.stateIdCardEditLastNameTextField.editText.filters = filterArray

        maxLength = 40
        filterArray = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

        binding.stateIdCardEditAddressTextField.editText.filters = filterArray
        binding.stateIdCardEditCityTextField.editText.filters = filterArray

        maxLength = 5
        filterArray = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

        binding.stateIdCardEditZipTextField.editText.filters = filterArray
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: views are filled and restricted before setupChangeListeners attaches
        // the watchers.
        setupViewData()
        setupImageOptions()
        setupMaxLengthRestrictions()
        setupChangeListeners()

        setupObservers()
        // Runs after the observers are registered, once per view creation.
        stateIdScanSummaryEditViewModel.pageViewed()
    }

    private fun setupObservers() {

        // Any emission triggers back navigation; the emitted value itself is ignored.
        stateIdScanSummaryEditViewModel.getDoneEdittingLiveData().observe(viewLifecycleOwner,
            Observer {
                requireActivity().onBackPressed()
            })

        // The emitted Boolean directly sets whether the save button can be pressed.
        stateIdScanSummaryEditViewModel.isFormValidLiveData().observe(viewLifecycleOwner,
            Observer {
                binding.stateIdCardEditSave.isEnabled = it
            })
    }

    /**
     * Each watcher acts only in afterTextChanged and sends the whole current text rather than the
     * change. Typing "Ann" therefore sends three updates: "A", "An", "Ann". Text limited by the
     * length filters never exceeds the caps set above.
     */
    private fun setupChangeListeners() {
        binding.stateIdCardEditFirstNameTextField.editText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                stateIdScanSummaryEditViewModel.registerUpdate(
                    StateIdScanSummaryEditViewModel.FieldData(
                        Field.FIRST_NAME, editable.toString()
                    )
                )
            }
        })

        binding.stateIdCardEditMiddleNameTextField.editText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                stateIdScanSummaryEditViewModel.registerUpdate(
                    StateIdScanSummaryEditViewModel.FieldData(
                        Field.MIDDLE_NAME, editable.toString()
                    )
                )
            }
        })

        binding.stateIdCardEditLastNameTextField.editText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                stateIdScanSummaryEditViewModel.registerUpdate(
                    StateIdScanSummaryEditViewModel.FieldData(
                        Field.LAST_NAME,
                        editable.toString()
                    )
                )
            }
        })

        binding.stateIdCardEditAddressTextField.editText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                stateIdScanSummaryEditViewModel.registerUpdate(
                    StateIdScanSummaryEditViewModel.FieldData(
                        Field.ADDRESS,
                        editable.toString()
                    )
                )
            }
        })

        binding.stateIdCardEditCityTextField.editText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                stateIdScanSummaryEditViewModel.registerUpdate(
                    StateIdScanSummaryEditViewModel.FieldData(
                        Field.CITY, editable.toString()
                    )
                )
            }
        })

        binding.stateIdCardEditZipTextField.editText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                stateIdScanSummaryEditViewModel.registerUpdate(
                    StateIdScanSummaryEditViewModel.FieldData(
                        Field.ZIP_CODE,
                        editable.toString()
                    )
                )
            }
        })

        binding.stateIdCardEditState.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            // Maps the spinner position to the code at the same index of state_codes and
            // upper-cases it with the default locale before sending it as the STATE field.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val stateIdList =
                    requireContext().resources.getStringArray(R.array.state_codes).toList()

                stateIdScanSummaryEditViewModel.registerUpdate(
                    StateIdScanSummaryEditViewModel.FieldData(
                        Field.STATE, stateIdList[position].toUpperCase(Locale.getDefault())
                    )
                )
            }

            // Clearing the selection sends no update, so the view model keeps the last state it
            // received.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.stateIdCardEditBirthdateTextField.editText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            // If personScanModel is null, the safe call gives null, which never equals the text,
            // so every change is registered. When the model exists, editing back to exactly the
            // scanned date sends nothing.
            override fun afterTextChanged(editable: Editable?) {
                // Only register when the text differs from the scanned birth date
                if (!personScanModel?.getFormattedBirthDate().equals(editable.toString())) {
                    stateIdScanSummaryEditViewModel.registerUpdate(
                        StateIdScanSummaryEditViewModel.FieldData(
                            Field.BIRTH_DATE, editable.toString()
                        )
                    )
                }
            }
        })
    }


    enum class FIELD {
        FIRST_NAME, MIDDLE_NAME, LAST_NAME, BIRTH_DATE, ADDRESS, STATE, CITY, ZIP_CODE
    }

    companion object {
        /**
         * The single bundle key shared by onSaveInstanceState and onCreateView.
         */
        private const val MODEL_KEY = "MODEL_KEY"
    }
}
