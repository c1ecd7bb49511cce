package com.intuit.turbotaxuniversal.barcode.util

import com.intuit.turbotaxuniversal.logging.Logger
import org.apache.commons.lang.StringUtils

/**
 * Class used for taking in [payload] and parses out the meaningful info for further consumptions.
 *
 * [parseData] function: You must call this function AFTER you create the DriversLicenseDataParser instance
 */
class DriversLicenseDataParser {

    /**
     * These keep their placeholder values when the top header is missing or too short.
     */
    var iinValue: String = "000000"
    var aamvaVersion: String = "00"
    var jurisdictionNumber: String = "00"
    var countOfSubFileTypes: Int = 0
    /**
     * Entries are appended and never cleared, so calling parseData twice on one instance keeps the
     * earlier sub files, and getLicenseData returns the first one.
     */
    var subFileData: MutableList<SubFile>? = ArrayList()

    companion object {
        // IIN Code Index is 5 and length is 6.
        private const val IIN_Code_Index_In_Header = 5
        private const val IIN_Code_Length = 6
        // AAMVA version Code index is 11 and length is 2
        private const val AAMVA_version_Code_Index_In_Header = 11
        private const val AAMVA_version_Code_Length = 2
        // Jurisdiction Code Index is 13 and length is 2
        private const val Jurisdiction_Code_Index_In_Header = 13
        private const val Jurisdiction_Code_Length = 2
        // Number of entries index is 15 and length is 2
        private const val NumberOfEntries_Index_In_Header = 15
        private const val NumberOfEntries_Length = 2
        // eachFileTypeHeaderLength is 10 Digit
        private const val eachFileTypeHeaderLength = 10


        const val KEY_DOCUMENT_TYPE = "DOCUMENT_TYPE"
        const val KEY_LICENSE_NUMBER = "LICENSE_NUMBER"
        const val KEY_EXPIRY_DATE = "EXPIRY_DATE"
        const val KEY_FIRST_NAME = "FIRST_NAME"
        const val KEY_MIDDLE_NAME = "MIDDLE_NAME"
        const val KEY_LAST_NAME = "LAST_NAME"
        const val KEY_SUFFIX = "SUFFIX"
        const val KEY_GENDER = "GENDER"
        const val KEY_DOB = "DOB"
        const val KEY_ISSUE_DATE = "ISSUE_DATE"
        const val KEY_ADDRESS_ONE = "ADDRESS_ONE"
        const val KEY_ADDRESS_TWO = "ADDRESS_TWO"
        const val KEY_CITY = "CITY"
        const val KEY_STATE = "STATE"
        const val KEY_ZIP = "ZIP"
    }

    /***
     * DL Result includes:
     * Document Type (DL or ID)
     * DL/ID Number
     * First Name
     * Middle Name
     * Last Name
     * Suffix
     * DOB
     * Issue Date
     * Residential Address Line 1
     * Residential Address Line 2
     * Residential City
     * Residential State
     * Residential Zip
     */
    private val dlFieldMap = mutableMapOf(
        "DCS" to KEY_LAST_NAME,
        "DCT" to KEY_FIRST_NAME,
        "DBL" to KEY_DOB,

        "DAQ" to KEY_LICENSE_NUMBER,

        "DAG" to KEY_ADDRESS_ONE,
        "DAH" to KEY_ADDRESS_TWO,
        "DAI" to KEY_CITY,
        "DAJ" to KEY_STATE,
        "DAK" to KEY_ZIP,

        "DAB" to KEY_LAST_NAME,
        "DAC" to KEY_FIRST_NAME,
        "DAD" to KEY_MIDDLE_NAME,
        "DAE" to KEY_SUFFIX,
        "DBB" to KEY_DOB,
        "DBD" to KEY_ISSUE_DATE,
        "DBA" to KEY_EXPIRY_DATE,
        "DBC" to KEY_GENDER,

        "DBP" to KEY_FIRST_NAME,
        "DBQ" to KEY_MIDDLE_NAME,
        "DBO" to KEY_LAST_NAME,
        "DBR" to KEY_SUFFIX,

        "PAB" to KEY_EXPIRY_DATE,
        "PAC" to KEY_LICENSE_NUMBER,
        "PAD" to KEY_ISSUE_DATE,

        "DCU" to KEY_SUFFIX
    )

    /***
     * Returns the scan result of the license sub file.
     *
     * How it works:
     * 1.  Find the first sub file of type DL or ID collected by [parseData].
     * 2.  Split its data per line and only collect the fields listed in [dlFieldMap] [buildDlResult].
     * 3.  Add the sub file type as [KEY_DOCUMENT_TYPE].
     * If no license sub file exists, an empty map is returned.
     */
    fun getLicenseScanResult(): Map<String, String> {
        // Stays empty when there is no DL or ID sub file, including when parseData was never
        // called.
        var result: HashMap<String, String> = HashMap()
        getLicenseData()?.apply {
            result = buildDlResult(this.data)
            // Set after the fields so this key is always the sub file type.
            result[KEY_DOCUMENT_TYPE] = this.type
        }
        return result
    }

    private fun getLicenseData(): SubFile? {
        subFileData?.forEach {
            // Only the first DL or ID sub file counts; later ones are ignored.
            if (checkIfLicenseData(it.type)) {
                return it
            }
        }
        return null
    }

    private fun checkIfLicenseData(type: String) =
        (type == "DL" || type == "ID")

