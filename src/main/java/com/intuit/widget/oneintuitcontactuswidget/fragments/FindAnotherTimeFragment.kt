/*
 * Shows a full-screen dialog where the user picks another appointment date on a calendar, then a
 * part of the day and a time slot. Slot data comes from the data bridge. Each emission of its
 * available-slots LiveData rebuilds a map of slots by date, marks the calendar and fills three
 * time-of-day buckets through updateCalendarView and populateSelectedDateSlots. Date taps and time
 * taps each pick a slot, show its date and time and hand it to the bridge with setSlot, while tab
 * changes only swap the bucket shown. Analytics go to the event callback, or to the bridge's
 * beacon methods when that call yields null and the bridge is a ConnectionsViewModel.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.intuit.uicomponents.IDSBaseDesignData
import com.intuit.uicomponents.IDSButton
import com.intuit.widget.oneintuitcontactuswidget.datamodels.Slot
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics.AnalyticsConstants
import com.intuit.widget.oneintuitcontactuswidget.foundation.utils.CustomDateFormatter
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R
import com.intuit.widget.oneintuitcontactuswidget.viewmodels.ConnectionsViewModel
import com.prolificinteractive.materialcalendarview.CalendarDay
import org.threeten.bp.LocalDate
import java.text.SimpleDateFormat

class FindAnotherTimeFragment() :
    DialogFragment(), OnCalendarDateSelectedListener, TimeSlotsAdapter.TimeSlotsClickListener {

    var createScheduleFragmentDataBridge: CreateScheduleFragmentDataBridge? = null
    var findAnotherTimeFragmentEventCallback: FindAnotherTimeFragmentEventCallback? = null

    lateinit var calendar: CalendarWrapper
    /**
     * Formatted start time of the slot last shown as chosen. It is written on date taps, time taps
     * and the initial refresh.
     */
    var localTime: String? = null
    var localDate: LocalDate? = null
    var listOfAvailableSlots: List<Slot>? = null
    /**
     * Slots grouped by calendar date, built by the bridge's timeSlotsByDate. Its per-date list
     * order is what the tab buckets and onTimeSlotClick index into.
     */
    var mapOfTimesSlotsByDate: Map<LocalDate, List<Slot>>? = null
    /**
     * The bridge's selected slot, captured at each slot emission. It is only used by the non-user
     * refresh in updateCalendarView to redisplay that slot.
     */
    var selectedSlot: Slot? = null
    lateinit var timeOfDayTab: TabLayout
    lateinit var timeSlotsAdapter: TimeSlotsAdapter
    /**
     * Formatted time labels for the current date, split by part of the day.
     * populateSelectedDateSlots replaces all three lists on each refresh.
     */
    var slotsInMorning: ArrayList<String> = ArrayList()
    var slotsInAfternoon: ArrayList<String> = ArrayList()
    var slotsInEvening: ArrayList<String> = ArrayList()

    /**
     * When the system recreates the fragment it uses the no-argument constructor, so both
     * references are null after such a recreation. Every use of them below is null-safe, so the
     * screen then shows no slots and sends no events.
     */
    constructor(
        createScheduleFragmentDataBridge: CreateScheduleFragmentDataBridge?,
        findAnotherTimeFragmentEventCallback: FindAnotherTimeFragmentEventCallback? = null,
    ) : this() {
        this.createScheduleFragmentDataBridge = createScheduleFragmentDataBridge
        this.findAnotherTimeFragmentEventCallback = findAnotherTimeFragmentEventCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting style for full screen
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(
            R.layout.oicuw_find_another_time_fragment_layout,
            container,
            false
        )

        val continueButton =
            view.findViewById<View>(R.id.findAnotherTimeScreenContinueButton) as? IDSButton
        val dismissButton = view.findViewById<View>(R.id.findAnotherTimeDismissButton) as? AppCompatImageView
        val apptScheduleTextView =
            view.findViewById(R.id.findAnotherTimeAvailableAppointmentSlotsTextView) as TextView?

        apptScheduleTextView?.let {
            // Before the observer below fills the map and date, this lookup finds nothing and the
            // label shows 0 appointments.
            val numberOfAppointments = mapOfTimesSlotsByDate?.get(localDate)?.size ?: 0
            it.text = getString(
                R.string.oicuw_findAnotherTimeNofAppointmentsText,
                numberOfAppointments
            )
        }

        createScheduleFragmentDataBridge?.let {
            // LiveData delivers to this observer only once the view lifecycle is started, which is
            // after onCreateView has assigned timeOfDayTab and timeSlotsAdapter.
            // updateCalendarView needs both of them.
            it.getAvailableSlots().observe(viewLifecycleOwner) { list ->
                listOfAvailableSlots = list
                selectedSlot = createScheduleFragmentDataBridge?.getSelectedSlot()?.value
                mapOfTimesSlotsByDate =
                    listOfAvailableSlots?.let {
                        createScheduleFragmentDataBridge?.timeSlotsByDate(
                            it
                        )
                    }
                // The calendar starts on the day of the bridge's selected slot, or has no initial
                // date when there is no such slot.
                localDate = selectedSlot?.let { CustomDateFormatter.getFormattedDate(it.startDate) }
                calendar = view.findViewById(R.id.findAnotherTimeCalendarWrapper)
                calendar.setInitialSelectedDate(localDate)
                mapOfTimesSlotsByDate?.let { calendar.setDisabledDays(it) }

                // The calendar can be scrolled up to the latest date that has slots, or only to
                // today when no slot date is later than today.
                val lastDate = findDateOfLastAvailableSlot()
                val lastLocalDate = LocalDate.of(lastDate.year, lastDate.month, lastDate.dayOfMonth)
                calendar.setDisplayRange(lastLocalDate)

                // Passing false keeps the previously selected slot on screen instead of jumping to
                // the first slot of that day.
                updateCalendarView(localDate, view, false)
            }
        }
        val idsColor = activity?.let { IDSBaseDesignData.getThemedColor(it, R.attr.ids_ProductColor) }

        timeOfDayTab = view.findViewById(R.id.findAnotherTimeTab)
        idsColor?.let { timeOfDayTab.setSelectedTabIndicatorColor(it) }
        val timeSlotsRecyclerView = view.findViewById(R.id.findAnotherTimeScreenRecyclerView) as RecyclerView?

        timeSlotsRecyclerView?.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        timeSlotsAdapter = TimeSlotsAdapter(
            ArrayList(), this
        )

        timeSlotsRecyclerView?.adapter = timeSlotsAdapter

        timeOfDayTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Tab positions 0, 1 and 2 map to the morning, afternoon and evening buckets.
                    // onTimeSlotClick relies on the same order to compute list offsets.
                    when (it.position) {
                        0 -> {
                            timeSlotsAdapter.updateSlots(slotsInMorning)
                            compatibleScheduleSelected(AnalyticsConstants.PartsOfTheDayValues.morning.rawValue, AnalyticsConstants.ScheduleSelectionType.partsOfTheDaySelected)
                        }
                        1 -> {
                            timeSlotsAdapter.updateSlots(slotsInAfternoon)
                            compatibleScheduleSelected(AnalyticsConstants.PartsOfTheDayValues.afternoon.rawValue, AnalyticsConstants.ScheduleSelectionType.partsOfTheDaySelected)
                        }
                        2 -> {
                            timeSlotsAdapter.updateSlots(slotsInEvening)
                            compatibleScheduleSelected(AnalyticsConstants.PartsOfTheDayValues.evening.rawValue, AnalyticsConstants.ScheduleSelectionType.partsOfTheDaySelected)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Continue only logs and dismisses. Any slot the user chose has already reached the bridge
        // through setSlot.
        continueButton?.setOnClickListener {
            compatibleContinueButtonTapped()
            dismiss()
        }

        dismissButton?.setOnClickListener {
            compatibleCloseButtonTapped()
            dismiss()
        }

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The flow name is read from the fragment arguments. A "schedule viewed" event is sent
        // only when that argument is present.
        val ownerFlow = arguments?.get(AnalyticsConstants.Keys.flow.rawValue) as String?

        ownerFlow?.let {
            findAnotherTimeFragmentEventCallback?.appointmentScheduleViewed(it)
                ?: (createScheduleFragmentDataBridge as? ConnectionsViewModel)?.beaconAppointmentScheduleViewed(it)
        }
    }

    /**
     * In these helpers, the elvis sends the beacon only when the callback call evaluates to null,
     * as it does when no callback was given. The beacon also requires the bridge to be a
     * ConnectionsViewModel, otherwise nothing is sent.
     */
    private fun compatibleCloseButtonTapped() {
        findAnotherTimeFragmentEventCallback?.closeButtonTapped() ?: (createScheduleFragmentDataBridge as? ConnectionsViewModel)?.beaconCancelDTUpdateButtonClicked()
    }

    private fun compatibleContinueButtonTapped() {
        findAnotherTimeFragmentEventCallback?.continueButtonTapped() ?: (createScheduleFragmentDataBridge as? ConnectionsViewModel)?.beaconScheduleContinueButtonTapped()
    }

    private fun compatibleScheduleSelected(selectedValue: String, selectionType: AnalyticsConstants.ScheduleSelectionType) {
        findAnotherTimeFragmentEventCallback?.scheduleSelected(selectedValue, selectionType) ?: (createScheduleFragmentDataBridge as? ConnectionsViewModel)?.beaconScheduleSelected(selectedValue, selectionType)
    }

    private fun findDateOfLastAvailableSlot(): LocalDate {
        // Starts from today and keeps any later key. For example, keys of yesterday and of five
        // days ahead yield five days ahead, while an empty or null map yields today.
        var lastDate = LocalDate.now()
        mapOfTimesSlotsByDate?.forEach { (localDate, _) ->
            if (localDate.isAfter(lastDate)) {
                lastDate = localDate
            }
        }
        return lastDate
    }

    /**
     * Refreshes the slot count, the chosen date-time text and the buckets for the given date. With
     * dateSelected true, the first slot of that date becomes the chosen slot. With false, the
     * stored selectedSlot is redisplayed only if it falls on that date.
     */
    fun updateCalendarView(localDate: LocalDate?, root: View?, dateSelected: Boolean) {
        val selectedDateTextView =
            root?.findViewById(R.id.findAnotherTimeAvailableDateTimeTextView) as TextView?
        val apptScheduleTextView =
            root?.findViewById(R.id.findAnotherTimeAvailableAppointmentSlotsTextView) as TextView?

        val sameDaySlots = mapOfTimesSlotsByDate?.get(localDate)
        val numberOfAppointments = sameDaySlots?.size ?: 0

        apptScheduleTextView?.text = getString(
            R.string.oicuw_findAnotherTimeNofAppointmentsText,
            numberOfAppointments
        )

        if (dateSelected) {
            // A date tap always selects the day's first slot. setSlot receives null when the date
            // has no entry in the map.
            val slot = sameDaySlots?.get(0)
            val startTime = slot?.startDate
            selectedDateTextView?.text = startTime?.let {
                CustomDateFormatter.getFormattedDateAndTimeWithYear(
                    it
                )
            }
            localTime = startTime?.let { CustomDateFormatter.getFormattedTime(it) }
            createScheduleFragmentDataBridge?.setSlot(slot)
        } else {
            // If selectedSlot is not among this date's slots, the date-time text and localTime are
            // left unchanged.
            val selectedTime = selectedSlot?.startDate
            sameDaySlots?.forEach {
                if (it.startDate == selectedTime) {
                    selectedDateTextView?.text = CustomDateFormatter.getFormattedDateAndTimeWithYear(
                        selectedTime
                    )
                    localTime = CustomDateFormatter.getFormattedTime(selectedTime)
                }
            }
        }

        populateSelectedDateSlots(numberOfAppointments, localDate, mapOfTimesSlotsByDate)

        // If tab 0 is already selected, select() only triggers the empty reselect handler. The
        // adapter is therefore fed the morning list explicitly on the next line.
        val tabAtZerothIndex = timeOfDayTab.getTabAt(0)
        tabAtZerothIndex?.select()
        timeSlotsAdapter.updateSlots(slotsInMorning)
    }

    /**
     * Buckets each slot of the date by the hour of its start time. Each bucket keeps the slots in
     * the map's list order. onTimeSlotClick assumes the day's list is in start-time order, so that
     * all morning slots precede the afternoon and evening ones, and that each slot lands in
     * exactly one bucket.
     */
    fun populateSelectedDateSlots(
        numberOfAvailableTimeSlots: Int?,
        formattedDate: LocalDate?,
        mapOfTimesSlotsByDate: Map<LocalDate, List<Slot>>?
    ) {

        val slotListForSelectedDate = mapOfTimesSlotsByDate?.get(formattedDate)
        val listOfTotalCurrentDateSlotStartData: ArrayList<String>? =
            numberOfAvailableTimeSlots?.let { ArrayList<String>(it) }
        val slotsFallingUnder12Pm: ArrayList<String> = ArrayList()
        val slotsBeteewn12And7Pm: ArrayList<String> = ArrayList()
        val slotsAfter7Pm: ArrayList<String> = ArrayList()
        slotListForSelectedDate?.let {
            for (currentDateSlot in it) {
                val startDate = currentDateSlot.startDate
                val startTime = CustomDateFormatter.getFormattedTime(startDate)
                // The formatted time is parsed back as "h:mm a" and re-rendered as "HH.mm", so
                // that "2:30 PM" becomes "14.30" and then the float 14.3. A label that fails
                // toFloatOrNull goes into no bucket.
                val sdf = SimpleDateFormat("h:mm a")
                val sdfAMPM = SimpleDateFormat("HH.mm")
                val startTime24Hr = sdfAMPM.format(sdf.parse(startTime))
                val startTimeInFloat = startTime24Hr.toFloatOrNull()

                listOfTotalCurrentDateSlotStartData?.add(startTime)

                // Morning before 12:00, afternoon before 19:00, evening after that
                startTimeInFloat?.let {
                    when {
                        // For example, 11.59 is morning, 18.45 (6:45 PM) is afternoon and 19.0
                        // (7:00 PM) is evening.
                        it < 12 -> {
                            slotsFallingUnder12Pm.add(startTime)
                        }
                        it < 19 -> {
                            slotsBeteewn12And7Pm.add(startTime)
                        }
                        else -> {
                            slotsAfter7Pm.add(startTime)
                        }
                    }
                }
            }
        }

        // These assignments replace the lists themselves, so the adapter must be handed the new
        // list again. updateCalendarView and the tab listener do that.
        slotsInMorning = slotsFallingUnder12Pm
        slotsInAfternoon = slotsBeteewn12And7Pm
        slotsInEvening = slotsAfter7Pm
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after onCreateView. It routes date taps to onDateSelected and applies whatever
        // date and map are already known. The slot observer later applies them again.
        calendar = view.findViewById(R.id.findAnotherTimeCalendarWrapper)
        calendar.onDateSelectedListener = this
        calendar.setInitialSelectedDate(localDate)
        mapOfTimesSlotsByDate?.let { calendar.setDisabledDays(it) }
    }

    override fun onDateSelected(widget: CalendarWrapper, date: CalendarDay, selected: Boolean) {
        // LocalDate.toString gives the ISO yyyy-MM-dd form for the analytics value. The selected
        // flag is ignored, so each tap is handled as a selection.
        compatibleScheduleSelected(date.toLocalDate().toString(), AnalyticsConstants.ScheduleSelectionType.dateSelected)
        this.localDate = date.toLocalDate()
        updateCalendarView(this.localDate, view, true)
    }

    override fun onTimeSlotClick(indexOfTime: Int, time: String) {
        // indexOfTime is relative to the visible bucket, so the earlier buckets' sizes are added.
        // For example, with 3 morning and 4 afternoon slots, index 1 on the evening tab maps to
        // position 8 of the day's list.
        val sizeOfPreviousSlots = when (timeOfDayTab.selectedTabPosition) {
            1 -> slotsInMorning.size
            2 -> slotsInMorning.size + slotsInAfternoon.size
            else -> 0
        }
        val rootView = (view)?.rootView
        val selectedDateTextView =
            rootView?.findViewById(R.id.findAnotherTimeAvailableDateTimeTextView) as AppCompatTextView?
        selectedDateTextView?.let {
            val selectedTime =
                mapOfTimesSlotsByDate?.get(localDate)
                    ?.get(sizeOfPreviousSlots + indexOfTime)?.startDate
            // When no slot is found at that position, the text is set to null and the label is
            // cleared.
            selectedTime?.let { startDate ->
                CustomDateFormatter.getFormattedDateAndTimeWithYear(
                    startDate
                )
            }.also { selectedDateTextView.text = it }
        }

        // The same computed position selects the slot handed to the bridge, so the label and the
        // stored slot stay in step.
        createScheduleFragmentDataBridge?.apply {
            setSlot(
                mapOfTimesSlotsByDate?.get(localDate)?.get(sizeOfPreviousSlots + indexOfTime)
            )
        }

        this.localTime = time
        compatibleScheduleSelected(time, AnalyticsConstants.ScheduleSelectionType.timeSelected)
    }

    /**
     * Shows a plain alert with a fixed message whose OK button only closes the alert. It does not
     * dismiss this fragment.
     */
    fun showCFOUpdateFailure(context: Context) {
        AlertDialog.Builder(context)
            .setMessage("This appointment is no longer available.")
            .setPositiveButton(
                context.resources.getString(R.string.oicuw_okButton_text)
            ) { dialog, which ->
                dialog.dismiss()
            }
            .create().show()
    }
}
