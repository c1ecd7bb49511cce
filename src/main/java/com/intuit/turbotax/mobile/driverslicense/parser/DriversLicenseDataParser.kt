/*
 * Parses the text of a scanned license barcode that has an AAMVA-style header. parseData finds the
 * line starting at "ANSI" and reads fixed-width codes and a subfile count from it. It then walks
 * the 10-character designators after that line and cuts each subfile's text into subFileData.
 * getScanResult takes the first DL or ID subfile and turns its elements into a map keyed by the
 * KEY_ constants. State lives on the instance, so parseData must run before getScanResult.
 */
package com.intuit.turbotax.mobile.driverslicense.parser

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import javax.inject.Inject

class DriversLicenseDataParser @Inject constructor(
    private var loggingDelegate: ILoggingDelegate
) : ScannedDataParser {

    companion object {
        /**
         * Offsets count from the "A" of "ANSI". In a header like "ANSI 123456090002", characters
         * 5..10 are the IIN, 11..12 the version, 13..14 the jurisdiction and 15..16 the count, so
         * a usable header needs 17 characters.
         */
        private const val IIN_Code_Index_In_Header = 5
        private const val IIN_Code_Length = 6
        private const val AAMVA_version_Code_Index_In_Header = 11
        private const val AAMVA_version_Code_Length = 2
        private const val Jurisdiction_Code_Index_In_Header = 13
        private const val Jurisdiction_Code_Length = 2
        private const val NumberOfEntries_Index_In_Header = 15
        private const val NumberOfEntries_Length = 2
        /**
         * A designator is a 2-character type, a 4-digit offset and a 4-digit length.
         */
        private const val eachFileTypeHeaderLength = 10
        const val CURRENT_TAX_YEAR = 2020
        // Log Event Names
        private const val LOG_EVENT_PARSE_DRIVING_LICENSE_ERROR = "parse_driving_license_error"
        private const val LOG_EVENT_PARSE_DRIVING_LICENSE = "parse_driving_license"
        //public value
        const val KEY_FIRST_NAME = "FIRST_NAME"
        const val KEY_MIDDLE_NAME = "MIDDLE_NAME"
        const val KEY_LAST_NAME = "LAST_NAME"
        const val KEY_DOB = "DOB"
        const val KEY_GENDER = "GENDER"
        const val KEY_ADDRESS_ONE = "ADDRESS_ONE"
        const val KEY_ADDRESS_TWO = "ADDRESS_TWO"
        const val KEY_CITY = "CITY"
        const val KEY_STATE = "STATE"
        const val KEY_ZIP = "ZIP"
        const val KEY_ISSUE_DATE = "ISSUE_DATE"
        const val KEY_EXPIRY_DATE = "EXPIRY_DATE"
        const val KEY_LICENSE_NUMBER = "LICENSE_NUMBER"
        const val KEY_SUFFIX = "SUFFIX"
        const val KEY_DOCUMENT_TYPE = "DOCUMENT_TYPE"
        const val MIN_VALID_YEAR: Int = 1899
        const val MONTHS_IN_YEAR: Int = 12
        const val MAX_DAYS_IN_MONTH: Int = 31
    }

    /**
     * Filled in by parseData; the defaults stay until a header parses, and nothing here resets
     * them before a new parse.
     */
    var iinValue: String = "000000"
    var aamvaVersion: String = "00"
    var jurisdictionNumber: String = "00"
    /**
     * Sizes the designator loop in buildSubFileData; if a later header's count fails to parse, the
     * previous value is reused.
     */
    var countOfSubFileTypes: Int = 0
    /**
     * This class only appends to it, so after several parseData calls getLicenseData returns the
     * first DL or ID entry from the earliest payload that had one.
     */
    var subFileData: MutableList<SubFile>? = mutableListOf()

    /**
     * DAB, DBO and DCS all give LAST_NAME, and DBB and DBL both give DOB, so buildDlResult keeps
     * whichever of them appears last in the subfile.
     */
    private val fieldMap = mutableMapOf<String, String>(
        "DAB" to KEY_LAST_NAME,
        "DAC" to KEY_FIRST_NAME,
        "DAD" to KEY_MIDDLE_NAME,
        "DAE" to KEY_SUFFIX,
        "DAG" to KEY_ADDRESS_ONE,
        "DAH" to KEY_ADDRESS_TWO,
        "DAI" to KEY_CITY,
        "DAJ" to KEY_STATE,
        "DAK" to KEY_ZIP,
        "DAQ" to KEY_LICENSE_NUMBER,
        "DBA" to KEY_EXPIRY_DATE,
        "DBB" to KEY_DOB,
        "DBC" to KEY_GENDER,
        "DBD" to KEY_ISSUE_DATE,
        "DBL" to KEY_DOB,
        "DBO" to KEY_LAST_NAME,
        "DBP" to KEY_FIRST_NAME,
        "DBQ" to KEY_MIDDLE_NAME,
        "DBR" to KEY_SUFFIX,
        "DCS" to KEY_LAST_NAME,
        "DCT" to KEY_FIRST_NAME,
        "DCU" to KEY_SUFFIX,
        "PAB" to KEY_EXPIRY_DATE,
        "PAC" to KEY_LICENSE_NUMBER,
        "PAD" to KEY_ISSUE_DATE
    )

    override fun parseData(payload: String) {

        val topHeader = getTopHeader(payload)
        // A payload with no "ANSI" or no newline after it yields an empty header and stops here,
        // so buildSubFileData only runs once a header was found.
        if (topHeader.length < NumberOfEntries_Index_In_Header + NumberOfEntries_Length)
        {
            loggingDelegate.log(
                LogLevelType.error, LOG_EVENT_PARSE_DRIVING_LICENSE_ERROR, mapOf(
                    "errorMessage" to "topHeader is empty"
                )
            )
            return
        }
        // The header line is at least 17 characters here; only
        // NumberFormatException on the count is caught below.
        iinValue  = topHeader.substring( IIN_Code_Index_In_Header,  IIN_Code_Index_In_Header+IIN_Code_Length)
        aamvaVersion =  topHeader.substring( AAMVA_version_Code_Index_In_Header, AAMVA_version_Code_Index_In_Header+AAMVA_version_Code_Length)
        jurisdictionNumber =  topHeader.substring( Jurisdiction_Code_Index_In_Header, Jurisdiction_Code_Index_In_Header+Jurisdiction_Code_Length)
        try{
        var countOfSubFileTypesString = topHeader.substring( NumberOfEntries_Index_In_Header, NumberOfEntries_Index_In_Header+NumberOfEntries_Length)
            // On a non-numeric count the error is logged and the old count is kept (0 on a fresh
            // instance, so no subfiles are read), but buildSubFileData still runs.
            countOfSubFileTypes = countOfSubFileTypesString.toInt()
            loggingDelegate.log(
                LogLevelType.info, LOG_EVENT_PARSE_DRIVING_LICENSE, mapOf<String, String>(
                    "status" to "success"
                )
            )
        }
        catch( e: NumberFormatException){
            loggingDelegate.log(
                LogLevelType.error, LOG_EVENT_PARSE_DRIVING_LICENSE_ERROR, mapOf<String, String>(
                    "status" to "failure",
                    "errorMessage" to e.localizedMessage
                )
            )
        }
        // Must follow the count assignment, since the loop and the first data position both depend
        // on countOfSubFileTypes.
        buildSubFileData(payload)
    }

    private fun getHeaderIndex(payload: String): Int {
        // First occurrence only; -1 when absent, which getTopHeader turns into an empty header.
        return payload.indexOf("ANSI")
    }

    private fun getTopHeader(payload: String): String {
        val headerIndex = getHeaderIndex(payload)
        if (headerIndex == -1)
            return ""
        // If there is no newline after the header, an empty header is returned.
        val lineEnd = payload.indexOf("\n", headerIndex)
        if (lineEnd == -1)
            return ""
        return payload.substring(headerIndex, lineEnd)
    }

    private fun buildSubFileData(dlData: String) {
        var headerStartIndex = getHeaderIndex(dlData) + NumberOfEntries_Index_In_Header + NumberOfEntries_Length// Index of the end of the top Header
        // Positions come from this running offset, not from each designator's offset field, and
        // subfiles are taken as contiguous. With the header at 0 and a count of 2: designators
        // start at 17 and data at 17 + 20 + 2 = 39.
        var dataOffset = headerStartIndex + countOfSubFileTypes* eachFileTypeHeaderLength + 2
        for (type in 1..countOfSubFileTypes) {
            // drop and take never throw, so a cut-short payload gives a type shorter than two
            // characters instead of an exception.
            var type = dlData.drop(headerStartIndex).take(2)
            var offsetToData : Int = 0
            var lengthOfData : Int = 0
            var stringData : String = ""
            var isProperParsedData = true
            try {
                offsetToData = dlData.substring(headerStartIndex + 2, headerStartIndex + 6).toInt()
                lengthOfData = dlData.substring(headerStartIndex + 6,headerStartIndex + 10).toInt()
                // Takes length - 2 characters but steps by the full length. With length 100 and
                // offset 39 this reads 39..136 and moves to 139, two past the next subfile's
                // start, matching the two skipped before the first.
                stringData = dlData.substring(dataOffset,dataOffset + lengthOfData -2 )
                dataOffset = dataOffset + lengthOfData

            } catch (e: NumberFormatException) {
                isProperParsedData = false
                var startIndex = headerStartIndex + 2
                var dataStrin = dlData.drop(startIndex).take(eachFileTypeHeaderLength - 2)
                loggingDelegate.log(
                    LogLevelType.error, LOG_EVENT_PARSE_DRIVING_LICENSE_ERROR, mapOf<String, String>(
                        "errorMessage" to "DL Data error in countOfSubFileTypes, data=$dataStrin",
                        "status" to "failure"
                    )
                )
            } catch (e: StringIndexOutOfBoundsException){
                isProperParsedData = false
                var startIndex = headerStartIndex + 2
                var dataStrin = dlData.drop(startIndex).take(eachFileTypeHeaderLength - 2)
                loggingDelegate.log(
                    LogLevelType.error, LOG_EVENT_PARSE_DRIVING_LICENSE, mapOf<String, String>(
                        "errorMessage" to "DL Data error in indexBoundsOfStringData, data=$dataStrin",
                        "status" to "failure"
                    )
                )
            }

            // A failure leaves dataOffset unchanged, so the next subfile's text is cut from the
            // same position.
            if (!isProperParsedData) {
                // The designator index is advanced here too, so the next iteration reads the next
                // designator.
                headerStartIndex = headerStartIndex + eachFileTypeHeaderLength
                continue
            }
            try {
                subFileData?.add(SubFile(type, offsetToData, lengthOfData, stringData))
                // Advanced after each designator, so the designators are read strictly in order.
                headerStartIndex = headerStartIndex + eachFileTypeHeaderLength
            }catch(e: NumberFormatException){
                val errorMsg = "DL Data error in countOfSubFileTypes, data="
                val dataStrin = dlData.substring(headerStartIndex + 2, headerStartIndex + 10)
                loggingDelegate.log(
                    LogLevelType.error, LOG_EVENT_PARSE_DRIVING_LICENSE_ERROR, mapOf<String, String>(
                        "errorMessage" to "$errorMsg$dataStrin",
                        "status" to "failure"
                    )
                )
            } catch (e: StringIndexOutOfBoundsException){
                val errorMsg = "DL Data error in indexBoundsOfStringData, data="
                val dataStrin = dlData.substring(headerStartIndex + 2, headerStartIndex + 10)
                loggingDelegate.log(
                    LogLevelType.error, LOG_EVENT_PARSE_DRIVING_LICENSE, mapOf<String, String>(
                        "errorMessage" to "$errorMsg$dataStrin",
                        "status" to "failure"
                    )
                )
            }
        }
    }

    /**
     * Empty when no DL or ID subfile was parsed; otherwise the element map plus KEY_DOCUMENT_TYPE
     * holding that subfile's type.
     */
    override fun getScanResult(): Map<String, String> {
        val scanResultMap: HashMap<String, String>
        val subFile = getLicenseData()
        if (subFile != null)
        {
            scanResultMap = buildDlResult(subFile.data)
            scanResultMap[KEY_DOCUMENT_TYPE] = subFile.type
        }
        else
        {
            scanResultMap = hashMapOf()
        }
        return scanResultMap
    }

    private fun getLicenseData(): SubFile? {
        for (file in subFileData ?: return null) {
            if (checkIfLicenseData(file.type))
                return file
        }
        return null
    }

    private fun checkIfLicenseData(type: String): Boolean {
        return type == "DL" || type == "ID"
    }

    private fun buildDlResult(tempData: String): HashMap<String, String> {
        val dlData = HashMap<String, String>()
        // Elements are split on newlines and carriage returns are removed, so "DAQ12345\r" becomes
        // LICENSE_NUMBER = "12345".
        val data = tempData.split("\n")
        data.forEach { rawItem ->
            val item = rawItem.replace("\r", "")
            // Lines under three characters and unknown IDs are skipped; a line that is only an ID
            // gives an empty value, and values are not trimmed.
            if (item.length > 2) {
                val key = item.substring(0, 3)
                if (fieldMap.containsKey(key)) {
                    val fieldName = fieldMap[key] as String
                    val value = item.substring(3)
                    dlData[fieldName] = value
                }
            }
        }
        return dlData

    }
}
