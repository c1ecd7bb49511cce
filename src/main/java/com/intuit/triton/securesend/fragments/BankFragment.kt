/*
 * Collects bank account details from an account type dropdown and four text fields, validates them
 * and serializes them to JSON. onCreateView fills the dropdown from the BankAccountType labels and
 * sets binding. onViewCreated then attaches watchers, focus handlers, edit actions and a hide/show
 * toggle to the fields, so it relies on binding already being set. Picking a type runs isValidData
 * to enable or disable the parent's send button, and getData turns the current entries into a JSON
 * list of key/value events.
 */
package com.intuit.triton.securesend.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.intuit.triton.R
import com.intuit.triton.databinding.FragementBankBinding
import com.intuit.triton.securesend.BankAccountType
import com.intuit.triton.securesend.model.PiiEventData

class BankFragment : PiiTypeFragment() {
    lateinit var binding: FragementBankBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragement_bank, container, false)
// Store values in the Bundle with keys
        val bundle = Bundle()
        bundle.putString("key", "BankFragmentValues")
        // The labels follow enum declaration order, so a dropdown position indexes straight into
        // this list in the click listener below.
        val bankAccountTypes = BankAccountType.values().map { it.value }
        // This is null when the fragment has no activity.
        val arrayAdapter = this.activity?.let { ArrayAdapter(it, R.layout.material_design_dropdown_item, bankAccountTypes) }
        binding.accountTypeDropdownOptions.setAdapter(arrayAdapter)

        binding.accountTypeDropdownOptions.setOnItemClickListener { parent, view, position, id ->
            val selectedOption = bankAccountTypes[position]
            binding.accountTypeDropdownOptions.setText(selectedOption, false)
            // Moves the cursor to the end of the chosen label.
            binding.accountTypeDropdownOptions.setSelection(binding.accountTypeDropdownOptions.text.length)
            // Picking a type can complete an otherwise valid form, so the send button state is
            // recomputed here.
            checkSendButtonVisibility()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each field's error message here is the same string passed for that field to
        // handleFocusChange and to isValid in isValidData.
        binding.accountOwnerName.addIDSTextWatcher(
            setTextChangeListener(
                binding.accountOwnerName,
                "Enter account owner’s full name"
            )
        )
        binding.routingNumber.addIDSTextWatcher(
            setTextChangeListener(
                binding.routingNumber,
                "Invalid routing number"
            )
        )
        binding.accountNumber.addIDSTextWatcher(
            setTextChangeListener(
                binding.accountNumber,
                "Invalid account number"
            )
        )
        binding.phoneNumber.addIDSTextWatcher(
            setTextChangeListener(
                binding.phoneNumber,
                "Invalid phone number"
            )
        )

        binding.accountOwnerName.setOnFocusChangeListener { _, hasFocus ->
            handleFocusChange(
                hasFocus,
                binding.accountOwnerName,
                "Enter account owner’s full name"
            )
        }
        binding.routingNumber.setOnFocusChangeListener { _, hasFocus ->
            handleFocusChange(
                hasFocus,
                binding.routingNumber,
                "Invalid routing number"
            )
        }
        binding.accountNumber.setOnFocusChangeListener { _, hasFocus ->
            handleFocusChange(
                hasFocus,
                binding.accountNumber,
                "Invalid account number"
            )
        }
        binding.phoneNumber.setOnFocusChangeListener { _, hasFocus ->
            handleFocusChange(
                hasFocus,
                binding.phoneNumber,
                "Invalid phone number"
            )
        }

        // Chains the fields in the order owner name, routing number, account number, phone number;
        // the phone field gets no next field.
        binding.accountOwnerName.setEditActionListener(binding.routingNumber)
        binding.routingNumber.setEditActionListener(binding.accountNumber)
        binding.accountNumber.setEditActionListener(binding.phoneNumber)
        binding.phoneNumber.setEditActionListener()
        // Only the account number gets the hide/show toggle.
        setHideShowClickListener(binding.accountNumber)
    }

    override fun isValidData(): Boolean {
        // Blank dropdown text fails at once, and because && short-circuits, no field after the
        // first invalid one is checked.
        if(!binding.accountTypeDropdownOptions.text.isBlank() &&
            binding.accountOwnerName.isValid("Enter account owner’s full name") &&
            binding.routingNumber.isValid("Invalid routing number") &&
            binding.accountNumber.isValid("Invalid account number") &&
            binding.phoneNumber.isValid("Invalid phone number")
        )
            return true
        else
            return false

    }

    override fun getData(): String {
        // Converts the shown label back to its constant name, so "Personal Checking" becomes
        // "PERSONAL_CHECKING"; text that matches no label yields an empty string.
        val bankAccountType = BankAccountType.getEnumFromString(binding.accountTypeDropdownOptions.text?.toString())?.name ?: ""
        val jsonData = listOf(
            PiiEventData("bank_account_type",bankAccountType ),
            PiiEventData("bank_account_holder_name",binding.accountOwnerName.userText.toString() ),
            PiiEventData("bank_code",binding.routingNumber.userText.toString()),
            PiiEventData("bank_account_number",binding.accountNumber.userText.toString()),
            PiiEventData("phone_number",binding.phoneNumber.userText.toString()),
        )
        // Serializes the five events as a JSON array in list order.
        return Gson().toJson(jsonData)
    }

    private fun checkSendButtonVisibility() {
        // In this class this runs only after a dropdown selection.
        if(isValidData())
            parentViewModel.enableSendButton()
        else
            parentViewModel.disableSendButton()
    }

    companion object {
        fun newInstance() = BankFragment()
        const val TAG = "BankFragment"
    }
}
