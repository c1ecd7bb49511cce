/*
 * Shows a confirmation screen for a requested expert callback, with the phone number passed in
 * through getInstance. getInstance stores the number in the fragment arguments, the lazy
 * phoneNumber reads it back, and onViewCreated writes it into the inflated layout's text view.
 */
package com.intuit.singlehelpinteractivepanel.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.intuit.singlehelpinteractivepanel.R
import com.intuit.singlehelpinteractivepanel.databinding.FragmentCallbackConfirmBinding

class ExpertCallbackConfirmFragment: Fragment() {

    lateinit var binding: FragmentCallbackConfirmBinding

    /**
     * Read from the arguments on first access; it is null if the fragment was created without
     * getInstance or with a null number, and the text view then shows nothing.
     */
    private val phoneNumber by lazy {
        arguments?.getString(CONFIRM_CALLBACK_DATA)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_callback_confirm,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already initialized here.
        binding.callbackConfirmPhoneNumber.text = phoneNumber
    }

    companion object {
        const val CONFIRM_CALLBACK_DATA = "confirm_data"

        fun getInstance(callbackData: String?): ExpertCallbackConfirmFragment {
            val confirmFragment = ExpertCallbackConfirmFragment()

            val arguments = Bundle()
            // Kept in the arguments bundle rather than in a field, so the number survives when the
            // system recreates the fragment.
            arguments.putString(CONFIRM_CALLBACK_DATA, callbackData)
            confirmFragment.arguments = arguments

            return confirmFragment
        }
    }

}
