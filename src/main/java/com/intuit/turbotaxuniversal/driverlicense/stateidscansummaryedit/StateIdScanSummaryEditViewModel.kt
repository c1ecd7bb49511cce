/*
 * Holds the editing state behind the state ID scan summary edit screen. Each field edit arrives
 * through registerUpdate as a FieldData and is stored in changeList by field. Every stored edit is
 * then revalidated, and the result is published on isFormValidLiveData. The edit is then written
 * into the shared personScanModel, and one click beacon is sent, chosen by field and by whether
 * the person is the spouse. editingCompletePressed only emits a signal on doneEdittingLiveData,
 * and construction records a startup event.
 */
package com.intuit.turbotaxuniversal.driverlicense.stateidscansummaryedit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface
import com.intuit.turbotaxuniversal.appshell.analytics.AnalyticsUtil
import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel
import com.intuit.turbotax.mobile.driverslicense.stateidscansummaryedit.StateIdScanSummaryEditFragment
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import com.intuit.turbotax.mobile.driverslicense.model.PersonType
import com.intuit.turbotaxuniversal.logging.EventRecordLogger
import com.intuit.turbotaxuniversal.logging.Logger
import com.intuit.turbotaxuniversal.startup.StartupEvents

/**
 * personScanModel is changed in place by updatePersonScanModel, so whoever holds the same instance
 * sees each edit as it is typed.
 */
