package com.intuit.mobile.identity.remote;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

/**
 * This class is for access to the DIS server side APIs
 * 
 */
public class RemoteService {

    /** Default value for the DIS service to service call timeout */
    public static final String DEFAULT_MAX_SERVICE_TIMEOUT_SECONDS = "5";
    /** Default value for the root of the DIS service calls */
    public static final String DEFAULT_REMOTE_SERVICE_ADDRESS = "https://dis.service.example/deviceidentityservice/mobileidentity/";
    /** DIS service name for registration */
    public static final String REGISTER = "register";
    /** DIS service name for update */
    public static final String UPDATE = "update";
    private static RemoteService sharedInstance;
    private String serviceRootAddress;
    private Integer maxServiceTimeoutSeconds = null;

    
    /**
     * @param context
     *            Your Activity context
     * @param serviceRootAddress
     *            The address of the DIS server to call
     * 
     */
    protected RemoteService(Context context, String serviceRootAddress) {
        this.serviceRootAddress = serviceRootAddress;
        
        if ( this.maxServiceTimeoutSeconds == null ) {
            this.maxServiceTimeoutSeconds = Integer.valueOf(getStringFromContextOrDefault(context, "dis_max_service_timeout_seconds", DEFAULT_MAX_SERVICE_TIMEOUT_SECONDS));
        }
    }

    
    /**
     * @param serviceRootAddress
     *            The address of the DIS server to call
     */
    public static RemoteService sharedInstance(Context context, String serviceRootAddress) {
        synchronized( RemoteService.class ) {
            if ( sharedInstance == null ) {
                sharedInstance = new RemoteService(context, serviceRootAddress);
            }
        }
        return sharedInstance;
    }
    

    /**
     * @return the root address of the DIS server
     */
    public String getServiceRootAddress() {
        return serviceRootAddress;
    }

    /**
     * @param serviceRootAddress
     *            The address of the DIS server to call
     */
    public void setServiceRootAddress(String serviceRootAddress) {
        this.serviceRootAddress = serviceRootAddress;
    }
    
    /**
     * @return the maximum number of seconds to wait for DIS services to return
     */
    public int getMaxServiceTimeoutSeconds() {
        return maxServiceTimeoutSeconds;
    }

    /**
     * @param maxServiceTimeoutSeconds
     *            The maximum number of seconds to wait for DIS services to
     *            return
     */
    public void setMaxServiceTimeoutSeconds(int maxServiceTimeoutSeconds) {
        this.maxServiceTimeoutSeconds = maxServiceTimeoutSeconds;
    }

    /**
     * Call the DIS server.
     * 
     * @param resource
     *            The Service endpoint to call on the DIS server
     * @param requestData
     *            The raw body data to POST to the server
     * @param callback
     *            The callback for the server response
     */
    public void postToServiceEndpoint(String resource, String requestData,
            RemoteServiceCallback callback) {
        try {
            String restUrl = this.serviceRootAddress + resource;
            new PostTask(restUrl, requestData, callback)
                    .execute();
        } catch (Exception e) {
            Log.e("DIS-CLIENT", e.getLocalizedMessage());
        }
    }
    
    /**
     * Find the string resource matching the key passed in. If no value
     * is found, then use the default value passed in.
     * 
     * @param context Your Activity context
     * @param option the name of the string resource to read (ie. "dis_max_service_timeout_seconds")
     * @param defaultValue the value to use when the resource is missing
     * @return The value for the key or the default value passed in.
     */
    public static String getStringFromContextOrDefault(Context context, String option, String defaultValue) {
        String outbound = null;

        try {
            outbound = context.getString(context.getResources().getIdentifier(option, "string", context.getPackageName()));

            // Make sure we found a value.
            // Otherwise use the default value supplied
            if (outbound == null ) {
                outbound = defaultValue;
            }
        } catch (Resources.NotFoundException e) {
            outbound = defaultValue;
        }
        
        return outbound;
    }
    
}
