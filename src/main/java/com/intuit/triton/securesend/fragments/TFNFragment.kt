/*
 * Collects a TFN in one text field and returns it as JSON. onCreateView stores the inflated
 * binding, and onViewCreated then wires the field to PiiTypeFragment's watcher, focus, edit-action
 * and hide/show helpers. isValidData and getData later read the same field. All three steps after
 * inflation use the lateinit binding, so they only work once onCreateView has run.
 */
package com.intuit.triton.securesend.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.intuit.triton.R
import com.intuit.triton.databinding.FragmentTfnBinding
import com.intuit.triton.securesend.model.PiiEventData

class TFNFragment : PiiTypeFragment() {

    lateinit var binding: FragmentTfnBinding
    companion object {
        const val TAG = "TFNFragment"

        fun newInstance() = TFNFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tfn, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This label is shared by the text watcher and the focus handler, and isValidData holds
        // its own copy that has to match.
        val label = "Enter your 8 or 9 digit TFN"
        binding.tfnTextField.run {
            addIDSTextWatcher(setTextChangeListener(this, label))
            binding.tfnTextField.setOnFocusChangeListener { _, hasFocus ->
                handleFocusChange(hasFocus, binding.tfnTextField, label)
            }
            setEditActionListener(this)
            setHideShowClickListener(this)
        }
    }

    override fun isValidData(): Boolean =
        binding.tfnTextField.run {
            val label = "Enter your 8 or 9 digit TFN"
            this.isValid(label)
        }

    override fun getData(): String {

        // The text is read through userText and converted with toString, wrapped in a single
        // PiiEventData, and Gson turns the list into a one-element JSON array.
        listOf(
            PiiEventData(
                "ssn",
                binding.tfnTextField.userText.toString()
            )
        )
            .let { piiDataList ->
                return Gson().toJson(piiDataList)
            }
    }
}
