package com.intuit.turbotax.mobile.driverslicense

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.driverslicense.model.IDCardPersonScanModel
import com.intuit.turbotax.mobile.driverslicense.parser.DriversLicenseDataParser
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A scanned licence barcode becomes a person's ID details and the card data sent to GTKM. */
class DriversLicenseScanTest {

    private val logging = Proxy.newProxyInstance(
        ILoggingDelegate::class.java.classLoader, arrayOf(ILoggingDelegate::class.java)
    ) { _, _, _ -> null } as ILoggingDelegate

    private fun payload(data: String): String {
        // Header: "ANSI ", IIN, version, jurisdiction, one subfile; then its designator (type,
        // offset, length) and two separator characters before the data.
        val length = String.format("%04d", data.length + 2)
        return "ANSI 636014090001DL0029$length\r\n$data"
    }

    @Test
    fun scannedLicenceFillsThePersonAndTheCard() {
        val parser = DriversLicenseDataParser(logging)
        parser.parseData(
            payload(
                "DAQD1234567\nDCSDOE\nDACJOHN\nDADQUINCY\nDBB01151980\nDBA01152030\nDBD01152022\n" +
                    "DAG123 MAIN ST\nDAINONE\nDAJCA\nDAK945010000  \n"
            )
        )
        val person = IDCardPersonScanModel(parser.getScanResult())

        assertEquals("JOHN", person.firstName)
        assertEquals("Q", person.getAbbreviatedMiddleName())
        assertEquals("94501", person.addressZip)
        assertEquals("", person.addressZipPlusFour)
        assertEquals("01/15/1980", person.getFormattedBirthDate())
        // "NONE" from the scanner means no city, so the address is incomplete.
        assertFalse(person.hasRequiredData())

        person.addressCity = "Oakland"
        assertTrue(person.hasRequiredData())

        val card = IDCardPersonScanModel.buildIDCard(person)
        assertTrue(card.isDriversLicense)
        assertFalse(card.isStateID)
        assertEquals("D1234567", card.licenseNumber)
        assertEquals("01/15/2030", card.expirationDate)
    }

    @Test
    fun aCutOffOrDamagedScanIsAParseErrorNotACrash() {
        // Cut off in the header line, before its end, inside a designator (numeric or not) and at
        // the next designator.
        for (cut in listOf("ANSI 6360\n", "ANSI 636014090001DL0029", "ANSI 636014090001DL0029\r\n",
            "ANSI 636014090001DLxx00\n", "ANSI 636014090002DL00290100\n")) {
            val parser = DriversLicenseDataParser(logging)
            parser.parseData(cut)
            assertTrue(cut, parser.getScanResult().isEmpty())
        }
        // A damaged first designator does not hide the licence subfile after it.
        val parser = DriversLicenseDataParser(logging)
        parser.parseData("ANSI 636014090002ZZ00x00000DL00390014\r\nDAQD1234567\n")
        assertEquals("D1234567", parser.getScanResult()[DriversLicenseDataParser.KEY_LICENSE_NUMBER])
    }
}
