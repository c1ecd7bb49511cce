/*
 * Checks dynamic locale lookup: the label becomes a lower-case key with underscores, such as Tray
 * Pay to tray_pay. The value under that key is returned; a missing key or a null map returns the
 * label itself.
 */
package com.intuit.trayandroidlib.utils;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import org.junit.Test;

public class DynamicLocaleHelperTest {

    @Test
    public void looksUpSnakeCaseKeyAndFallsBackToTheValue() {
        assertEquals("Pay Now", DynamicLocaleHelper.INSTANCE.getDynamicLocale(
                "Tray Pay", Collections.singletonMap("tray_pay", "Pay Now")));
        assertEquals("Other Label", DynamicLocaleHelper.INSTANCE.getDynamicLocale(
                "Other Label", Collections.singletonMap("tray_pay", "Pay Now")));
        assertEquals("Tray Pay", DynamicLocaleHelper.INSTANCE.getDynamicLocale("Tray Pay", null));
    }
}
