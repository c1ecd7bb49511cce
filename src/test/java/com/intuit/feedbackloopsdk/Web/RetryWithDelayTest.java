/*
 * Wraps a source that fails or succeeds on each attempt in retryWhen with a RetryWithDelay, and
 * counts how many times the source is subscribed.
 */
package com.intuit.feedbackloopsdk.Web;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Test;

/** A failed feedback upload is tried again a limited number of times. */
public class RetryWithDelayTest {

    @Test
    public void uploadIsRetriedUpToTheLimitThenFails() {
        AtomicInteger attempts = new AtomicInteger();
        RetryWithDelay retry = new RetryWithDelay(2, 1);
        // defer runs the lambda on every subscription, so each retry increments attempts exactly
        // once.
        TestObserver<Object> observer = Observable.defer(() -> {
            attempts.incrementAndGet();
            return Observable.error(new IOException("offline"));
        }).retryWhen(retry).test();

        // awaitTerminalEvent blocks until onError or onComplete arrives, so the counts are read
        // after the last retry even if retries run on another thread.
        observer.awaitTerminalEvent();
        observer.assertError(IOException.class);
        // With a limit of 2 the source runs three times, the first attempt plus two retries, and
        // after that the IOException reaches the observer.
        assertEquals(3, attempts.get());
        assertEquals(2, retry.getRetryCount());
    }

    @Test
    public void anUploadThatSucceedsOnRetryDeliversItsResult() {
        AtomicInteger attempts = new AtomicInteger();
        // Attempt 1 sees 1 < 2 and fails; attempt 2 sees 2 < 2 as false and emits stored, so only
        // one of the three allowed retries is used.
        TestObserver<Object> observer = Observable.defer(() -> attempts.incrementAndGet() < 2
                ? Observable.error(new IOException("offline")) : Observable.just((Object) "stored"))
                .retryWhen(new RetryWithDelay(3, 1)).test();

        observer.awaitTerminalEvent();
        observer.assertValue("stored");
    }
}
