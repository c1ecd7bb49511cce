package com.intuit.mobile.identity.contentprovider;

/**
 * All Content Providers should implement this interface and supply the name of their complimentary
 * CP in code file. This way, the SDK will always no which CP it should communicate with on a device.
 */
public interface SharedResourceContentProvider {
    /**
     * Set the Content Provider record name.
     * @param cp
     */
    void setResourceMasterContentProvider(String cp);

    /**
     * Get the CP Record Name.
     * @return
     */
    String getResourceMasterContentProvider();

    public static final String SHARED_RESOURCE_MASTER_CP = "shared_resource_master_content_provider";
}
