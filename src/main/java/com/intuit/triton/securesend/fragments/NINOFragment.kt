/*
 * Builds the NINO entry screen on PiiTypeFragment. The layout is inflated once in onCreateView,
 * and onViewCreated then uses the stored binding to attach listeners. isValidData and getData
 * check and export the field through that binding, so they need onCreateView to have run first.
 */
package com.intuit.triton.securesend.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.intuit.triton.R
import com.intuit.triton.databinding.FragmentNinoBinding
import com.intuit.triton.securesend.model.PiiEventData

class NINOFragment : PiiTypeFragment() {

    /**
     * Lateinit, so any access before onCreateView throws.
     */
    lateinit var binding: FragmentNinoBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_nino, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // "Enter your assigned NINO" is repeated in the watcher, the focus handler and
        // isValidData, so the three must stay identical.
        binding.ninoTextField.addIDSTextWatcher(setTextChangeListener(binding.ninoTextField, "Enter your assigned NINO"))
        binding.ninoTextField.setOnFocusChangeListener { v, hasFocus ->  handleFocusChange(hasFocus, binding.ninoTextField, "Enter your assigned NINO")  }
        binding.ninoTextField.setEditActionListener()
        setHideShowClickListener(binding.ninoTextField)
    }

    override fun isValidData(): Boolean {
        return binding.ninoTextField.isValid("Enter your assigned NINO")
    }

    override fun getData(): String {
        val gson = Gson()
        // The field is exported under the key "ssn" inside a single-element JSON array, so a
        // consumer of this output must look for that key.
        val eventData = listOf(PiiEventData("ssn", binding.ninoTextField.userText.toString()))
        return gson.toJson(eventData)
    }

    companion object {
        const val TAG = "NINOFragment"
        fun newInstance(): NINOFragment {
           return NINOFragment()
        }

    }

}