    /**
     * Parse data build a customer scan result for License
     */
    private fun buildDlResult(tempData: String): HashMap<String, String> {
        val result = HashMap<String, String>()
        val temp = tempData.split("\n")
        for (it in temp) {
            // Removes carriage returns so lines ending in "\r\n" give the same values as lines
            // ending in "\n".
            val line = it.replace("\r", "")
            // Lines of 3 characters or more are kept, so a bare 3 letter prefix stores an empty
            // value.
            if (line.length <= 2) continue
            val prefix = line.substring(0, 3)
            if (dlFieldMap.containsKey(prefix)) {
                // Several prefixes map to the same key, and a later line overwrites an earlier
                // one, so the last matching line in the sub file wins.
                result[dlFieldMap[prefix]!!] = line.substring(3)
            }
        }
        return result
    }

    /**
     * This is the beginning of the parsing. We use this function to parse out as much sub file info as possible.
     */
    fun parseData(payload: String) {
        // We get the top header first
        // example: 636018060002DL00410254ZD03220022DLDAQ
        val topHeader = getTopHeader(payload)
        if (StringUtils.isEmpty(topHeader)) return
        // The header must reach past the entry count at index 15 and 16, that is at least 17
        // characters, or every substring below would throw.
        if (topHeader.length < NumberOfEntries_Index_In_Header + NumberOfEntries_Length) return
        iinValue =
            topHeader.substring(IIN_Code_Index_In_Header, IIN_Code_Index_In_Header + IIN_Code_Length)
        aamvaVersion =
            topHeader.substring(AAMVA_version_Code_Index_In_Header, AAMVA_version_Code_Index_In_Header + AAMVA_version_Code_Length)
        jurisdictionNumber =
            topHeader.substring(Jurisdiction_Code_Index_In_Header, Jurisdiction_Code_Index_In_Header + Jurisdiction_Code_Length)
        try {
            // On a non-numeric count this keeps its previous value, 0 on a fresh instance, so no
            // sub files are read.
            countOfSubFileTypes =
                topHeader.substring(NumberOfEntries_Index_In_Header, NumberOfEntries_Index_In_Header + NumberOfEntries_Length).toInt()
        } catch (e: NumberFormatException) {
            Logger.i(
                Logger.Type.ALL,
                "DL Data error in countOfSubFileTypes, PayloadHeader=$topHeader, exception=",
                e.localizedMessage
            )
        }
        buildSubFileData(payload)
    }

    private fun getHeaderIndex(payload: String) = payload.indexOf("ANSI")

    private fun getTopHeader(payload: String): String {
        val headerIndex = getHeaderIndex(payload)
        if (headerIndex == -1) return ""

        // The top header ends at the first newline after "ANSI"; without one the payload is
        // treated as unparseable.
        val subFileIndex = payload.indexOf("\n", headerIndex)
        if (subFileIndex == -1) return ""

        return payload.substring(headerIndex, subFileIndex)
    }

    private fun sliceWithinBounds(text: String, start: Int, end: Int): String {
        // Clamps both ends so the log message never throws, even when the indexes that failed lie
        // past the end of the text.
        val from = start.coerceIn(0, text.length)
        val to = end.coerceIn(from, text.length)
        return text.substring(from, to)
    }

    /**
     * This is the core function to parses through all the subfiles that might contain critical customer/person data
     *
     * Steps: Check the example data first [dlData]
     * 1. Get the sub file index where it begins.
     * 2. Keep track of the index when loop through each iteration.
     * 3. In each iteration, we use 3 important info that can guide us to split every available sub file data in [dlData].
     *       - The starting index of the sub file header, which holds the 2 letter sub file type.
     *       - The offset of each subfile data we want to parse and split.
     *       - The length of each subfile data, used to read out its encoded info.
     */
    private fun buildSubFileData(dlData: String) {
        // The payload position of the first sub file header is "ANSI" index + 15 + 2. If "ANSI" is
        // absent this becomes 16, but parseData returns before reaching here in that case.
        var currentIndex = getHeaderIndex(dlData) + NumberOfEntries_Index_In_Header + NumberOfEntries_Length
        val startOfDataIndex =
            currentIndex + countOfSubFileTypes * eachFileTypeHeaderLength + 2
        var index = startOfDataIndex
        for (i in 1..countOfSubFileTypes) {
            try {
                // Subtype starts at the current index
                // length = 2
                val type = dlData.substring(currentIndex, currentIndex + 2)
                // offset startIndex starts at current index + 2
                // length = 4
                val offset = dlData.substring(currentIndex + 2, currentIndex + 6).toInt()
                // length startIndex starts at current index + 6
                // length = 4
                val length = dlData.substring(currentIndex + 6, currentIndex + 10).toInt()

                // The sub file's data is read from the running index, not from its declared
                // offset, so sub files are assumed to follow each other with no gaps. The last two
                // characters of each declared length are dropped, e.g. length 41 at index 30 reads
                // characters 30 to 68.
                val data = dlData.substring(index, index + length - 2)

                val subFile = SubFile(type, offset, length, data)
                subFileData?.add(subFile)

                // Advances by the full declared length, including the two characters not copied
                // into data.
                index += length

                // This runs only when the entry parsed, so after a failure the loop re-reads the
                // same header on every remaining pass and nothing more is added.
                currentIndex += eachFileTypeHeaderLength //start+10
            } catch (e: NumberFormatException) {
                Logger.i(
                    Logger.Type.ALL,
                    "DL Data error in countOfSubFileTypes, data=${sliceWithinBounds(
                        dlData,
                        currentIndex + 2,
                        currentIndex + 10
                    )}, exception=",
                    e.localizedMessage
                )
            } catch (e: StringIndexOutOfBoundsException) {
                Logger.i(
                    Logger.Type.ALL, "DL Data error in indexBoundsOfStringData ,"
                            + " data=${sliceWithinBounds(dlData, currentIndex + 2, currentIndex + 10)}, "
                            + "exception=", e.localizedMessage
                )
            }
        }
    }
}
