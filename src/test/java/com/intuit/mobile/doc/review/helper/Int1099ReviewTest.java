/*
 * Checks that a box 12 value passes unchanged through FDP1099IntHelper into the tax-exempt bond
 * CUSIP field. The test builds a Boxes holding only box 12 and passes it, with the Robolectric
 * application, to the helper.
 */
package com.intuit.mobile.doc.review.helper;

import static org.junit.Assert.assertEquals;

import com.intuit.mobile.doc.review.dto.Box;
import com.intuit.mobile.doc.review.dto.BoxValue;
import com.intuit.mobile.doc.review.dto.Boxes;
import com.intuit.mobile.doc.review.dto.Int1099SingleLineBox;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Reviewed 1099-INT boxes written into the semantic document. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class Int1099ReviewTest {

    @Test
    public void bondIdentifierOfBox12KeepsItsLettersAndLeadingZeros() {
        Int1099SingleLineBox box12 = new Int1099SingleLineBox("12", null, null, null, null);
        // The value mixes a leading zero, digits and letters, so reading it as a number or
        // trimming zeros would fail the equality below.
        box12.setValues(Arrays.asList(new BoxValue("01234AB56")));
        Boxes boxes = new Boxes();
        boxes.setBoxList(Arrays.<Box>asList(box12));

        assertEquals("01234AB56", new FDP1099IntHelper(RuntimeEnvironment.getApplication(), boxes)
                .prepareFdp1099Int().getTaxExemptBondCUSIPNumber());
    }
}
