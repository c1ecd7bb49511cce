/*
 * Builds the appointment-scheduling screen: it shows the chosen slot's date, embeds a
 * UserInfoFragment for contact details, and offers buttons to pick another time, schedule, or go
 * back. Data comes in through createScheduleFragmentDataBridge, and taps and analytics beacons go
 * out through createScheduleFragmentEventCallback. Both are plain properties that must be assigned
 * before the fragment is attached and its view built; most uses are null-safe calls that do
 * nothing when they are missing. LiveData from the bridge drives the date label and the error
 * dialog for as long as the view lives.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.Observer
import com.intuit.uicomponents.IDSButton
import com.intuit.uicomponents.IDSLink
import com.intuit.uicomponents.IDSSwitch
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants
import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.InternalConstants
import com.intuit.widget.oneintuitcontactuswidget.foundation.utils.CustomDateFormatter
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R
import com.intuit.widget.oneintuitcontactuswidget.utils.viewutils.KeypadUtil

class CreateScheduleFragment : BaseChannelFragment() {

    var createScheduleFragmentDataBridge: CreateScheduleFragmentDataBridge? = null
    var createScheduleFragmentEventCallback: CreateScheduleFragmentEventCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.oicuw_create_schedule_fragment_layout, container, false)
        val currentAppointmentDate: TextView = view.findViewById(R.id.currentAppointmentDateTextView)
        val smsSwitchButton: IDSSwitch = view.findViewById(R.id.smsSwitch)
        val findUserButton: IDSButton = view.findViewById(R.id.findDifferentAppointmentButton)
        val scheduleButton: IDSButton = view.findViewById(R.id.scheduleButton)

        val slot = createScheduleFragmentDataBridge?.getSelectedSlot()
        val errResponse = createScheduleFragmentDataBridge?.errorResponse
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a fresh
        // observer is added on each onCreateView; each emitted slot replaces the label with its
        // start date, formatted with the year.
        slot?.observe(
            viewLifecycleOwner,
            Observer { selectedSlot ->
                currentAppointmentDate.text = CustomDateFormatter.getFormattedDateAndTimeWithYear(selectedSlot.startDate)
            }
        )

        // Only timeSlotFull and dateMustBeInFuture produce a dialog in handleError; any other code
        // is ignored.
        errResponse?.observe(
            viewLifecycleOwner,
            Observer { errorType ->
                this.handleError(errorType)
            }
        )

        // Hides the keypad, then shows FindAnotherTimeFragment under the child fragment manager
        // with the same bridge and a flow argument of findNewDateTime, and beacons the tap.
        findUserButton.setOnClickListener {
            KeypadUtil.hideKeyPad(it)
            val findAnotherTimeFragment =
                FindAnotherTimeFragment(createScheduleFragmentDataBridge)
            val bundle = Bundle()
            bundle.putString(AnalyticsConstants.Keys.flow.rawValue, "findNewDateTime")
            findAnotherTimeFragment.arguments = bundle
            findAnotherTimeFragment.show(childFragmentManager, "findAnotherTimeFragment")
            createScheduleFragmentEventCallback?.beaconChooseDifferentTimeSlotTapped()
        }

        val agreementLinkString = createScheduleFragmentDataBridge?.agreementUrl
        val agreementUrlType = createScheduleFragmentDataBridge?.agreementUrlType
        val agreementLinkTextView: IDSLink = view.findViewById(R.id.agreementLink)
        // The link is shown only when both URL and type are present; with a URL but no type,
        // visibility stays as the layout sets it, and with no URL the link is hidden.
        if (agreementLinkString != null) {
            if (agreementUrlType != null) {
                agreementLinkTextView.visibility = View.VISIBLE
                generateClickableSpan(
                    agreementLinkTextView,
                    agreementLinkString,
                    agreementUrlType
                )
            }
        } else {
            agreementLinkTextView.visibility = View.GONE
        }

        // Looking up by tag reuses a child the fragment manager restored, for example after a
        // configuration change, instead of stacking a second copy.
        val existingUserInfoFragment =
            childFragmentManager.findFragmentByTag("UserInfoFragment") as? UserInfoFragment
        val userInfoFragment = existingUserInfoFragment ?: UserInfoFragment()
        // Reassigned on every view creation because a restored instance comes back without this
        // plain property set.
        userInfoFragment.createCallbackFragmentDataBridge =
            createScheduleFragmentDataBridge

        // A UserInfoFragment is added only when none exists yet; the scheduleButton listener
        // holds this instance, so validation always runs against the one shown here.
        if (existingUserInfoFragment == null) {
            childFragmentManager
                .beginTransaction()
                .add(R.id.userInfoFragment, userInfoFragment, "UserInfoFragment")
                .commit()
        }

        // continueButtonTapped fires only when validation returns an empty string, but
        // trackCustomBeacons fires on every tap with the errors, the scheduling_screen detail and
        // the SMS switch state.
        scheduleButton.setOnClickListener {
            KeypadUtil.hideKeyPad(it)
            val validationErrors = userInfoFragment.publishAndValidateData()
            if (validationErrors.isEmpty()) {
                createScheduleFragmentEventCallback?.continueButtonTapped()
            }
            createScheduleFragmentEventCallback?.trackCustomBeacons(
                validationErrors,
                AnalyticsConstants.Values.scheduleAppointment.rawValue,
                AnalyticsConstants.ActionValues.requested.rawValue,
                AnalyticsConstants.Values.appointment.rawValue,
                "scheduling_screen",
                smsSwitchButton.isChecked
            )
        }

        val backButton = view.findViewById<View>(R.id.backButton)
        // Visible only when the bridge answers true; a null bridge or false hides it.
        backButton?.visibility = if (createScheduleFragmentDataBridge?.shouldShowBackButton() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        backButton?.setOnClickListener {
            // The tap is forwarded only when the bridge holds a backNavigationEvent; otherwise
            // nothing happens.
            createScheduleFragmentDataBridge?.backNavigationEvent?.let {
                createScheduleFragmentEventCallback?.onBackPressed(it)
            }
        }

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fires on attach, before any view exists, so the callback has to be set before the
        // fragment is added.
        createScheduleFragmentEventCallback?.beaconCreateScheduleScreenViewed()
    }

    /**
     * Override of the BaseChannelFragment hook; the span reports termsOfServiceLinkTapped and then
     * opens the URL.
     */
    override fun getClickableSpan(url: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                createScheduleFragmentEventCallback?.termsOfServiceLinkTapped()
                openTosUrl(url)
            }
        }
    }

    private fun openTosUrl(url: String) {
        val tCustomTabs: CustomTabsIntent = CustomTabsIntent.Builder().build()
        // Opens the URL in a Custom Tab; when the fragment is detached and activity is null,
        // nothing opens.
        activity?.let { tCustomTabs.launchUrl(it, Uri.parse(url)) }
    }

    private fun handleError(errorType: InternalConstants.CFOSpecialErrorCode) {
        when (errorType) {
            InternalConstants.CFOSpecialErrorCode.timeSlotFull,
            InternalConstants.CFOSpecialErrorCode.dateMustBeInFuture -> {
                AlertDialog.Builder(requireContext())
                    .setMessage("This appointment is no longer available.")
                    .setPositiveButton("OK") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
            else -> {}
        }
    }
}
