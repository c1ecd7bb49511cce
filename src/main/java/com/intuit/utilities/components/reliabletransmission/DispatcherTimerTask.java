package com.intuit.utilities.components.reliabletransmission;

import java.util.TimerTask;

/**
 * Runs on each dispatch interval of an item queue and sends whatever is waiting in it.
 */
class DispatcherTimerTask extends TimerTask {

    private final ItemQueue itemQueue;

    DispatcherTimerTask(ItemQueue itemQueue) {
        this.itemQueue = itemQueue;
    }

    @Override
    public void run() {
        itemQueue.drain(true);
    }
}
