package com.intuit.mobilelib.imagecapture.receipt.parser;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Receipt capture: the time on a receipt line. */
public class TimeParserTest {

    @Test
    public void aTwentyFourHourNoonWithoutMarkerIsPm() {
        assertEquals("12:30:00 PM", new TimeParser().getTime("12:30"));
    }
}
