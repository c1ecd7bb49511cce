/*
 * Tests MetricSet's time slots. rotate shifts counts to older slots by the number of whole days
 * since lastTime, drops everything once that exceeds the limit, and reports whether anything
 * moved. addValue averages values into the current slot.
 */
package com.dorrotro.android.client.metrics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

public class MetricSetTest {

    @Test
    public void rotatingAfterTwoDaysShiftsTheCountsToOlderSlots() {
        // With lastTime two days back, rotate(5, DAY) puts two empty slots ahead of the stored
        // count, giving {0, 0, 3}.
        long twoDaysAgo = System.currentTimeMillis() - 2 * MetricSet.DAY_IN_MILIS;
        MetricSet set = new Gson().fromJson(
                "{\"averaged\":false,\"lastTime\":" + twoDaysAgo + ",\"metrics\":[{\"count\":3,\"sum\":0}]}",
                MetricSet.class);

        assertTrue(set.rotate(5, MetricSet.TimeUnit.DAY));
        assertArrayEquals(new long[]{0, 0, 3}, set.getValues());

        // Same day again: nothing moves.
        assertFalse(set.rotate(5, MetricSet.TimeUnit.DAY));
        // Counts go into slot 0, the newest.
        set.incrementCount();
        assertArrayEquals(new long[]{1, 0, 3}, set.getValues());
    }

    @Test
    public void rotatingPastTheLimitKeepsOnlyANewSlot() {
        // Ten days is more than the limit of 5, so both old counts are dropped and one fresh slot
        // remains.
        long tenDaysAgo = System.currentTimeMillis() - 10 * MetricSet.DAY_IN_MILIS;
        MetricSet set = new Gson().fromJson(
                "{\"averaged\":false,\"lastTime\":" + tenDaysAgo + ",\"metrics\":[{\"count\":3,\"sum\":0},{\"count\":4,\"sum\":0}]}",
                MetricSet.class);

        assertTrue(set.rotate(5, MetricSet.TimeUnit.DAY));
        assertArrayEquals(new long[]{0}, set.getValues());
    }

    @Test
    public void valuesAreAveragedOnceAValueWasAdded() {
        MetricSet set = new MetricSet();
        // (100 + 200) / 2 = 150, kept in one slot.
        set.addValue(100);
        set.addValue(200);

        assertArrayEquals(new long[]{150}, set.getValues());
    }
}
