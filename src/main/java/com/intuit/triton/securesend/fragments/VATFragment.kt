/*
 * Shows one VAT number field inside a PiiTypeFragment. onCreateView inflates the data-binding
 * layout, and onViewCreated wires the field's text watcher, focus, edit-action and hide/show
 * listeners. The isValidData and getData overrides read that same field. Because binding is
 * lateinit, those overrides work only after the view has been created.
 */
package com.intuit.triton.securesend.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.intuit.triton.R
import com.intuit.triton.databinding.FragmentVatBinding
import com.intuit.triton.securesend.model.PiiEventData
import com.intuit.uicomponents.IDSTextField

class VATFragment : PiiTypeFragment() {

    lateinit var binding: FragmentVatBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's container adds the returned root itself,
        // and a view that already has a parent cannot be added again.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_vat,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The same prompt text goes to the watcher, the focus handler and isValid, so changing
            // it means editing all three places.
            vrnTextFiled.addIDSTextWatcher(
                setTextChangeListener(
                    vrnTextFiled,
                    "Enter your assigned VAT number"
                )
            )
            vrnTextFiled.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    handleFocusChange(
                        hasFocus,
                        binding.vrnTextFiled,
                        "Enter your assigned VAT number"
                    )
                }
            vrnTextFiled.setEditActionListener()
            setHideShowClickListener(vrnTextFiled)
        }
    }

    override fun isValidData(): Boolean {
        return binding.vrnTextFiled.isValid("Enter your assigned VAT number")
    }

    override fun getData(): String {
        // The entered text goes into a single PiiEventData, so callers receive a JSON array with
        // exactly one element rather than a bare object.
        val vatNumber = PiiEventData("ssn", binding.vrnTextFiled.userText.toString())
        return Gson().toJson(listOf(vatNumber))
    }

    companion object {
        const val TAG = "VATFragment"

        fun newInstance() = VATFragment()
    }
}
