/*
 * Holds the fields read from a scanned ID card, built from a scanner's key–value map, copied from
 * another model or restored from a Parcel. Every getter trims its value and turns null into an
 * empty string, so the other methods, the Parcel writer and the copy constructor see only
 * non-null, trimmed text. The map constructor drops the scanner's missing-value markers, joins the
 * two address lines and splits a nine-digit ZIP. The display methods build name, address and date
 * strings, with getDateFormat deciding whether an eight-digit date is month-first or year-first
 * before getFormattedDate rewrites it as MM/DD/YYYY.
 */
package com.intuit.turbotax.mobile.driverslicense.model

import android.os.Parcel
import android.os.Parcelable
import com.intuit.turbotaxuniversal.appshell.utils.isNotEmpty
import org.apache.commons.lang3.StringUtils

class IDCardPersonScanModel() : Parcelable {

    /**
     * Format tags returned by getDateFormat and matched by getFormattedDate; they are instance
     * fields, not constants, so each model carries its own copy.
     */
    @JvmField
    val DATE_MMDDYYYY = "MDY"
    @JvmField
    val DATE_YYYYMMDD = "YMD"
    @JvmField
    val DATE_INVALID = "Invalid"

    /**
     * Reads go through retValue, so a null or padded value comes back as a trimmed string, empty
     * when unset.
     */
    var documentType: String? = null
        get() = retValue(field)

    var firstName: String? = null
        get() = retValue(field)

    var middleName: String? = null
        get() = retValue(field)

    var lastName: String? = null
        get() = retValue(field)

    var suffix: String? = null
        get() = retValue(field)

    var birthDate: String? = null
        get() = retValue(field)

    var gender: String? = null
        get() = retValue(field)

    var addressStreet: String? = null
        get() = retValue(field)

    var addressCity: String? = null
        get() = retValue(field)

    var addressState: String? = null
        get() = retValue(field)

    var addressZip: String? = null
        get() = retValue(field)

    var addressZipPlusFour: String? = null
        get() = retValue(field)

    var driversLicense: String? = null
        get() = retValue(field)

    var issueDate: String? = null
        get() = retValue(field)

    var expirationDate: String? = null
        get() = retValue(field)

