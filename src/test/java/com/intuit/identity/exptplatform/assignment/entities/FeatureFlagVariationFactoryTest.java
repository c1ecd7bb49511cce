/*
 * Checks that a NUMBER flag whose value text is 3.0 yields the integer 3 from getIntValue instead
 * of failing on the decimal point.
 */
package com.intuit.identity.exptplatform.assignment.entities;

import static org.junit.Assert.assertEquals;

import com.intuit.identity.exptplatform.assignment.enums.VariationTypeEnum;
import org.junit.Test;

/** A feature flag's value, read as the flag's variation type. */
public class FeatureFlagVariationFactoryTest {

    @Test
    public void wholeNumberWithADecimalPointReadsAsThatInteger() {
        FeatureFlagVariation variation =
                FeatureFlagVariationFactory.getFeatureFlagVariation("limit", "3.0", VariationTypeEnum.NUMBER, false);

        assertEquals(3, variation.getIntValue());
    }
}
