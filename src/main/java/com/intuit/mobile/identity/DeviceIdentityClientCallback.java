package com.intuit.mobile.identity;

/**
 * Implemented by callers of getDeviceTagNonBlocking; it may run on the thread of the service
 * reply, not the caller's.
 */
public abstract class DeviceIdentityClientCallback {

    /**
     * onSuccess gets called with the requested id once it is available, either
     * from the local cache or after the DIS service call has returned.  This gets
     * called if you use the non-blocking version of getDeviceTag.
     * @param tag the requested id value as held in the local cache
     */
    public abstract void onSuccess(String tag);

}
