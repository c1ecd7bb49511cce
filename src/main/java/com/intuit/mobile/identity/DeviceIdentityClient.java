package com.intuit.mobile.identity;

import android.content.Context;
import android.util.Log;

import com.intuit.mobile.identity.broker.IDBroker;
import com.intuit.mobile.identity.remote.RemoteService;

/**
 * Holds one process-wide client; the remote service and broker it wraps are static, so every
 * instance shares them.
 */
public class DeviceIdentityClient {

    public static final String DIS_CLIENT_VERSION = "1.1";
    public static final String DIS_CLIENT_CHANNEL = "MOBILE_ANDROID";

    /**
     * Created on the first sharedInstance call and kept for the life of the process.
     */
    private static DeviceIdentityClient sharedInstance = null;
    private static RemoteService remoteService = null;
    private static IDBroker idBrokerSharedInstance = null;

    /**
     * The broker is built after the remote service because IDBroker.init takes it; IDBroker.init
     * keeps its first instance, so later constructions do not replace the broker.
     */
    protected DeviceIdentityClient(Context context, String serviceAddress){
        remoteService = RemoteService.sharedInstance(context, serviceAddress);
        idBrokerSharedInstance = IDBroker.init(context, remoteService);
    }

    /**
     * The first call builds the client with this context; later calls ignore the context and only
     * change the service address. This check is not synchronized.
     */
    public static DeviceIdentityClient sharedInstance(Context context, String serviceAddress){
        if (sharedInstance==null){
            sharedInstance = new DeviceIdentityClient(context, serviceAddress);
        } else {
            sharedInstance.setServiceAddress(serviceAddress);
        }
        return sharedInstance;
    }

    public void setServiceAddress(String serviceAddress){
        // sets the root address of the service.

        if (remoteService == null){
            Log.e("DIS-CLIENT", "Remote Service is not initialized.");
        } else {
            remoteService.setServiceRootAddress(serviceAddress);
        }
    }

    /**
     * Out-of-range values are logged and dropped, leaving the previous timeout in place. Zero is
     * accepted.
     */
    public void setServiceClientTimeout(int timeoutSeconds){
        // sets the client's synchronous timeout.  Blocking calls will wait as long as the timeoutSeconds and then give up.
        // valid values are 0-300.

        if (remoteService == null){
            Log.e("DIS-CLIENT", "Remote Service is not initialized.");
        } else if ((timeoutSeconds < 0) || (timeoutSeconds > 300)) {
            Log.e("DIS-CLIENT", "setServiceTimeout must be called with value between 0-300");
        } else {
            remoteService.setMaxServiceTimeoutSeconds(timeoutSeconds);
        }
    }

    /**
     * Range checking is done by IDBroker.setMinTimeToKeepTempIDs, which rejects 0 and values above
     * 86400.
     */
    public void setDISMinUpdateInterval(int disMinUpdateInterval){
        // sets the minimum time locally generated ("temp") IDs are kept before the SDK asks DIS to update them.
        //  -- If no IDs have been received from DIS, LOCAL IDs are created with "temp" status.
        //  -- These IDs should not be used by downstream applications for tracking devices, but they can be
        //      consumed at a user's risk.
        //  -- Valid values are 1 -> 86400 seconds

        if (idBrokerSharedInstance == null){
            Log.e("DIS-CLIENT", "IDBroker Service is not initialized.");
        } else {
            idBrokerSharedInstance.setMinTimeToKeepTempIDs(disMinUpdateInterval);
        }
    }

    /**
     * Returns null only when the broker is missing; a failed lookup returns an empty string from
     * the broker.
     */
    public String getDeviceTag(){
        // If a valid tag is cached and no update is due, it is returned immediately.
        // Otherwise an update or register call is made to DIS and this call blocks up to the service timeout.
        //      If the service call fails, LOCAL IDs are generated and returned.  These IDs should not be used by
        //      downstream services like an Ads API or track services.

        if (idBrokerSharedInstance == null){
            Log.e("DIS-CLIENT", "IDBroker Service is not initialized.");
            return null;
        } else {
            return idBrokerSharedInstance.getItagBlocking();
        }
    }

    /**
     * A null callback or missing broker only logs, so the caller is never called back in those
     * cases.
     */
    public void getDeviceTagNonBlocking(DeviceIdentityClientCallback diCallback){
        // Same as getDeviceTag, but this function is non-blocking.
        // The DeviceIdentityClientCallback::onSuccess will be called with the tag, either straight from the cache
        //      or once the DIS service call has returned.

        if (diCallback == null){
            Log.e("DIS-CLIENT", "Called getDeviceTagNonBlocking with NULL DeviceIdenityClientCallback");
        } else if (idBrokerSharedInstance == null){
            Log.e("DIS-CLIENT", "IDBroker Service is not initialized.");
        } else {
            idBrokerSharedInstance.getItagAndCallback(diCallback);
        }
    }

    /**
     * Calls the static broker method directly, so it fails if IDBroker has not been initialized,
     * unlike the null-checked methods above.
     */
    public boolean isDeviceTagTemp(){
        // Returns TRUE if the cached IDs were generated locally and not yet replaced by IDs from DIS.

        return IDBroker.clientIdsAreTemp();
    }

}
