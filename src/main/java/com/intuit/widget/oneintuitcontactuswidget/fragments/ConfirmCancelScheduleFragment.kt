/*
 * Shows a confirmation screen whose title is formatted with the user's first name and whose OK
 * button reports taps to the host. The first name comes from the data bridge and is read once in
 * onCreateView. A screen-viewed beacon goes out from onAttach, so the event callback must be set
 * before the fragment is attached or the beacon is missed.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R

class ConfirmCancelScheduleFragment : Fragment() {
    var confirmCancelScheduleFragmentEventCallback: ConfirmCancelScheduleFragmentEventCallback? = null
    var confirmCancelScheduleFragmentDataBridge: ConfirmCancelScheduleFragmentDataBridge? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.oicuw_confirm_cancel_schedule_fragment_layout,
            container, false)
        // Safe casts mean a missing or differently typed view just skips its setup.
        val closeButton = view.findViewById<View>(R.id.oicuw_cancelConfirmationOkButton) as? Button
        val titleTextView = view.findViewById<View>(R.id.cancelConfirmationTitle) as? TextView
        titleTextView?.run {
            // With a null bridge or a null name the argument falls back to an empty string.
            text = String.format(
                getString(R.string.oicuw_cancelConfirmationTitleText),
                    confirmCancelScheduleFragmentDataBridge?.getUserFirstNameOrEmptyString() ?: ""
            )
        }
        closeButton?.run {
            setOnClickListener {
                confirmCancelScheduleFragmentEventCallback?.closeConfirmCancelScheduleButtonTapped()
            }
        }

        return view
    }

    /**
     * Fires on every attach, before any view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        confirmCancelScheduleFragmentEventCallback?.beaconConfirmCancelScheduleScreenViewed()
    }
}