class StateIdScanSummaryEditViewModel(
    private val analytics: AnalyticsInterface,
    eventRecordLogger: EventRecordLogger,
    val personScanModel: IDCardPersonScanModel,
    val personType: PersonType
) : ViewModel() {

    /** The click beacons below are the older analytics' events, sent through its util. */
    private val analyticsUtil = AnalyticsUtil(TurboTaxUniversalApp.getInstance())

    companion object {
        const val PAGE_NAME = "dl_scan_summary"
        const val PAGE_NAME_SPOUSE = "dl_scan_summary_married"
        private const val EVENT_TAXPAYER_FIRST_NAME_CHANGED = "dl_input_first_name"
        private const val EVENT_TAXPAYER_LAST_NAME_CHANGED = "dl_input_last_name"
        private const val EVENT_TAXPAYER_MIDDLE_NAME_CHANGED = "dl_input_middle_name"
        private const val EVENT_TAXPAYER_ADDRESS_CHANGED = "dl_input_address1"
        private const val EVENT_TAXPAYER_STATE_CHANGED = "dl_input_state"
        private const val EVENT_TAXPAYER_CITY_CHANGED = "dl_input_city"
        private const val EVENT_TAXPAYER_ZIP_CHANGED = "dl_input_zip"
        private const val EVENT_TAXPAYER_BIRTHDATE_CHANGED = "dl_input_birth_date"
        private const val EVENT_SPOUSE_FIRST_NAME_CHANGED = "dl_input_first_name_spouse"
        private const val EVENT_SPOUSE_LAST_NAME_CHANGED = "dl_input_last_name_spouse"
        private const val EVENT_SPOUSE_MIDDLE_NAME_CHANGED = "dl_input_middle_name_spouse"
        private const val EVENT_SPOUSE_ADDRESS_CHANGED = "dl_input_address1_spouse"
        private const val EVENT_SPOUSE_STATE_CHANGED = "dl_input_state_spouse"
        private const val EVENT_SPOUSE_CITY_CHANGED = "dl_input_city_spouse"
        private const val EVENT_SPOUSE_ZIP_CHANGED = "dl_input_zip_spouse"
        private const val EVENT_SPOUSE_BIRTHDATE_CHANGED = "dl_input_birth_date_spouse"
        const val MAX_NAME_LENGTH = 20
        const val MAX_ADDRESS_LENGTH = 40
        const val MAX_CITY_LENGTH = 40
        const val MAX_ZIP_CODE_LENGTH = 5
    }

    /**
     * Keeps only the latest text per field: a second edit of the same field overwrites the first.
     * Fields never edited are absent and are never checked, so they count as valid.
     */
    private var changeList = HashMap<StateIdScanSummaryEditFragment.FIELD, String>()

    /**
     * Carries no data; each emission is a one-shot signal that the user pressed done.
     */
    private val _doneEdittingLiveData = MutableLiveData<Unit>()
    val doneEdittingLiveData: LiveData<Unit> = _doneEdittingLiveData

    /**
     * Holds no value until the first registerUpdate call, so observers receive nothing before the
     * first edit.
     */
    private val _isFormValidLiveData = MutableLiveData<Boolean>()
    val isFormValidLiveData: LiveData<Boolean> = _isFormValidLiveData

    init {
        eventRecordLogger.addEventRecord(StartupEvents.StartUpEventType.STATE_ID_SCAN_SUMMARY_EDIT_STATE)
    }

    /**
     * Validity is the AND over every stored edit. For example, a 21-character first name makes the
     * form invalid, and it stays invalid until that same field is edited back to 20 or fewer
     * characters. An empty changeList yields true.
     */
    private fun isFormValid() {
        var isValid = true
        changeList.forEach { (key, value) ->
            val isInvalid: Boolean = when (key) {
                StateIdScanSummaryEditFragment.FIELD.FIRST_NAME,
                StateIdScanSummaryEditFragment.FIELD.MIDDLE_NAME,
                StateIdScanSummaryEditFragment.FIELD.LAST_NAME ->{
                    isNameInvalid(value)
                }

                StateIdScanSummaryEditFragment.FIELD.ADDRESS -> {
                    isAddressInvalid(value)
                }

                StateIdScanSummaryEditFragment.FIELD.CITY -> {
                    isCityInvalid(value)
                }

                StateIdScanSummaryEditFragment.FIELD.ZIP_CODE -> {
                    isZipCodeInvalid(value)
                }

                else -> {
                    //DO nothing
                    false
                }
            }
            // Once isValid turns false it stays false, but the loop still visits every remaining
            // entry.
            isValid = isValid && !isInvalid
        }
        _isFormValidLiveData.value = isValid
    }

    private fun isNameInvalid(name: String): Boolean {
        // A 20-character name passes and a 21-character one fails; an empty name passes.
        return name.length > MAX_NAME_LENGTH
    }

    private fun isAddressInvalid(address: String): Boolean {
        return address.length > MAX_ADDRESS_LENGTH
    }

    private fun isCityInvalid(city: String): Boolean {
        return city.length > MAX_CITY_LENGTH
    }

    private fun isZipCodeInvalid(zip: String): Boolean {
        // An empty zip passes; any other zip must be exactly five characters, so "1234" and
        // "123456" fail and "12345" passes. Only the length is checked, not whether the characters
        // are digits.
        return zip.isNotEmpty() && zip.length != MAX_ZIP_CODE_LENGTH
    }

    /**
     * Each call stores the edit, recomputes validity, then writes the edited field into the
     * model, even when the form is invalid.
     */
    fun registerUpdate(fieldData: FieldData) {
        Logger.i(Logger.Type.CONSOLE, "editviewmodel", "register update: $fieldData")
        // The edit is stored before validation runs so the new value is part of the check.
        changeList[fieldData.textField] = fieldData.text
        isFormValid()
        // Only the edited field is applied, so one keystroke sends one analytics event.
        updatePersonScanModel(fieldData.textField, fieldData.text)
    }

    /**
     * Maps each field to its model property and its beacon. STATE and BIRTH_DATE are written and
     * tracked here, but isFormValid never validates them. Any field not listed reaches the else
     * branch, which writes nothing and sends no event.
     */
    private fun updatePersonScanModel(field: StateIdScanSummaryEditFragment.FIELD, data: String) {
        when (field) {
            StateIdScanSummaryEditFragment.FIELD.FIRST_NAME -> {
                personScanModel.firstName = data
                val eventName = when(isSpouse(personType)){
                    true -> EVENT_SPOUSE_FIRST_NAME_CHANGED
                    else -> EVENT_TAXPAYER_FIRST_NAME_CHANGED
                }
                analyticsUtil.trackEvent("click", buildBeacon(eventName, getPageName(personType)))
            }

            StateIdScanSummaryEditFragment.FIELD.LAST_NAME -> {
                personScanModel.lastName = data
                val eventName = when(isSpouse(personType)){
                    true -> EVENT_SPOUSE_LAST_NAME_CHANGED
                    else -> EVENT_TAXPAYER_LAST_NAME_CHANGED
                }

                analyticsUtil.trackEvent("click", buildBeacon(eventName, getPageName(personType)))
            }

            StateIdScanSummaryEditFragment.FIELD.MIDDLE_NAME -> {
                personScanModel.middleName = data
                val eventName = when(isSpouse(personType)){
                    true -> EVENT_SPOUSE_MIDDLE_NAME_CHANGED
                    else -> EVENT_TAXPAYER_MIDDLE_NAME_CHANGED
                }
                analyticsUtil.trackEvent("click", buildBeacon(eventName, getPageName(personType)))
            }

            StateIdScanSummaryEditFragment.FIELD.ADDRESS -> {
                personScanModel.addressStreet = data
                val eventName = when(isSpouse(personType)){
                    true -> EVENT_SPOUSE_ADDRESS_CHANGED
                    else -> EVENT_TAXPAYER_ADDRESS_CHANGED
                }
                analyticsUtil.trackEvent("click", buildBeacon(eventName, getPageName(personType)))
            }

            StateIdScanSummaryEditFragment.FIELD.STATE -> {
                personScanModel.addressState = data
                val eventName = when(isSpouse(personType)){
                    true -> EVENT_SPOUSE_STATE_CHANGED
                    else -> EVENT_TAXPAYER_STATE_CHANGED
                }
                analyticsUtil.trackEvent("click", buildBeacon(eventName, getPageName(personType)))
            }

            StateIdScanSummaryEditFragment.FIELD.CITY -> {
                personScanModel.addressCity = data
                val eventName = when(isSpouse(personType)){
                    true -> EVENT_SPOUSE_CITY_CHANGED
                    else -> EVENT_TAXPAYER_CITY_CHANGED
                }
                analyticsUtil.trackEvent("click", buildBeacon(eventName, getPageName(personType)))
            }

            StateIdScanSummaryEditFragment.FIELD.ZIP_CODE -> {
                personScanModel.addressZip = data
                val eventName = when(isSpouse(personType)){
                    true -> EVENT_SPOUSE_ZIP_CHANGED
                    else -> EVENT_TAXPAYER_ZIP_CHANGED
                }
                analyticsUtil.trackEvent("click", buildBeacon(eventName, getPageName(personType)))
            }

            StateIdScanSummaryEditFragment.FIELD.BIRTH_DATE -> {
                // Every slash is removed before storing, so "12/34/5678" is saved as "12345678".
                val cleansedData = data.replace("/", "")
                personScanModel.birthDate = cleansedData
                val eventName = when(isSpouse(personType)){
                    true -> EVENT_SPOUSE_BIRTHDATE_CHANGED
                    else -> EVENT_TAXPAYER_BIRTHDATE_CHANGED
                }
                analyticsUtil.trackEvent("click", buildBeacon(eventName, getPageName(personType)))
            }

            else -> {
                //do nothing
            }
        }
    }

    /**
     * The screen id in the beacon tells the spouse's summary apart from the taxpayer's.
     */
    private fun getPageName(personType: PersonType): String {
        return if(isSpouse(personType)){
            PAGE_NAME_SPOUSE
        }else{
            PAGE_NAME
        }
    }

    /**
     * Only SPOUSE counts here; every other PersonType gets the taxpayer event names and page name.
     */
    private fun isSpouse(personType: PersonType) =
        personType == PersonType.SPOUSE

    /**
     * LiveData.value may only be set on the main thread, so this must be called from the UI.
     */
    fun editingCompletePressed() {
        _doneEdittingLiveData.value = Unit
    }

    /**
     * The event name goes into the ui_element id, and event_name is always "click", matching the
     * event type passed to trackEvent.
     */
    private fun buildBeacon(eventName: String, screenName: String): Map<String, String> {
        val beacon = HashMap<String, String>()
        beacon["event.properties.ui_element.id"] = eventName
        beacon["event.screen_id"] = screenName
        beacon["event.event_name"] = "click"
        return beacon
    }

    /**
     * Pairs the edited field with its raw text, before any cleanup such as the slash removal
     * applied to birth dates.
     */
    data class FieldData(val textField: StateIdScanSummaryEditFragment.FIELD, val text: String)
}
