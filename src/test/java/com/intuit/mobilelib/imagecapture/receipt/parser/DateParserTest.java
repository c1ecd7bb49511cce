/*
 * Checks that DateParser.getDate reads month/day/year lines into the Jan-02-2016 form, joining a
 * year split by a blank or by underscores. It also checks that getDate returns null for a
 * two-digit year later than the current one.
 */
package com.intuit.mobilelib.imagecapture.receipt.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;

import org.junit.Test;

/** Receipt capture: the date on a receipt line. */
public class DateParserTest {

    @Test
    public void aYearReadWithABlankInsideStillGivesTheDate() {
        assertEquals("Jan-02-2016", new DateParser().getDate("1/2/201 6"));
        assertEquals("Jan-02-2016", new DateParser().getDate("1/2/201_6_"));
    }

    @Test
    public void aTwoDigitYearAfterThisYearIsNoDate() {
        int nextYear = (Calendar.getInstance().get(Calendar.YEAR) + 1) % 100;
        assertNull(new DateParser().getDate(String.format("3/4/%02d", nextYear)));
    }
}
