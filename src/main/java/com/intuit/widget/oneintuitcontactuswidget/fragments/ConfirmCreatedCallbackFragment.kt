/*
 * Shows a confirmation screen for a created callback. The title combines the wait time, formatted
 * by WaitTimeCalculator, with the user's first name, both read from the data bridge. The OK button
 * reports to the event callback, and a viewed beacon is sent once the view exists. The class is
 * open, so subclasses can replace the view creation.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.intuit.uicomponents.IDSButton
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R
import com.intuit.widget.oneintuitcontactuswidget.utils.viewutils.waitTimeCalculator.WaitTimeCalculator

open class ConfirmCreatedCallbackFragment: Fragment() {
    var confirmCreatedCallbackFragmentDataBridge: ConfirmCreatedCallbackFragmentDataBridge? = null
    var createCallbackFragmentEventCallback: ConfirmCreatedCallbackFragmentEventCallback? = null

    open override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(
            R.layout.oicuw_confirm_create_callback_fragment_layout,
            container, false
        )
        val userFirstName = confirmCreatedCallbackFragmentDataBridge?.getFirstNameFromConnectionData()
        val waitTimeMinutes = confirmCreatedCallbackFragmentDataBridge?.getWaitTimeMinutes()
        val screenTitleText = view.findViewById<TextView>(R.id.confirmCallbackScreenTitleText)
        val okayButton = view.findViewById<IDSButton>(R.id.okayButton)

        // The title is set only when a wait time is known; otherwise the layout's own text stays.
        // Inside run, resources still resolves to the fragment's resources.
        waitTimeMinutes?.run {
            val formattedTxt =
                String.format(
                    resources.getString(R.string.oicuw_confirmCreateCallback_titleText),
                    WaitTimeCalculator.getWaitTime((waitTimeMinutes)),
                    userFirstName
                )
            screenTitleText.text = formattedTxt
        }

        okayButton.setOnClickListener {
            createCallbackFragmentEventCallback?.okButtonTapped()
        }

        return view
    }

    /**
     * Sent each time the view is created, including when it is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createCallbackFragmentEventCallback?.beaconConfirmCallbackScreenViewed()
    }
}
