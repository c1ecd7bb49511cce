package com.intuit.mobilelib.imagecapture.receipt.parser;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Receipt capture: the amounts on a receipt line, in cents. */
public class CurrencyParserTest {

    @Test
    public void anAmountEndingInADecimalPointIsWholeDollars() {
        assertEquals("1200", new CurrencyParser().getCurrency("12."));
    }
}
