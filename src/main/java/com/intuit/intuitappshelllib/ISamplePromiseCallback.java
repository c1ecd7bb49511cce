/*
 * Callback receiving a client object and a string value.
 */
package com.intuit.intuitappshelllib;

public interface ISamplePromiseCallback {
    void callback(Object client, String value);
}
