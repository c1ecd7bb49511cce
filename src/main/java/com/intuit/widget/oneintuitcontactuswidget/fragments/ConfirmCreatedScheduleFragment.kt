/*
 * Shows the confirmation screen for a scheduled appointment or video meeting and runs an optional
 * add-to-calendar flow. onCreateView reads the schedule details once from the data bridge and
 * fills the views. It also wires buttons that report taps to the event callback, including an edit
 * bottom sheet with three choices. The calendar flow is a small state machine kept in
 * currAddToCalendarState. The calendar button, its dialog, checkPermission and
 * onRequestPermissionsResult set the state, and onResume reads it to confirm success or show the
 * failure dialog. Both bridge and callback are nullable fields set by the host, and every use is a
 * safe call, so anything unset is skipped.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.widget.oneintuitcontactuswidget.foundation.utils.WidgetLogger
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R

internal class ConfirmCreatedScheduleFragment : Fragment() {

    // Establish a communication channel between the ConfirmCreatedScheduleFragment and the host of this fragment
    var confirmCreatedScheduleFragmentEventCallback: ConfirmCreatedScheduleFragmentEventCallback? = null

    /**
     * The implementer of this fragment is responsible to provide this
     * data bridge (see class [ConfirmCreatedScheduleFragmentDataBridge]) to act as a communication
     * channel between the host of this fragment and the fragment itself. Where when the host of
     * this fragment would expose data so that the fragment can consume.
     */
    var confirmCreatedScheduleFragmentDataBridge: ConfirmCreatedScheduleFragmentDataBridge? = null

    /**
     * NOT_TAPPED makes onResume do nothing. NOT_ADDED_TO_CALENDAR is set as soon as the calendar
     * button is tapped. ADD_TO_CALENDAR_SUCCESS only means the host was asked to add the event; it
     * is checked against the calendar on the next resume. ADD_TO_CALENDAR_FAILURE makes the
     * failure dialog come back on each resume until OK is tapped.
     */
    enum class AddToCalendarState {
        NOT_TAPPED,
        NOT_ADDED_TO_CALENDAR,
        ADD_TO_CALENDAR_SUCCESS,
        ADD_TO_CALENDAR_FAILURE
    }
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult ignores results that
     * carry any other code.
     */
    private val readCalendarRequestCode = 1
    /**
     * Starts as NOT_TAPPED, so resuming a freshly created fragment shows no calendar dialog.
     */
    private var currAddToCalendarState = AddToCalendarState.NOT_TAPPED

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Not attached to the container here, because the fragment manager adds the returned view
        // itself.
        val view: View = inflater.inflate(R.layout.confirm_created_schedule_fragment_layout, container, false)

        val firstNameOnSchedule: String? = confirmCreatedScheduleFragmentDataBridge?.getFirstNameOnScheduleForConfirmingCreatedSchedule()
        val dateAndTimeOnSchedule: String? = confirmCreatedScheduleFragmentDataBridge?.getDateAndTimeOnScheduleForConfirmingCreatedSchedule()
        val phoneNumberOnSchedule: String? = confirmCreatedScheduleFragmentDataBridge?.getPhoneNumberOnScheduleForConfirmingCreatedSchedule()
        // A missing bridge counts as not a video meeting, so the appointment header is used.
        val isVideoMeeting: Boolean = confirmCreatedScheduleFragmentDataBridge?.isVideoMeetingForConfirmingCreatedSchedule() ?: false

        // prepare views
        val confirmScheduleUserNameText = view.findViewById<TextView>(R.id.confirmScheduleUserName)
        val confirmScheduleDateAndTimeText = view.findViewById<TextView>(R.id.confirmScheduleAt)
        val confirmScheduleYourPhoneNumberText = view.findViewById<TextView>(R.id.confirmSchedulePhoneNumberLabel)
        val confirmScheduleCalendarButton = view.findViewById<Button>(R.id.addToCalendarButton)

        val confirmScheduleEditButton = view.findViewById<Button>(R.id.editAppointmentButton)
        val infoCard = view.findViewById<ConstraintLayout>(R.id.info_card)
        val okButton = view.findViewById<Button>(R.id.okButton)

        // For example, isVideoMeeting true picks the video meeting header, and false or no bridge
        // picks the appointment header; the first name is then formatted into whichever was
        // chosen.
        val headerText: Int = if (isVideoMeeting) {
            R.string.oicuw_fragment_confirmCreatedSchedule_headerSub_video_meeting
        } else {
            R.string.oicuw_fragment_confirmCreatedSchedule_headerSub_appointment
        }

        confirmScheduleUserNameText.text = String.format(resources.getString(headerText), firstNameOnSchedule)
        confirmScheduleDateAndTimeText.text = dateAndTimeOnSchedule
        confirmScheduleYourPhoneNumberText.text = phoneNumberOnSchedule
        // Only an explicit true shows the card; false, null or a missing bridge hide it with GONE,
        // which also frees its space in the layout.
        infoCard.visibility = if (confirmCreatedScheduleFragmentDataBridge?.showInfoCardToConnectViaComputer() == true) View.VISIBLE else View.GONE

        // fire callback to let the host of this fragment know that the ok button has been tapped
        okButton.setOnClickListener {
            confirmCreatedScheduleFragmentEventCallback?.okButtonTapped()
        }

        confirmScheduleEditButton.setOnClickListener {
            // A fresh bottom sheet is inflated and built on every tap of the edit button;
            // container is only used for layout parameters and the sheet view is not attached to
            // it.
            val bottomSheetLayout = layoutInflater.inflate(R.layout.oicuw_edit_appointment_dialog_bottom, container, false)
            val editAppointmentBottomSheet = BottomSheetDialog(requireContext())

            val behavior = editAppointmentBottomSheet.behavior

            // Opens the sheet fully expanded instead of at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            editAppointmentBottomSheet.setContentView(bottomSheetLayout)
            editAppointmentBottomSheet.show()

            val diffDateTimeLayout = bottomSheetLayout.findViewById<AppCompatTextView>(R.id.oicuw_differentDateTimeButton)
            val updatePhoneLayout = bottomSheetLayout.findViewById<AppCompatTextView>(R.id.oicuw_updatePhoneButton)
            val cancelAppointmentLayout = bottomSheetLayout.findViewById<AppCompatTextView>(R.id.oicuw_cancelAppointmentButton)

            // Each option tells the host first and then dismisses the sheet; what the edit
            // actually does is left to the host.
            diffDateTimeLayout.setOnClickListener {
                confirmCreatedScheduleFragmentEventCallback?.updatedDateAndTimeOnScheduleButtonTapped()
                editAppointmentBottomSheet.dismiss()
            }

            updatePhoneLayout.setOnClickListener {
                confirmCreatedScheduleFragmentEventCallback?.updatedPhoneNumberOnScheduleButtonTapped()
                editAppointmentBottomSheet.dismiss()
            }

            cancelAppointmentLayout.setOnClickListener {
                confirmCreatedScheduleFragmentEventCallback?.cancelAppointmentButtonTapped()
                editAppointmentBottomSheet.dismiss()
            }
        }

        // ask the user whether to add the event to the calendar; on confirmation the permission is checked and the host is notified
        confirmScheduleCalendarButton.setOnClickListener {
            // Set before the dialog is shown; "No thanks" sets it back to NOT_TAPPED so the next
            // onResume does nothing.
            currAddToCalendarState = AddToCalendarState.NOT_ADDED_TO_CALENDAR
            val appName = confirmCreatedScheduleFragmentDataBridge?.getProductName()
            val titleString = resources.getString(R.string.oicuw_fragment_confirmCreatedSchedule_addToCalendarDialog_questionTitle, appName)
            val alertDialog = AlertDialog.Builder(requireContext())
                    .setTitle(String.format(titleString))
                    .setMessage(resources.getString(R.string.oicuw_fragment_confirmCreatedSchedule_addToCalendarDialog_questionContent))
                    .setNegativeButton(resources.getString(R.string.oicuw_noThanksButton_text)) { dialog, _ ->
                        currAddToCalendarState = AddToCalendarState.NOT_TAPPED
                        dialog.dismiss()
                    }
                    .setPositiveButton(resources.getString(R.string.oicuw_okButton_text)) { dialog, _ ->
                        dialog.dismiss()
                        // The question dialog is dismissed first, then the permission check either
                        // shows the system permission prompt or goes straight to checking for the
                        // event.
                        checkPermission(Manifest.permission.READ_CALENDAR)
                    }
                    .setCancelable(false)
                    .create()
            alertDialog.show()
            // Button colors are set only after show(), because the dialog's buttons exist only
            // once it has been shown.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.oicuw_intuitBlue))
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.oicuw_intuitBlue))
        }

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The screen-view event reaches the host only if the callback was set before the fragment
        // was attached, and it fires again on every later attach.
        confirmCreatedScheduleFragmentEventCallback?.beaconTrackConfirmCreatedScheduleScreenViewed()
    }

    /**
     * On each resume the stored state picks the follow-up: NOT_ADDED_TO_CALENDAR and
     * ADD_TO_CALENDAR_SUCCESS re-check the calendar through onAddEventAttempt,
     * ADD_TO_CALENDAR_FAILURE shows the failure dialog again, and anything else resets to
     * NOT_TAPPED.
     */
    override fun onResume() {
        super.onResume()

        // User has tapped on "Add to Calendar"
        when (currAddToCalendarState) {
            AddToCalendarState.NOT_ADDED_TO_CALENDAR -> {
                onAddEventAttempt()
            }
            AddToCalendarState.ADD_TO_CALENDAR_SUCCESS -> {
                onAddEventAttempt()
            }
            AddToCalendarState.ADD_TO_CALENDAR_FAILURE -> {
                onAddEventFailure()
            }
            else -> {
                // user hasn't specified / tapped on "Add to Calendar" yet
                currAddToCalendarState = AddToCalendarState.NOT_TAPPED
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only results for the calendar request are handled; results with other request codes are
        // ignored.
        if (requestCode == readCalendarRequestCode) {
            // An empty result array goes to the failure branch; otherwise the first result decides
            // the outcome.
            if (grantResults.isNotEmpty() && (grantResults.isEmpty() || grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // User accepted permission to access calendar
                confirmCreatedScheduleFragmentDataBridge?.let { dataBridge ->
                    if (dataBridge.checkEventExists()) {
                        // Check if event exists
                        onAddEventFailure()
                    } else {
                        // This is the same outcome as the already-granted branch in
                        // checkPermission. An event already on the calendar counts as a failure;
                        // otherwise the state becomes SUCCESS and the host is asked to add the
                        // event, which the next resume confirms.
                        currAddToCalendarState = AddToCalendarState.ADD_TO_CALENDAR_SUCCESS
                        confirmCreatedScheduleFragmentEventCallback?.addToCalendarButtonTapped()
                    }
                }
            } else {
                // User did not provide us permission
                onAddEventFailure()
            }
        }
    }

    /**
     * Called only from onAddEventAttempt, once the event is found while the state is SUCCESS; the
     * caller resets the state afterwards.
     */
    private fun onAddEventSuccess() {
        // Event found on phone calendar, alert user that phone call is scheduled
        val alertDialog = AlertDialog.Builder(requireContext())
                .setTitle(resources.getString(R.string.oicuw_fragment_confirmCreatedSchedule_addToCalendarDialog_successTitle))
                .setMessage(resources.getString(R.string.oicuw_fragment_confirmCreatedSchedule_addToCalendarDialog_successContent))
                .setPositiveButton(resources.getString(R.string.oicuw_okButton_text)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(false)
                .create()
        alertDialog.show()
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.oicuw_intuitBlue))
    }

    /**
     * Sets the state to FAILURE before showing the dialog, so later resumes keep showing it until
     * the user taps OK.
     */
    private fun onAddEventFailure() {
        currAddToCalendarState = AddToCalendarState.ADD_TO_CALENDAR_FAILURE
        // Alert user that failed to add event to calendar
        val alertDialog = AlertDialog.Builder(requireContext())
                .setTitle(resources.getString(R.string.oicuw_fragment_confirmCreatedSchedule_addToCalendarDialog_failureTitle))
                .setMessage(resources.getString(R.string.oicuw_fragment_confirmCreatedSchedule_addToCalendarDialog_failureContent))
                .setPositiveButton(resources.getString(R.string.oicuw_okButton_text)) { dialog, _ ->
                    currAddToCalendarState = AddToCalendarState.NOT_TAPPED
                    // Because the dialog is not cancelable, this button is its only way out, so
                    // the FAILURE state is cleared only here.
                    dialog.dismiss()
                }
                .setCancelable(false)
                .create()
        alertDialog.show()
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.oicuw_intuitBlue))
    }

    /**
     * ANDs the grant check over every id, so one missing permission triggers a request for all of
     * them; an empty list counts as granted. It is called only with READ_CALENDAR, and the request
     * code ties the answer back to onRequestPermissionsResult.
     */
    private fun checkPermission(vararg permissionsId: String) {
        var permissions = true
        for (p in permissionsId) {
            permissions = permissions && ContextCompat.checkSelfPermission(requireContext(), p) == PackageManager.PERMISSION_GRANTED
        }
        if (!permissions) {
            requestPermissions(permissionsId, readCalendarRequestCode)
        } else {
            // User has granted permission to read calendar
            // Check if event exists
            confirmCreatedScheduleFragmentDataBridge?.let { dataBridge ->
                if (dataBridge.checkEventExists()) {
                    onAddEventFailure()
                } else {
                    currAddToCalendarState = AddToCalendarState.ADD_TO_CALENDAR_SUCCESS
                    confirmCreatedScheduleFragmentEventCallback?.addToCalendarButtonTapped()
                }
            }
        }
    }

    // Checks on resume whether the event was added to the calendar after "Add to Calendar" was tapped
    private fun onAddEventAttempt() {
        try {
            // Success needs both the event to be found and the state to be SUCCESS. Trace: state
            // SUCCESS with the event present shows the success dialog, state SUCCESS with no event
            // shows the failure dialog, and state NOT_ADDED_TO_CALENDAR shows the failure dialog
            // even when the event exists.
            if (confirmCreatedScheduleFragmentDataBridge?.checkEventExists() == true &&
                    currAddToCalendarState == AddToCalendarState.ADD_TO_CALENDAR_SUCCESS) {
                onAddEventSuccess()
                // The state is reset after the success dialog so that later resumes don't show it
                // again.
                currAddToCalendarState = AddToCalendarState.NOT_TAPPED
            } else {
                // Event doesn't exist or user hasn't granted permission to add events
                onAddEventFailure()
            }
        } catch (e: Exception) {
            // Any exception from the bridge is logged with its message, which becomes the text
            // "null" when there is none, and is then handled as a failure.
            WidgetLogger.logWarn(
                    "UNABLE_TO_ADD_EVENT_TO_CALENDAR",
                    mapOf(
                            "Message" to e.message.toString()
                    )
            )
            onAddEventFailure()
        }
    }
}
