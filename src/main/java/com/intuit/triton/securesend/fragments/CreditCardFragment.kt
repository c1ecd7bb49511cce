/*
 * Collects a credit card number, expiry, security code and cardholder name, validates them and
 * serializes them to JSON. onCreateView inflates the layout and sets binding, which onViewCreated
 * then uses to attach watchers, focus handlers, edit actions and hide/show toggles. isValidData
 * and getData both read the same four fields.
 */
package com.intuit.triton.securesend.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.intuit.triton.R
import com.intuit.triton.databinding.FragmentCreditCardBinding
import com.intuit.triton.securesend.model.PiiEventData

class CreditCardFragment : PiiTypeFragment() {
    lateinit var binding: FragmentCreditCardBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_credit_card,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each field's error message is the same string passed to handleFocusChange and to isValid
        // for that field.
        binding.creditCardNumber.addIDSTextWatcher(setTextChangeListener(binding.creditCardNumber,"Invalid credit card number"))
        binding.cardholderName.addIDSTextWatcher(setTextChangeListener(binding.cardholderName,"Enter cardholder’s full name"))
        binding.expiration.addIDSTextWatcher(setTextChangeListener(binding.expiration,"Invalid card expiration"))
        binding.securityCode.addIDSTextWatcher(setTextChangeListener(binding.securityCode,"Invalid security number"))
        binding.creditCardNumber.setOnFocusChangeListener { _, hasFocus -> handleFocusChange(hasFocus,binding.creditCardNumber,"Invalid credit card number") }
        binding.cardholderName.setOnFocusChangeListener { _,hasFocus -> handleFocusChange(hasFocus,binding.cardholderName,"Enter cardholder’s full name") }
        binding.expiration.setOnFocusChangeListener { _,hasFocus -> handleFocusChange(hasFocus,binding.expiration,"Invalid card expiration") }
        binding.securityCode.setOnFocusChangeListener { _,hasFocus -> handleFocusChange(hasFocus,binding.securityCode,"Invalid security number") }

        // Edit actions chain card number, expiration, security code, then cardholder name, which
        // is not the order isValidData checks them in; the name field gets no next field.
        binding.creditCardNumber.setEditActionListener(binding.expiration)
        binding.expiration.setEditActionListener(binding.securityCode)
        binding.securityCode.setEditActionListener(binding.cardholderName)
        binding.cardholderName.setEditActionListener()

        // Both the card number and the security code get the hide/show toggle.
        setHideShowClickListener(binding.creditCardNumber)
        setHideShowClickListener(binding.securityCode)
    }

    override fun isValidData(): Boolean {
        // This short-circuits on the first invalid field, so the isValid calls after it are
        // skipped.
        if(binding.creditCardNumber.isValid("Invalid credit card number") &&
            binding.cardholderName.isValid("Enter cardholder’s full name") &&
            binding.expiration.isValid("Invalid card expiration") &&
            binding.securityCode.isValid("Invalid security number") 
        )
            return true
        else
            return false

    }

    override fun getData(): String {
        val jsonData = listOf(
            PiiEventData("credit_card_number",binding.creditCardNumber.userText.toString()),
            PiiEventData("expiry",binding.expiration.inputText.toString().replace("/", "-")),
            PiiEventData("cvc",binding.securityCode.userText.toString()),
            PiiEventData("card_holder_name",binding.cardholderName.userText.toString())
        )
        // Serializes the four events as a JSON array in list order.
        return Gson().toJson(jsonData)
    }

    companion object {
        fun newInstance() = CreditCardFragment()
        const val TAG = "CreditCardFragment"
    }
}
