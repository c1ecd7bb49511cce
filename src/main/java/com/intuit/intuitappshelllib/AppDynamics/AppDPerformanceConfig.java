/*
 * Holds the AppDynamics events endpoint, credentials and queue settings, set once in the
 * constructor with no setters. AppDynamicsRT uses the publish URL as the request URL, sends the
 * API key and account name as X-Events headers, and builds its RTConfiguration from appDRTConfig.
 * A null appDRTConfig makes queue creation fail there, which is only logged.
 */
package com.intuit.intuitappshelllib.AppDynamics;

public class AppDPerformanceConfig {
    private String appDynamics_publish_url;
    private String appDynamics_api_key;
    private String appDynamics_api_account_name;
    private String appDynamics_app_key;
    private AppDRTConfig appDRTConfig;

    public AppDPerformanceConfig(String appDynamics_publish_url, String appDynamics_api_key, String appDynamics_api_account_name, String appDynamics_app_key, AppDRTConfig appDRTConfig) {
        this.appDynamics_publish_url = appDynamics_publish_url;
        this.appDynamics_api_key = appDynamics_api_key;
        this.appDynamics_api_account_name = appDynamics_api_account_name;
        this.appDynamics_app_key = appDynamics_app_key;
        this.appDRTConfig = appDRTConfig;
    }

    public String getAppDynamics_publish_url() {
        return appDynamics_publish_url;
    }

    public String getAppDynamics_api_key() {
        return appDynamics_api_key;
    }

    public String getAppDynamics_api_account_name() {
        return appDynamics_api_account_name;
    }

    public String getAppDynamics_app_key() {
        return appDynamics_app_key;
    }

    public AppDRTConfig getAppDRTConfig() {
        return appDRTConfig;
    }

}
