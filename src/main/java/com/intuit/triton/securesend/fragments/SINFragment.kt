/*
 * Collects a SIN in one text field and returns it as JSON for the secure-send flow. onCreateView
 * inflates the layout into binding, and onViewCreated then attaches the text watcher, focus,
 * edit-action and hide/show handlers from PiiTypeFragment to that field. isValidData and getData
 * read the same field later. Because binding is lateinit, any of these calls made before
 * onCreateView throws.
 */
package com.intuit.triton.securesend.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.intuit.triton.R
import com.intuit.triton.databinding.FragmentSinBinding
import com.intuit.triton.securesend.model.PiiEventData

class SINFragment : PiiTypeFragment() {

    lateinit var binding: FragmentSinBinding

    companion object {
        const val TAG = "SINFragment"

        fun newInstance() = SINFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sin, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same label string is passed to the text watcher, the focus handler and isValid in
        // isValidData, so changing it means editing both places.
        val label = "Enter your 9-digit SIN"
        binding.sinTextFiled.run {
            addIDSTextWatcher(setTextChangeListener(this, label))
            binding.sinTextFiled.setOnFocusChangeListener { _, hasFocus ->
                handleFocusChange(hasFocus, binding.sinTextFiled, label)
            }
            setEditActionListener(this)
            setHideShowClickListener(this)
        }
    }

    override fun isValidData(): Boolean =
        binding.sinTextFiled.run {
            val label = "Enter your 9-digit SIN"
            this.isValid(label)
        }

    /**
     * Wraps the typed text in a one-element list before serializing, so Gson returns a JSON array
     * holding one object rather than a bare object.
     */
    override fun getData(): String {

        listOf(
            PiiEventData(
                "ssn",
                binding.sinTextFiled.userText.toString()
            )
        )
            .let { pii ->
                return Gson().toJson(pii)
            }
    }
}
