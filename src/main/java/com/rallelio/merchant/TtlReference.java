/*
 * Holds an object that get returns until a time-to-live has passed, after which get returns null.
 * The expiry instant is fixed once, at construction, from the time provider. By default that
 * provider is the elapsed-realtime clock, which keeps counting while the device sleeps.
 */
package com.rallelio.merchant;

import android.os.SystemClock;

class TtlReference<T> {

    public static final TimeProvider REALTIME_MILLIS_PROVIDER = new TimeProvider() {
        @Override
        public long getTimeInMs() {
            return SystemClock.elapsedRealtime();
        }
    };

    private final T object;
    private final TimeProvider timeProvider;
    private final long timeOfDeath;

    TtlReference(T object, long ttlMs) {
        this(REALTIME_MILLIS_PROVIDER, object, ttlMs);
    }

    TtlReference(TimeProvider timeProvider, T object, long ttlMs) {
        this.timeProvider = timeProvider;
        this.object = object;
        final long timeAtObjectCreation = timeProvider.getTimeInMs();
        timeOfDeath = ttlMs + timeAtObjectCreation;
    }

    public T get() {
        if (isDead()) {
            return null;
        }

        return object;
    }

    public boolean isDead() {
        // The comparison is strict. For example, a reference created at 1000 with a ttl of 500 is
        // still live at 1500 and dead from 1501.
        return timeProvider.getTimeInMs() > timeOfDeath;
    }
}
