/*
 * Holds the string vocabulary for analytics beacons: enums whose rawValue is the exact text sent
 * as a property key or value, a helper that joins an object and an action into an event segment,
 * and two shared base property maps. The enum constant names are only Kotlin identifiers; what
 * reaches a beacon is rawValue, which often differs, for example objectDetail becomes
 * object_detail.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.analytics

object AnalyticsConstants {
    /**
     * Property names for beacon maps; several are renamed on the wire, for example beaconName
     * emits name and clientTimezone emits appointment_client_timezone.
     */
    internal enum class Keys(val rawValue: String) {
        action(rawValue = "action"),
        objectName(rawValue = "objectName"),
        screen("screen"),
        objectDetail(rawValue = "object_detail"),
        uiAction(rawValue = "ui_action"),
        uiObject(rawValue = "ui_object"),
        uiObjectDetail(rawValue= "ui_object_detail"),
        uiAccessPoint(rawValue = "ui_access_point"),
        errorCode(rawValue = "error_code"),
        category(rawValue = "category"),
        flow(rawValue = "flow"),
        beaconName(rawValue = "name"),
        beaconObject(rawValue = "object"),
        beaconPurpose(rawValue = "purpose"),
        scopeArea(rawValue = "scope_area"),
        version(rawValue = "version"),
        appointmentType(rawValue = "appointment_type"),
        defaultAppointmentDate(rawValue = "default_appointment_date"),
        defaultAppointmentTime(rawValue = "default_appointment_time"),
        customAppointmentDate(rawValue = "custom_appointment_date"),
        customAppointmentTime(rawValue = "custom_appointment_time"),
        appointmentDaysDifference(rawValue = "appointment_days_difference"),
        clientTimezone(rawValue = "appointment_client_timezone"),
        appointmentReminderChecked(rawValue = "appointment_reminder"),
        uiOptionDetail(rawValue = "ui_option_detail"),
        buttonType(rawValue = "button_type"),
        eventSenderXrefId(rawValue = "event_sender_xref_id"),
        contactChannelsDisplayed(rawValue = "contact_channels_displayed"),
        caseNumber(rawValue = "case_number"),
        appointmentId(rawValue = "appointment_id"),
        nearestAvailableDate(rawValue = "nearest_available_date"),
        numDaysAvailabale(rawValue = "num_days_available"),
        numSlotsOnNearestDate(rawValue = "num_slots_on_nearest_date"),
        numSlotsAvailable(rawValue = "num_slots_available"),
        eventSenderName(rawValue = "event_sender_name"),
        eventSenderVersion(rawValue = "event_sender_version"),
        eventSenderPurpose(rawValue = "event_sender_purpose"),
        eventSenderWorkFlowId(rawValue = "event_sender_workflow_id")
    }

    /**
     * Mixed property values; contactUs and eventSenderNameValue are the scope and sender name used
     * by both base maps below.
     */
    internal enum class Values(val rawValue: String) {
        termsOfUse("terms_of_use"),
        widgetName("one_intuit_contact_us_android"),
        scheduleAppointment(rawValue = "schedule_appointment"),
        selectTimeSlot("choose_date_time_screen"),
        task("task"),
        appointment("appointment"),
        contactUs("contact_us"),
        updatePhoneNumber("update_phone_number"),
        callbackForm("callback_form"),
        callback("callback"),
        chat("chat"),
        videoMeeting("videoMeeting"),
        care("care"),
        eventSenderNameValue("one-intuit-contact-us/connect-to-expert"),
        contactUsFlow("contact_us_flow"),
        callbackConfirmation("callback_confirmation")
    }

    /**
     * Emitted as default or custom; Keys has parallel default_ and custom_ keys for appointment
     * date and time.
     */
    internal enum class AppointmentType (val rawValue: String) {
        defaultType(rawValue = "default"),
        customType(rawValue = "custom")
    }

    internal enum class ObjectValues(val rawValue: String) {
        content("content"),
        schedule("schedule")
    }

    /**
     * UI-level verbs, including checked and unchecked for checkboxes; ActionValues below is a
     * separate set, and both emit viewed.
     */
    internal enum class UiActionValues(val rawValue: String) {
        clicked("clicked"),
        viewed("viewed"),
        selected("selected"),
        checked("checked"),
        unchecked("unchecked")
    }

    internal enum class ActionValues(val rawValue: String) {
        viewed("viewed"),
        engaged("engaged"),
        failed("failed"),
        requested("requested")
    }

    internal enum class UiObjectValues(val rawValue: String) {
        message("message"),
        button("button"),
        link("link"),
        checkbox("checkbox"),
        datepicker("datepicker")
    }

    internal enum class UiAccessPointValues(val rawValue: String) {
        pageBody("page_body"),
        overlay("overlay")
    }

    internal enum class EventType(val rawValue: String) {
        engaged("engaged")
    }

    /**
     * contactConfirmation and confirmScreen both emit contact_confirmation, so a beacon carries no
     * trace of which constant produced it.
     */
    internal enum class ScreenValues(val rawValue: String) {
        question("question"),
        channelOptions("channel_options"),
        contactConfirmation("contact_confirmation"),
        cancel("cancel"),
        updateDateTime("update_date_time"),
        questionIntentTiles("question_intent_tile"),
        intentTiles("intent_tile"),
        confirmScreen("contact_confirmation"),
        unavailableScreen("experts_unavailable")
    }

    /**
     * Joins the two parts with a colon, so generateEventSeg("content", "viewed") returns
     * content:viewed, the same text as EventContentValues.contentViewed.
     */
    fun generateEventSeg(beaconObject: String, action: String): String {
        return "$beaconObject:$action"
    }

    internal enum class ObjectDetailValues(val rawValue: String) {
        contactUsFlow("contact_us_flow"),
        callbackForm("callback_form"),
        callbackConfirmation("callback_confirmation"),
        schedulingForm("scheduling_form"),
        schedulingConfirmation("scheduling_confirmation"),
        appointmentCancel("appointment_cancel"),
        appointmentCancelConfirmation("appointment_cancel_confirmation"),
        appointmentDateTimeUpdate("appointment_date_time_update"),
        chatForm("chat_form"),
        videoMeetingConfirmation("videomeeting_confirmation"),
        videoMeetingForm("videomeeting_form")
    }

    /**
     * Some raw values contain spaces, such as calendar date and parts of the day, and the five
     * event...UIObjectDetails entries emit the same strings as DiwmTilesValues.
     */
    internal enum class UiObjectDetailValues(val rawValue: String) {
        helpInEs("help_in_es"),
        helpInEn("help_in_en"),
        callback("callback"),
        callbackFormSubmit("callback_form_submit"),
        navigationAcknowledged("navigation_acknowledged"),
        appointmentChannel("appointment_channel"),
        calendarDate("calendar date"),
        time("time"),
        partsOfTheDay("parts of the day"),
        beaconContinue("continue"),
        schedulingFormSubmit("scheduling_form_submit"),
        cancelCall("cancel_call"),
        doNotCancelCall("do_not_cancel_call"),
        appointmentDateTimeUpdate("appointment_date_time_update"),
        cancel("cancel"),
        chat("chat"),
        chatFormSubmit("chat_form_submit"),
        videoMeeting("videoMeeting"),
        videoMeetingFormSubmit("videomeeting_form_submit"),
        eventProductUIObjectDetails("product-support"),
        eventBookkeepingUIObjectDetails("bookkeeping-guidance"),
        eventSetupHelpUIObjectDetails("setup-help"),
        eventPayrollHelpUIObjectDetails("payroll-help"),
        eventSomethingElseUIObjectDetails("something-else")
    }

    /**
     * Raw values are uppercase, unlike the snake_case used by the other enums.
     */
    internal enum class ButtonTypeValues(val rawValue: String) {
        scheduleAppointment("SCHEDULE_APPOINTMENT"),
        chooseAnotherSlot("CHOOSE_ANOTHER_SLOT")
    }


    /**
     * Has no rawValue, unlike most enums here, and is public while every other nested enum is
     * internal.
     */
    enum class ScheduleSelectionType{
        dateSelected,
        timeSelected,
        partsOfTheDaySelected
    }

    /**
     * Raw values are capitalised, such as Morning, unlike the lowercase values elsewhere.
     */
    internal enum class PartsOfTheDayValues(val rawValue: String){
        morning("Morning"),
        afternoon("Afternoon"),
        evening("Evening")
    }

    /**
     * Carries no rawValue, so it supplies only the constant itself rather than beacon text.
     */
    internal enum class ConfirmCreatedScheduleBottomSheetButtonType{
        chooseADifferentDateOrTime,
        updateYourPhoneNumber,
        cancelAppointment
    }

    /**
     * Precomputed object:action segments, equal to what generateEventSeg builds from content with
     * viewed or engaged.
     */
    internal enum class EventContentValues(val rawValue: String){
        contentViewed("content:viewed"),
        contentEngaged("content:engaged")
    }

    internal enum class DiwmTilesValues(val rawValue: String){
        bookkeepingGuidance("bookkeeping-guidance"),
        productSupport("product-support"),
        setupHelp("setup-help"),
        payrollHelp("payroll-help"),
        somethingElse("something-else")
    }

    /**
     * One mutable map shared by every user of this object, so entries one caller adds or changes
     * persist for all later reads; it starts with the scope area, the sender name and sender
     * version 6.25.0.
     */
    val baseBeaconProperties = mutableMapOf<String,Any>(
        Keys.scopeArea.rawValue to Values.contactUs.rawValue,
        Keys.eventSenderName.rawValue to Values.eventSenderNameValue.rawValue,
        Keys.eventSenderVersion.rawValue to "6.25.0"
    )

    /**
     * Also shared and mutable; unlike baseBeaconProperties it has a sender purpose entry instead
     * of a sender version.
     */
    val baseDIWMBeaconProperties = mutableMapOf<String,Any>(
        Keys.scopeArea.rawValue to Values.contactUs.rawValue,
        Keys.eventSenderName.rawValue to Values.eventSenderNameValue.rawValue,
        Keys.eventSenderPurpose.rawValue to Values.care
    )
}
