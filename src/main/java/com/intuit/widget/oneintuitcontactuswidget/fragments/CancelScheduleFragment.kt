/*
 * Shows the cancel-schedule screen, filling the date line from a data bridge and reporting a
 * screen-viewed beacon and two button taps through a callback. Both collaborators are public
 * properties that the host must set before the fragment attaches and inflates; if either is null,
 * the matching text, beacon or tap is silently skipped. The layout views are looked up as
 * nullable, so a missing view also results in nothing happening.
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

class CancelScheduleFragment : Fragment() {
    var cancelScheduleFragmentEventCallback: CancelScheduleFragmentEventCallback? = null
    var cancelScheduleFragmentDataBridge: CancelScheduleFragmentDataBridge? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fires in onAttach, so the callback has to be assigned before the fragment is attached,
        // or this beacon is lost.
        cancelScheduleFragmentEventCallback?.beaconCancelScheduleScreenViewed()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.oicuw_cancel_schedule_fragment_layout,
            container,
            false
        )

        (view.findViewById<View>(R.id.cancelScheduleScreenSubTitle_Date) as? TextView)?.text =
            cancelScheduleFragmentDataBridge?.getDateAndTimeOnSchedule()

        // The button with id cancelScheduleScreenYesCancelButton reports
        // continueCancelScheduleButtonTapped, and the one with id cancelScheduleScreenBackButton
        // reports doNotCancelScheduleButtonTapped.
        val doNotCancelScheduleButton: Button? =
            view.findViewById(R.id.cancelScheduleScreenYesCancelButton)
        val continueCancelScheduleButton: Button? =
            view.findViewById(R.id.cancelScheduleScreenBackButton)

        doNotCancelScheduleButton?.setOnClickListener {
            cancelScheduleFragmentEventCallback?.continueCancelScheduleButtonTapped()
        }

        continueCancelScheduleButton?.setOnClickListener {
            cancelScheduleFragmentEventCallback?.doNotCancelScheduleButtonTapped()
        }

        return view
    }
}
