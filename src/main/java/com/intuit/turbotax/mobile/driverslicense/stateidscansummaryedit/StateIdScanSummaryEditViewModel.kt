/*
 * Keeps the edit state for one person's scanned ID details. Each text change arrives through
 * registerUpdate, which records the latest value per Field and revalidates every recorded value,
 * publishing the result on isFormValidLiveData. It then writes the value into the
 * IDCardPersonScanModel and sends an analytics event. personType picks the taxpayer or spouse page
 * name and event names for every analytics call. editingCompletePressed only signals completion
 * through doneEdittingLiveData.
 */
package com.intuit.turbotax.mobile.driverslicense.stateidscansummaryedit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.intuit.turbotax.mobile.driverslicense.analytics.DriversLicenseAnalyticsInterface
import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel
import com.intuit.turbotax.mobile.driverslicense.model.PersonType
import java.util.HashMap

/**
 * personScanModel is mutated in place, so any holder of the same instance sees each edit;
 * personType stays fixed for the view model's lifetime.
 */
class StateIdScanSummaryEditViewModel constructor(
        val analytics: DriversLicenseAnalyticsInterface,
        val personScanModel: IDCardPersonScanModel,
        val personType: PersonType)
    : StateIdScanSummaryEditViewModelInterface, ViewModel() {

    companion object {
        private const val EVENT_TAXPAYER_FIRST_NAME_CHANGED = "dl_input_first_name"
        private const val EVENT_SPOUSE_FIRST_NAME_CHANGED = "dl_input_first_name_spouse"
        private const val EVENT_TAXPAYER_MIDDLE_NAME_CHANGED = "dl_input_middle_name"
        private const val EVENT_SPOUSE_MIDDLE_NAME_CHANGED = "dl_input_middle_name_spouse"
        private const val EVENT_TAXPAYER_LAST_NAME_CHANGED = "dl_input_last_name"
        private const val EVENT_SPOUSE_LAST_NAME_CHANGED = "dl_input_last_name_spouse"
        private const val EVENT_TAXPAYER_BIRTHDATE_CHANGED = "dl_input_birth_date"
        private const val EVENT_SPOUSE_BIRTHDATE_CHANGED = "dl_input_birth_date_spouse"
        private const val EVENT_TAXPAYER_ADDRESS_CHANGED = "dl_input_address1"
        private const val EVENT_SPOUSE_ADDRESS_CHANGED = "dl_input_address1_spouse"
        private const val EVENT_TAXPAYER_STATE_CHANGED = "dl_input_state"
        private const val EVENT_SPOUSE_STATE_CHANGED = "dl_input_state_spouse"
        private const val EVENT_TAXPAYER_CITY_CHANGED = "dl_input_city"
        private const val EVENT_SPOUSE_CITY_CHANGED = "dl_input_city_spouse"
        private const val EVENT_TAXPAYER_ZIP_CHANGED = "dl_input_zip"
        private const val EVENT_SPOUSE_ZIP_CHANGED = "dl_input_zip_spouse"

        /**
         * Limits used by the validators: names allow up to 20 characters, address and city up to
         * 40, and a non-empty ZIP code must be exactly 5.
         */
        const val MAX_NAME_LENGTH = 20
        const val MAX_ADDRESS_LENGTH = 40
        const val MAX_CITY_LENGTH = 40
        const val MAX_ZIP_CODE_LENGTH = 5
        const val PAGE_NAME = "dl_scan_summary"
        const val PAGE_NAME_SPOUSE = "dl_scan_summary_married"
    }

    /**
     * One edit event: the field that changed and the text that replaces its stored value.
     */
    data class FieldData(val textField: Field, val text: String)

    private val doneEdittingLiveData = MutableLiveData<Unit>()
    private val isFormValidLiveData = MutableLiveData<Boolean>()
    /**
     * Latest text per field edited so far; a later update to the same field replaces the earlier
     * entry, and fields never edited are absent and so never validated.
     */
    private var changeList = HashMap<Field, String>()

    override fun getDoneEdittingLiveData() : MutableLiveData<Unit> {
        return doneEdittingLiveData
    }

    override fun isFormValidLiveData() : MutableLiveData<Boolean> {
        return isFormValidLiveData
    }

    /**
     * Rechecks every recorded field, not only the one just changed, so a field over its limit
     * keeps the form invalid until that field is corrected. For example, a recorded 21-character
     * first name keeps the result false after the city is fixed. With no recorded fields the
     * result is true, and birth date and state are never flagged.
     */
    private fun isFormValid() {
        var isFormValid = true

        for (entry in changeList) {
            val isInvalid = when (entry.key) {
                Field.FIRST_NAME -> isNameInvalid(entry.value)
                Field.MIDDLE_NAME -> isNameInvalid(entry.value)
                Field.LAST_NAME -> isNameInvalid(entry.value)
                Field.BIRTH_DATE -> false
                Field.ADDRESS -> isAddressInvalid(entry.value)
                Field.STATE -> false
                Field.CITY -> isCityInvalid(entry.value)
                Field.ZIP_CODE -> isZipCodeInvalid(entry.value)
            }
            if (isInvalid) {
                isFormValid = false
            }
        }

        isFormValidLiveData.value = isFormValid
    }

    private fun isNameInvalid(name: String) : Boolean {
        return name.length > MAX_NAME_LENGTH
    }

    private fun isAddressInvalid(address: String) : Boolean {
        return address.length > MAX_ADDRESS_LENGTH
    }

    private fun isCityInvalid(city: String) : Boolean {
        return city.length > MAX_CITY_LENGTH
    }

    /**
     * An empty ZIP is valid so the field can be cleared; otherwise only length is checked, so
     * "9410" and "941011" fail, "94101" passes, and letters are not rejected.
     */
    private fun isZipCodeInvalid(zipCode: String) : Boolean {
        return zipCode.isNotEmpty() && zipCode.length != MAX_ZIP_CODE_LENGTH
    }

    override fun registerUpdate(fieldData: FieldData) {
        changeList[fieldData.textField] = fieldData.text
        // Validation runs after the new value is stored, so it sees it; the model write below
        // still happens when the value is invalid, because validity is only published, not
        // enforced.
        isFormValid()
        // Only the field that changed is written, so each update sends one analytics event.
        updatePersonScanModel(fieldData.textField, fieldData.text)
    }

    override fun pageViewed() {
        analytics.pageViewed(getPageName(personType))
    }

    /**
     * Each branch stores the text on its matching model property and sends buttonClicked with the
     * page name and an event chosen by personType. For example, a spouse's CITY change logs
     * dl_input_city_spouse on dl_scan_summary_married.
     */
    private fun updatePersonScanModel(field: Field, data: String) {
        when (field) {
            Field.FIRST_NAME -> {
                personScanModel.firstName = data
                val event = if (isSpouse(personType)) {
                    EVENT_SPOUSE_FIRST_NAME_CHANGED
                } else {
                    EVENT_TAXPAYER_FIRST_NAME_CHANGED
                }
                analytics.buttonClicked(getPageName(personType), event)
            }
            Field.MIDDLE_NAME -> {
                personScanModel.middleName = data
                val event = if (isSpouse(personType)) {
                    EVENT_SPOUSE_MIDDLE_NAME_CHANGED
                } else {
                    EVENT_TAXPAYER_MIDDLE_NAME_CHANGED
                }
                analytics.buttonClicked(getPageName(personType), event)
            }
            Field.LAST_NAME -> {
                personScanModel.lastName = data
                val event = if (isSpouse(personType)) {
                    EVENT_SPOUSE_LAST_NAME_CHANGED
                } else {
                    EVENT_TAXPAYER_LAST_NAME_CHANGED
                }
                analytics.buttonClicked(getPageName(personType), event)
            }
            Field.BIRTH_DATE -> {
                // Slashes are dropped before storing, so "01/02/1990" becomes "01021990"; every
                // other character is kept as typed.
                val cleanedDate = data.replace("/", "")
                personScanModel.birthDate = cleanedDate
                val event = if (isSpouse(personType)) {
                    EVENT_SPOUSE_BIRTHDATE_CHANGED
                } else {
                    EVENT_TAXPAYER_BIRTHDATE_CHANGED
                }
                analytics.buttonClicked(getPageName(personType), event)
            }
            Field.ADDRESS -> {
                personScanModel.addressStreet = data
                val event = if (isSpouse(personType)) {
                    EVENT_SPOUSE_ADDRESS_CHANGED
                } else {
                    EVENT_TAXPAYER_ADDRESS_CHANGED
                }
                analytics.buttonClicked(getPageName(personType), event)
            }
            Field.STATE -> {
                personScanModel.addressState = data
                val event = if (isSpouse(personType)) {
                    EVENT_SPOUSE_STATE_CHANGED
                } else {
                    EVENT_TAXPAYER_STATE_CHANGED
                }
                analytics.buttonClicked(getPageName(personType), event)
            }
            Field.CITY -> {
                personScanModel.addressCity = data
                val event = if (isSpouse(personType)) {
                    EVENT_SPOUSE_CITY_CHANGED
                } else {
                    EVENT_TAXPAYER_CITY_CHANGED
                }
                analytics.buttonClicked(getPageName(personType), event)
            }
            Field.ZIP_CODE -> {
                personScanModel.addressZip = data
                val event = if (isSpouse(personType)) {
                    EVENT_SPOUSE_ZIP_CHANGED
                } else {
                    EVENT_TAXPAYER_ZIP_CHANGED
                }
                analytics.buttonClicked(getPageName(personType), event)
            }
        }
    }

    /**
     * SPOUSE maps to dl_scan_summary_married; every other PersonType maps to dl_scan_summary.
     */
    private fun getPageName(personType: PersonType) : String {
        return if (isSpouse(personType)) PAGE_NAME_SPOUSE else PAGE_NAME
    }

    private fun isSpouse(personType: PersonType) : Boolean {
        return personType == PersonType.SPOUSE
    }

    /**
     * Unit carries no data, so observers react only to the emission itself. LiveData's value
     * setter must be called on the main thread, which applies here and to isFormValid.
     */
    override fun editingCompletePressed() {
        doneEdittingLiveData.value = Unit
    }
}
