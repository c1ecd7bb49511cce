package com.intuit.utilities.components.reliabletransmission.Metrics;

import java.util.LinkedList;
import java.util.Queue;

/**
 * The DoubleCounter class is used to keep track of moving average.
 * @exclude
 */
class DoubleCounter {
    /**
     * Running total of the values in the queue, kept so the average needs no pass over the queue.
     */
    private double sum;
    private int size;
    private Queue<Long> queue = new LinkedList<>();

    /**
     * Constructor for DoubleCounter.
     * @param size size of moving average
     */
    DoubleCounter(int size) {
        this.size = size;
        sum = 0.0;
    }

    /**
     * Counts number of items.
     * @param timeInterval timeInterval
     */
    void count(long timeInterval) {
        // The new value goes into the sum before the oldest is dropped; with size 5 and values
        // 1..5 queued, counting 6 gives a sum of 20 over 2..6.
        sum += timeInterval;
        if (queue.size() == size) {
            Long removed =  queue.poll();
            if (removed != null) {
                sum -= removed;
            }
        }
        queue.add(timeInterval);
    }

    /**
     * Gets average.
     * @return moving average
     */
    double getAverage() {
        if (queue.size() == 0) {
            return 0.0;
        }
        // The mean is rounded up before dividing by 1000, so a sum of 2501 over 2 values gives
        // 1251 and then 1.251.
        return Math.ceil(sum / queue.size()) / 1000.0;
    }

    /**
     * Reset the DoubleCounter.
     */
    void reset() {
        sum = 0.0;
        queue.clear();
    }
}
