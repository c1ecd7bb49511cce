/*
 * Feature flags, each carrying the string that toString returns in place of the constant name; for
 * example, SHELL_INTERNAL_TIMING prints "ShellInternalTiming".
 */
package com.intuit.intuitappshelllib.Enum;

// A list of features
public enum Feature {
    SHELL_INTERNAL_TIMING("ShellInternalTiming"),
    HYDRATE_WEBSESSION_ASYNC("hydrateWebSessionAsync"),
    INSESSION_CUSTOMER_ENGAGEMENT("inSessionCustomerEngagement"),
    SUPPORT_WEBVIEW_WITH_EMPTY_URL("SupportWebViewWithEmptyURL"),
    MONETIZATION_SERVICES_EXPERIENCES("MonetizationServicesExperiences"),
    REDIRECT_URL_FOR_WEBAPP("RedirectUrlForWebApp"),
    ADD_LOGS_INTO_THE_FILE_SYSTEM("AddLogsIntoTheFileSystem"),
    SMART_LOOK_EXPERIENCES("SmartLookExperiences"),
    READ_AND_STORE_DATA_WHEN_VIEW_COMPONENTS_RECREATES("ReadAndStoreDataWhenViewComponentsRecreates"),
    DATABASE_ENCRYPTION_FOR_RELIABLE_TRANSMISSION("DatabaseEncryptionForReliableTransmission");

    /**
     * Public and not final, so assigning it changes toString for every user of that constant,
     * while name() still returns the constant name.
     */
    public String feature;

    Feature(String feature) {
        this.feature = feature;
    }

    public String toString() {
        return feature;
    }
}
