/*
 * Describes one upload for the listener: the JSON sent, the size of the collected data alone, the
 * retries used, and whether endSession triggered it.
 */
package com.intuit.feedbackloopsdk;

public class PayloadInfo {

    public String payload;
    public int addedDataSize;
    public int retryCount;
    public boolean fromEndSession;



    public PayloadInfo(String payload, int addedDataSize,int retryCount,boolean fromEndSession) {
        this.payload = payload;
        this.addedDataSize =addedDataSize;
        this.retryCount = retryCount;
        this.fromEndSession = fromEndSession;
    }
}
