/*
 * Collects a UTR in one text field and hands it on as JSON. The layout is inflated into binding in
 * onCreateView. onViewCreated attaches PiiTypeFragment's text watcher, focus, edit-action and
 * hide/show handlers to utrnTextFiled. isValidData and getData read that same field afterwards, so
 * they rely on binding having been set by then.
 */
package com.intuit.triton.securesend.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.intuit.triton.R
import com.intuit.triton.databinding.FragmentUtrBinding
import com.intuit.triton.securesend.model.PiiEventData

class UTRFragment : PiiTypeFragment() {
    lateinit var binding: FragmentUtrBinding
    companion object {
        const val TAG = "UTRFragment"

        fun newInstance() = UTRFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_utr, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The focus handler, the text watcher and isValid all receive this string, and isValidData
        // keeps a separate copy that must stay identical.
        val label = "Enter your 10-digit UTR"
        binding.utrnTextFiled.run {
            addIDSTextWatcher(setTextChangeListener(this, label))
            binding.utrnTextFiled.setOnFocusChangeListener { _, hasFocus ->
                handleFocusChange(hasFocus, binding.utrnTextFiled, label)
            }
            setEditActionListener(this)
            setHideShowClickListener(this)
        }
    }

    override fun isValidData(): Boolean =
        binding.utrnTextFiled.run {
            val label = "Enter your 10-digit UTR"
            this.isValid(label)
        }

    override fun getData(): String {

        // A new Gson is created on each call, and the single-entry list makes the result a JSON
        // array with one element.
        listOf(
            PiiEventData(
                "ssn",
                binding.utrnTextFiled.userText.toString()
            )
        )
            .let { pii ->
                return Gson().toJson(pii)
            }
    }
}
