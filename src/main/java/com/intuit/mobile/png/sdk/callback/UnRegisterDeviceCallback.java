package com.intuit.mobile.png.sdk.callback;

/**
 * UnRegister device callback to listen to the callback for Unregister of device from push server
 */

public interface UnRegisterDeviceCallback extends BaseCallbacks {
    /**
     * Called once the device has been unregistered from the push server.
     */
    public void onDeviceUnRegistered();
}
