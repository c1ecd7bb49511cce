/*
 * Builds the EIN entry screen on top of PiiTypeFragment. onCreateView inflates the layout and
 * stores the binding, and onViewCreated then wires the field's watcher, focus, edit-action and
 * hide/show handlers. isValidData and getData read that same field, so all three must run only
 * after onCreateView.
 */
package com.intuit.triton.securesend.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.intuit.triton.R
import com.intuit.triton.databinding.FragementEinBinding
import com.intuit.triton.securesend.model.PiiEventData

class EINFragment : PiiTypeFragment() {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragementEinBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragement_ein, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same "Invalid EIN" message goes to the watcher, the focus handler and isValid, so
        // changing it means changing all three.
        binding.einTextField.addIDSTextWatcher(setTextChangeListener(binding.einTextField, "Invalid EIN"))
        binding.einTextField.setOnFocusChangeListener { v, hasFocus ->  handleFocusChange(hasFocus, binding.einTextField, "Invalid EIN")  }
        binding.einTextField.setEditActionListener()
        setHideShowClickListener(binding.einTextField)


    }

    override fun isValidData(): Boolean {
        return binding.einTextField.isValid("Invalid EIN")
    }

    override fun getData(): String {
        val gson = Gson()
        // The typed text is wrapped in a one-element list, so the JSON is an array with a single
        // entry keyed "ein".
        val eventData = listOf(PiiEventData("ein", binding.einTextField.userText.toString()))
        return gson.toJson(eventData)
    }

    companion object {
        const val TAG = "EINFragment"
        fun newInstance(): EINFragment {
           return EINFragment()
        }
    }


}
