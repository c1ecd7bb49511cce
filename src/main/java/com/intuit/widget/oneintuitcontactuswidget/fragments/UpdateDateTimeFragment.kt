/*
 * Holder fragment with a blank layout that opens the find-another-time dialog in its update flow.
 * It keeps the schedule data bridge and event callback and passes both to the dialog, and it marks
 * the dialog's analytics flow as updateDateTime. The dialog is shown through this fragment's child
 * fragment manager and cannot be cancelled.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R

class UpdateDateTimeFragment() : Fragment() {

    var createScheduleFragmentDataBridge: CreateScheduleFragmentDataBridge? = null
    var findAnotherTimeFragmentEventCallback: FindAnotherTimeFragmentEventCallback? = null

    /**
     * Sets both dependencies; an instance created with the no-argument constructor has them null
     * until they are assigned.
     */
    constructor(
        createScheduleFragmentDataBridge: CreateScheduleFragmentDataBridge?,
        findAnotherTimeFragmentEventCallback: FindAnotherTimeFragmentEventCallback? = null
    ) : this() {
        this.createScheduleFragmentDataBridge = createScheduleFragmentDataBridge
        this.findAnotherTimeFragmentEventCallback = findAnotherTimeFragmentEventCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.blank_fragment_layout, container, false)
    }

    lateinit var calendar: CalendarWrapper

    fun showFindAnotherTimeDialogFragment() {
        val findAnotherDateFragment = FindAnotherTimeFragment(
            createScheduleFragmentDataBridge,
            findAnotherTimeFragmentEventCallback

        )
        // The flow string is stored under the analytics flow key and matches the name
        // FindAnotherTimeFlow.updateDateTime.
        val args = Bundle()
        args.putString(
            AnalyticsConstants.Keys.flow.rawValue,
            "updateDateTime"
        )
        findAnotherDateFragment.arguments = args
        // With cancelable off, back presses and outside touches do not dismiss the dialog.
        findAnotherDateFragment.isCancelable = false
        findAnotherDateFragment.show(childFragmentManager, "findAnotherTimeFragment")
    }
}
