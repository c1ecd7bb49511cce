package com.intuit.mobilelib.imagecapture.receipt.parser;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Receipt capture: the last four digits of the card on a receipt line. */
public class CreditCardParserTest {

    @Test
    public void fourDigitsReadWithSpacesComeBackWhole() {
        assertEquals("1234", new CreditCardParser().extract4Digit("1 2 3 4"));
    }
}
