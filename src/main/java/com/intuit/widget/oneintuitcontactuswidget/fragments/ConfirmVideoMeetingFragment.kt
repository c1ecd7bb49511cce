/*
 * Shows a video meeting confirmation screen whose title combines a wait time with the user's first
 * name. Its data comes from the bridge inherited from ConfirmCreatedCallbackFragment, and the OK
 * tap is reported through the inherited callback.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.intuit.uicomponents.IDSButton
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R
import com.intuit.widget.oneintuitcontactuswidget.utils.viewutils.waitTimeCalculator.WaitTimeCalculator

internal class ConfirmVideoMeetingFragment : ConfirmCreatedCallbackFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view: View = inflater.inflate(R.layout.oicuw_confirm_videomeeting_fragment_layout, container, false)

        val firstName: String? = confirmCreatedCallbackFragmentDataBridge?.getFirstNameFromConnectionData()
        val waitTime: Int? = confirmCreatedCallbackFragmentDataBridge?.getWaitTimeMinutes()

        // prepare views
        val title: TextView = view.findViewById(R.id.confirmVideoMeetingScreenTitleText)
        val okayButton: IDSButton = view.findViewById(R.id.okayButton)

        // Construct the title string
        if (waitTime != null) {
            // Without a wait time the title keeps the layout's own text; when there is one, the
            // raw minutes go through WaitTimeCalculator before formatting.
            val calculatedWaitTime = WaitTimeCalculator.getWaitTime(waitTime)
            // The format arguments go in this order: the calculated wait time, then the first
            // name, which may be null.
            title.text = String.format(
                    resources.getString(R.string.oicuw_confirmVideoMeeting_titleText),
                    calculatedWaitTime,
                    firstName
            )
        }

        // fire callback to let the host of this fragment know that the ok button has been tapped
        okayButton.setOnClickListener {
            createCallbackFragmentEventCallback?.okButtonTapped()
        }

        return view
    }
}
