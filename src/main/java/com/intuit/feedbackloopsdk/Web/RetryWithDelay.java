package com.intuit.feedbackloopsdk.Web;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Retry rule for an upload (used with retryWhen): after a failure the upload is tried again after
 * the delay, up to maxRetries times; the next failure is passed on. getRetryCount tells how many
 * retries were made.
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int retryDelayMillis;
    private int retryCount;

    /**
     * @param maxRetries       retries after the first failed attempt
     * @param retryDelayMillis wait before each retry, in milliseconds
     */
    public RetryWithDelay(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> errors) {
        return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable error) {
                if (retryCount < maxRetries) {
                    retryCount++;
                    return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(error);
            }
        });
    }

    public int getRetryCount() {
        return retryCount;
    }
}
