/*
 * Holds the limits FeedbackLoop reads: the serialized-buffer size that triggers a flush (2097152
 * bytes by default), the upload retry count (3) and the retry delay value (500).
 */
package com.intuit.feedbackloopsdk;

public class FeedbackLoopConfig {

    public int getMaxBufferSize() {
        return maxBufferSize;
    }

    public void setMaxBufferSize(int maxBufferSize) {
        this.maxBufferSize = maxBufferSize;
    }

    private int maxBufferSize = 2*1024*1024;

    public int getMaxFailureRetry() {
        return maxFailureRetry;
    }

    public void setMaxFailureRetry(int maxFailureRetry) {
        this.maxFailureRetry = maxFailureRetry;
    }

    private int maxFailureRetry = 3;

    public int getRetryDelay() {
        return retryDelay;
    }

    public void setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
    }

    private int retryDelay = 500;
}
