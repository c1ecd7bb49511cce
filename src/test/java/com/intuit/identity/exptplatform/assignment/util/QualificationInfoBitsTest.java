/*
 * Setting 4 and then 1 gives 5. Clearing 2, which is not set, leaves 5, and clearing 4 then leaves
 * 1.
 */
package com.intuit.identity.exptplatform.assignment.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The qualification flags kept for a feature flag's tracking record. */
public class QualificationInfoBitsTest {

    @Test
    public void unsettingAFlagThatIsNotSetLeavesItClear() {
        QualificationInfoBits bits = new QualificationInfoBits();
        bits.setBit(4);
        bits.setBit(1);

        bits.unsetBit(2);
        assertEquals(5, bits.get());

        bits.unsetBit(4);
        assertEquals(1, bits.get());
    }
}
