package com.intuit.utilities.components.reliabletransmission.Metrics;

import java.util.LinkedList;
import java.util.Queue;

/**
 * The IntCounter class is used to keep track of moving average.
 * @exclude
 */
class IntCounter {
    private int sum;
    private int size;
    private Queue<Integer> queue = new LinkedList<>();

    /**
     * IntCounter constructor.
     * @param size size of moving average
     */
    IntCounter(int size) {
        this.size = size;
        sum = 0;
    }

    /**
     * Counts number of items.
     * @param count count
     */
    void count(int count) {
        // With size 3 holding 2, 4 and 6, counting 8 drops the 2 and leaves a sum of 18 over 4, 6
        // and 8.
        sum += count;
        if (queue.size() == size) {
            Integer removed =  queue.poll();
            if (removed != null) {
                sum -= removed;
            }
        }
        queue.add(count);
    }

    /**
     * Gets average.
     * @return moving average
     */
    int getAverage() {
        if (queue.size() == 0) {
            return 0;
        }
        // The cast to double keeps the division from truncating; a sum of 7 over 2 values gives
        // 3.5, which is rounded up to 4.
        return (int) Math.ceil((double) sum / queue.size());
    }

    /**
     * Reset the IntCounter.
     */
    void reset() {
        sum = 0;
        queue.clear();
    }
}
