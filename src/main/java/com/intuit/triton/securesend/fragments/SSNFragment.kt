/*
 * Collects an SSN in one text field and returns it as JSON. The layout is inflated into binding in
 * onCreateView. onViewCreated hooks PiiTypeFragment's watcher, focus, edit-action and hide/show
 * listeners to the field. isValidData checks the same field and getData serializes its text, so
 * both depend on the view having been created first.
 */
package com.intuit.triton.securesend.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.intuit.triton.R
import com.intuit.triton.databinding.FragementSsnBinding
import com.intuit.triton.securesend.model.PiiEventData

class SSNFragment : PiiTypeFragment() {

    lateinit var binding: FragementSsnBinding

    companion object {
        const val TAG = "SSNFragment"

        fun newInstance() = SSNFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragement_ssn, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isValidData repeats this literal instead of sharing it, so the two copies must be kept
        // equal by hand.
        val label = "Invalid SSN"
        binding.ssnTextFiled.run {
            addIDSTextWatcher(setTextChangeListener(this, label))
            binding.ssnTextFiled.setOnFocusChangeListener { _, hasFocus ->
                handleFocusChange(hasFocus, binding.ssnTextFiled, label)
            }
            setEditActionListener(this)
            setHideShowClickListener(this)
        }
    }

    override fun isValidData(): Boolean =
        binding.ssnTextFiled.run {
            val label = "Invalid SSN"
            this.isValid(label)
        }

    override fun getData(): String {

        // The list always has exactly one PiiEventData, so the JSON output is an array of length
        // one.
        listOf(
            PiiEventData(
                "ssn",
                binding.ssnTextFiled.userText.toString()
            )
        )
            .let { pii ->
                return Gson().toJson(pii)
            }
    }
}