    var idIssueCountry: String? = null
        get() = retValue(field)

    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
    }

    /**
     * Each value is read through the other model's getter, so the copy holds trimmed, non-null
     * strings even where the source held null.
     */
    constructor(other: IDCardPersonScanModel) : this() {
        documentType = other.documentType
        firstName = other.firstName
        middleName = other.middleName
        lastName = other.lastName
        suffix = other.suffix
        birthDate = other.birthDate
        gender = other.gender
        addressStreet = other.addressStreet
        addressCity = other.addressCity
        addressState = other.addressState
        addressZip = other.addressZip
        addressZipPlusFour = other.addressZipPlusFour
        driversLicense = other.driversLicense
        issueDate = other.issueDate
        expirationDate = other.expirationDate
        idIssueCountry = other.idIssueCountry
    }

    /**
     * Keys the scanner leaves out come back as null from the map and stay null here;
     * idIssueCountry is not set by this constructor.
     */
    constructor(other: Map<String, String>) : this() {

        documentType = getCleanValue(other["DOCUMENT_TYPE"])
        firstName = getCleanValue(other["FIRST_NAME"])
        middleName = getCleanValue(other["MIDDLE_NAME"])
        lastName = getCleanValue(other["LAST_NAME"])
        suffix = getCleanValue(other["SUFFIX"])
        birthDate = getCleanValue(other["DOB"])
        gender = getCleanValue(other["GENDER"])
        addressStreet = buildAddress(getCleanValue(other["ADDRESS_ONE"]), getCleanValue(other["ADDRESS_TWO"]))
        addressCity = getCleanValue(other["CITY"])
        addressState = getCleanValue(other["STATE"])
        // Sets addressZip and addressZipPlusFour itself instead of returning a value, so neither
        // is assigned when the ZIP has an unexpected length.
        buildZip(getCleanValue(other["ZIP"]))
        driversLicense = getCleanValue(other["LICENSE_NUMBER"])
        issueDate = getCleanValue(other["ISSUE_DATE"])
        expirationDate = getCleanValue(other["EXPIRY_DATE"])
    }

    /**
     * Keeps only the first character of the trimmed middle name, so "Quincy" gives "Q" and a
     * one-letter name is returned unchanged.
     */
    fun getAbbreviatedMiddleName(): String {
        return when (middleName != null) {
            true -> {
                middleName!!.trim().let {
                    return@let if (it.length > 1) {
                        it.substring(0, 1)
                    } else {
                        it
                    }
                }
            }
            false -> {
                ""
            }
        }
    }

    fun isBirthDateEmpty() = !hasBirthDate()

    fun isPersonalInfoEmpty() = isNameEmpty() && !hasBirthDate() && isAddressEmpty()

    fun isNameEmpty() = !isNotEmpty(firstName) && !isNotEmpty(lastName)

    fun isAddressEmpty() = !isNotEmpty(addressStreet) && !isNotEmpty(addressCity) && !isNotEmpty(
        addressState
    ) && !isNotEmpty(addressZip)

    fun isIdNumberEmpty() = !isNotEmpty(driversLicense)

    fun isIssuanceDateEmpty() = !isNotEmpty(issueDate)

    fun isExpirationDateEmpty() = !isNotEmpty(expirationDate)

    /**
     * Joins first name, middle initial, last name and suffix with single spaces; for example John,
     * Quincy, Smith, Jr gives "John Q Smith Jr".
     */
    fun getFormattedName(): String {
        val name = StringBuilder()
        if (isNotEmpty(firstName)) {
            name.append(firstName)
        }
        // The middle initial is added only after a first name, so with no first name "Quincy
        // Smith" becomes just "Smith".
        if (name.isNotEmpty() && isNotEmpty(middleName)) {
            name.append(" ")
            name.append(getAbbreviatedMiddleName())
        }
        if (isNotEmpty(lastName)) {
            when (name.isNotEmpty()) {
                true -> {
                    name.append(" ")
                    name.append(lastName)
                }
                false -> {
                    name.append(lastName)
                }
            }
        }

        // A suffix is added only when some name part precedes it, so a lone suffix yields an empty
        // string.
        if (name.isNotEmpty() && isNotEmpty(suffix)) {
            name.append(" ")
            name.append(suffix)
        }

        return name.toString()
    }

    /**
     * Builds two lines, street then "City, ST ZIP-PLUS4"; for example "1 Main St\nSpringfield, IL
     * 62701-1234".
     */
    fun getFormattedAddress(): String {
        val address = StringBuilder()
        if (isNotEmpty(addressStreet)) {
            address.append(addressStreet)
            address.append("\n")
        }

        if (isNotEmpty(addressCity)) {
            address.append(addressCity)
            address.append(", ")
        }

        if (isNotEmpty(addressState)) {
            address.append(addressState)
            address.append(" ")
        }

        if (isNotEmpty(addressZip)) {
            address.append(addressZip)
            if (isNotEmpty(addressZipPlusFour)) {
                address.append("-")
                address.append(addressZipPlusFour)
            }
        }

        // Trimming removes the trailing space or newline, and a city with nothing after it leaves
        // "Springfield," whose comma is then dropped.
        return address.toString().trim().let{
            if(it.endsWith(",")) it.substring(0, it.length - 1) else it
        }
    }

    /**
     * Must read the sixteen strings in exactly the order writeToParcel writes them, or values land
     * in the wrong fields.
     */
    private fun readFromParcel(parcel: Parcel) {
        documentType = parcel.readString()
        firstName = parcel.readString()
        middleName = parcel.readString()
        lastName = parcel.readString()
        suffix = parcel.readString()
        birthDate = parcel.readString()
        gender = parcel.readString()
        addressStreet = parcel.readString()
        addressCity = parcel.readString()
        addressState = parcel.readString()
        addressZip = parcel.readString()
        addressZipPlusFour = parcel.readString()
        driversLicense = parcel.readString()
        issueDate = parcel.readString()
        expirationDate = parcel.readString()
        idIssueCountry = parcel.readString()
    }

    /**
     * Values pass through the getters, so a null field is written as an empty string and comes
     * back as "" after a Parcel round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(documentType)
        dest.writeString(firstName)
        dest.writeString(middleName)
        dest.writeString(lastName)
        dest.writeString(suffix)
        dest.writeString(birthDate)
        dest.writeString(gender)
        dest.writeString(addressStreet)
        dest.writeString(addressCity)
        dest.writeString(addressState)
        dest.writeString(addressZip)
        dest.writeString(addressZipPlusFour)
        dest.writeString(driversLicense)
        dest.writeString(issueDate)
        dest.writeString(expirationDate)
        dest.writeString(idIssueCountry)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Birth dates pass true so years after 2021 are rejected; an empty or malformed value gets
     * DATE_INVALID and so formats to "".
     */
    fun getFormattedBirthDate() = getFormattedDate(birthDate!!, getDateFormat(birthDate!!, true))
    fun getFormattedIssuanceDate() = getFormattedDate(issueDate!!, getDateFormat(issueDate!!, false))
    fun getFormattedExpiryDate() = getFormattedDate(expirationDate!!, getDateFormat(expirationDate!!, false))

    /**
     * True only when all three dates pass getDateFormat, since an invalid format makes
     * getFormattedDate return "".
     */
    fun isLicenseInfoValid(): Boolean {
           return (getFormattedBirthDate().isNotEmpty() && getFormattedExpiryDate().isNotEmpty() && getFormattedIssuanceDate().isNotEmpty())
    }

    fun clearName() {
        firstName = null
        middleName = null
        lastName = null
        suffix = null
    }

    fun clearBirthDate() {
        birthDate = null
    }

    fun clearAddress() {
        addressStreet = null
        addressCity = null
        addressState = null
        addressZip = null
        addressZipPlusFour = null
    }


    fun clearCardData() {
        driversLicense = null
        issueDate = null
        expirationDate = null
        documentType = null
    }

    fun clearPersonalInfo() {
        clearName()
        clearBirthDate()
        clearAddress()
    }

    fun hasFirstName() = isNotEmpty(firstName)

    fun hasMiddleName() = isNotEmpty(middleName)

    fun hasLastName() = isNotEmpty(lastName)

    fun hasBirthDate() = isNotEmpty(birthDate)

    fun hasAddressStreet() = isNotEmpty(addressStreet)

    fun hasAddressState() = isNotEmpty(addressState)

    fun hasAddressZip() = isNotEmpty(addressZip)

    fun hasAddressCity() = isNotEmpty(addressCity)

    // Name, birth date and the whole address are needed to fill the person's profile.
    fun hasRequiredData() = hasFirstName() && hasLastName() && hasBirthDate() && hasAddressStreet() &&
        hasAddressCity() && hasAddressState() && hasAddressZip()

    /**
     * Accepts only eight characters; callers here always pass true or false for isDOB, because the
     * year checks unwrap it.
     */
    fun getDateFormat(date: String, isDOB: Boolean?): String {

        if (isNotEmpty(date) && date.length == 8) {
            try {
                val monthLong = date.substring(0, 2).toInt()
                // If the first two digits cannot be a month the date is taken as YYYYMMDD, for
                // example "19850312" gives year 1985, month 03, day 12.
                if (1 > monthLong || 12 < monthLong) {
                    date.substring(0, 4).toInt().let {
                        // Years below 1899 are always rejected, and for birth dates so are years
                        // above 2021.
                        if ((isDOB!! && it > 2021) || it < 1899) {
                            return DATE_INVALID
                        }
                    }
                    val month = date.substring(4, 6).toInt()
                    if (month < 1 || month > 12) {
                        return DATE_INVALID
                    }
                    val day = date.substring(6, 8).toInt()
                    if (day > 31) {
                        return DATE_INVALID
                    }
                    return DATE_YYYYMMDD

                } else {
                    // Month-first path: "03121985" checks day 12 and year 1985 and returns
                    // DATE_MMDDYYYY; the month itself was already checked above.
                    date.substring(2, 4).toInt().let {
                        if (it > 31) {
                            return DATE_INVALID
                        }
                    }
                    date.substring(4, 8).toInt().let {
                        if ((isDOB!! && it > 2021) || it < 1899) {
                            return DATE_INVALID
                        }
                    }
                    return DATE_MMDDYYYY
                }
            } catch (e: NumberFormatException) {
                // Non-digit characters in any part make toInt throw, which is reported as an
                // invalid date.
                return DATE_INVALID
            }
        }
        return DATE_INVALID
    }

    /**
     * Both known formats are rewritten as MM/DD/YYYY, so "19850312" with DATE_YYYYMMDD and
     * "03121985" with DATE_MMDDYYYY both give "03/12/1985".
     */
    fun getFormattedDate(date: String, dateFormat: String): String {
        return when (isNotEmpty(date)) {
            true -> {
                when {
                    StringUtils.equals(dateFormat, DATE_MMDDYYYY) -> {
                        date.let {
                            "${it.substring(0, 2)}/${it.substring(2, 4)}/${it.substring(4, 8)}"
                        }
                    }

                    StringUtils.equals(dateFormat, DATE_YYYYMMDD) -> {
                        date.let {
                            "${it.substring(4, 6)}/${it.substring(6, 8)}/${it.substring(0, 4)}"
                        }
                    }

                    else -> {
                        ""
                    }
                }
            }
            false -> {
                ""
            }
        }
    }

    // "NONE" and "unavl" from the scanner mean the value is missing
    private fun getCleanValue(value: String?): String? {
        return if ("NONE" == value || "unavl".equals(value, true)) null else value
    }

    /**
     * Joins the two lines with a space and returns "" rather than null when both are blank, so
     * addressStreet is then empty.
     */
    private fun buildAddress(address1: String?, address2: String?): String {
        var address = ""
        if (address1.isNullOrBlank().not() && getCleanValue(address1).isNullOrBlank().not()) {
            address = "$address1"
        }

        // With only the second line present the result starts with a space, which the
        // addressStreet getter trims away.
        if (address2.isNullOrBlank().not() && getCleanValue(address2).isNullOrBlank().not()) {
            address = "$address $address2"
        }

        return address

    }

    /**
     * Spaces are removed first, so "12345 6789" becomes "123456789" and splits into ZIP "12345"
     * and plus-four "6789".
     */
    private fun buildZip(zip: String?) {
        zip?.replace(" ", "")?.let {
            if (isNotEmpty(it)) {
                if (it.length == 5) {
                    addressZip = it
                } else if (it.length == 9) {
                    addressZip = it.substring(0, 5)
                    // An all-zero plus-four is treated as absent and leaves addressZipPlusFour
                    // unset.
                    it.substring(5, 9).let { lastFour ->
                        if (lastFour != "0000") {
                            addressZipPlusFour = lastFour
                        }
                    }
                }
            }

        }
    }

    // Trimmed value, or an empty string when unset
    private fun retValue(value: String?): String {
        return value?.trim() ?: ""
    }

    /**
     * Named CREATOR so the companion is exposed as the static field that Android's Parcelable
     * lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<IDCardPersonScanModel> {
        // The AAMVA subfile types of a driver's licence and of a state ID card
        private const val DOCUMENT_TYPE_DRIVERS_LICENSE = "DL"
        private const val DOCUMENT_TYPE_STATE_ID = "ID"

        // The card part of a person's scan, as sent to the GTKM flow.
        @JvmStatic
        fun buildIDCard(model: IDCardPersonScanModel): IDCardData {
            val type = model.documentType
            // The two type flags come from comparing documentType with the licence and state-ID
            // codes, the dates are empty strings when invalid, and the last flag is true for any
            // non-empty type.
            return IDCardData(
                type == DOCUMENT_TYPE_DRIVERS_LICENSE,
                type == DOCUMENT_TYPE_STATE_ID,
                model.driversLicense,
                model.getFormattedIssuanceDate(),
                model.getFormattedExpiryDate(),
                !type.isNullOrEmpty()
            )
        }

        /**
         * Delegates to the Parcel constructor, which reads fields in writeToParcel's order.
         */
        override fun createFromParcel(source: Parcel): IDCardPersonScanModel {
            return IDCardPersonScanModel(source)
        }

        override fun newArray(size: Int): Array<IDCardPersonScanModel?> {
            return arrayOfNulls(size)
        }
    }

}
