/*
 * Plain settings holder that the app fills through setters and hands to PNGRegistration, where
 * Util builds the request URL and headers from it. Getters and setters only store and return
 * values with no validation, so any field may be null.
 */
package com.intuit.mobile.png.sdk.cbo;

/**
 *
 * Composite object holding the installation settings used by PNGRegistration.
 *
 * environment - target environment
 * overrideURL - overrides the default url of the environment.
 *
 */
public class PushInstallation {

    private String projectNumber;

    /**
     * Together with intuitApiKey, this decides whether PNGRegistration.refreshToken sends a
     * request: when Util.isNotNull rejects either one, no call is made and success is reported
     * instead.
     */
    private String intuitAppId;
    private String intuitApiKey;

    private String intuitOfferingId;

    /**
     * The class sets no defaults, so environment stays null until setEnvironment is called.
     */
    private PushEnvironment environment;

    private String overrideURL;

    private boolean enableLogging;

    public PushEnvironment getEnvironment() {
        return environment;
    }

    public void setEnvironment(PushEnvironment environment) {
        this.environment = environment;
    }

    public String getOverrideURL() {
        return overrideURL;
    }

    public void setOverrideURL(String overrideURL) {
        this.overrideURL = overrideURL;
    }

    public boolean isEnableLogging() {
        return enableLogging;
    }

    public void setEnableLogging(boolean enableLogging) {
        this.enableLogging = enableLogging;
    }

    public String getProjectNumber() {
        return projectNumber;
    }

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    public String getIntuitAppId() {
        return intuitAppId;
    }

    public void setIntuitAppId(String intuitAppId) {
        this.intuitAppId = intuitAppId;
    }

    public String getIntuitApiKey() {
        return intuitApiKey;
    }

    public void setIntuitApiKey(String intuitApiKey) {
        this.intuitApiKey = intuitApiKey;
    }

    public String getIntuitOfferingId() {
        return intuitOfferingId;
    }

    public void setIntuitOfferingId(String intuitOfferingId) {
        this.intuitOfferingId = intuitOfferingId;
    }

    @Override
    public String toString() {
        // Builds a one-line summary such as {projectNumber='x', ..., environment=QA}. It leaves
        // out overrideURL and enableLogging, and an unset field prints as null.
        StringBuilder buffer = new StringBuilder();
        buffer.append("{").
            append("projectNumber='").append(projectNumber).append('\'').
            append(", intuitAppId='").append(intuitAppId).append('\'').
            append(", intuitApiKey='").append(intuitApiKey).append('\'').
            append(", intuitOfferingId='").append(intuitOfferingId).append('\'').
            append(", environment=").append(environment).append("}");
        return buffer.toString();
    }
}
