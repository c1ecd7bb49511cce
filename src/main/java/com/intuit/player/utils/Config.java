package com.intuit.player.utils;

/**
 * Class representing overall configurations of FJS
 */
public class Config {

    /**
     * Has no default, so the getter returns null until a URL is set.
     */
    private String imageBaseURL;
    private boolean devMode;
    /**
     * Has no default, so the getter returns null until a level is set.
     */
    private Constants.LOG_LEVEL loggingLevel;
    /**
     * Starts true, so navigation stays hidden unless a caller turns it off.
     */
    private boolean hideNavigation = true;
    /**
     * Starts true, so data is stringified unless a caller turns it off.
     */
    private boolean shouldStringifyData = true;
    /**
     * Automation, dev mode and masking all start off, as Java defaults booleans to false.
     */
    private boolean automationOn;
    private boolean piMaskingOn;

    /**
     * Gets image base url that was provided
     * @return Image base url/path
     */
    public String getImageBaseURL() {
        return imageBaseURL;
    }

    /**
     * Sets image base url to use
     * @param imageBaseURL Image base url
     */
    public void setImageBaseURL(String imageBaseURL) {
        this.imageBaseURL = imageBaseURL;
    }

    /**
     * Gets dev mode enabled
     * @return True if it is on
     */
    public boolean isDevMode() {
        return devMode;
    }


    /**
     * Turns on/off dev mode
     * @param devMode Switch for dev mode
     */
    public void setDevMode(boolean devMode) {
        this.devMode = devMode;
    }

    /**
     * Gets log level
     * Options: Error, Warn, Info, Verbose
     * @return Log level
     */
    public Constants.LOG_LEVEL getLoggingLevel() {
        return loggingLevel;
    }

    /**
     * Sets log level
     * Options: Error, Warn, Info, Verbose
     * @param loggingLevel Log level
     */
    public void setLoggingLevel(Constants.LOG_LEVEL loggingLevel) {
        this.loggingLevel = loggingLevel;
    }

    /**
     * Gets if navigation is hidden
     * @return True if it is
     */
    public boolean isHideNavigation() { return hideNavigation; }

    /**
     * Sets to hide navigation
     * @param hideNavigation Switch to hide navigation
     */
    public void setHideNavigation(boolean hideNavigation) {
        this.hideNavigation = hideNavigation;
    }

    /**
     * Gets if data should be stringified
     * @return True if it should
     */
    public boolean getShouldStringifyData() {
        return shouldStringifyData;
    }

    /**
     * Sets if data should be stringified
     * @param shouldStringifyData Switch to stringify data
     */
    public void setShouldStringifyData(boolean shouldStringifyData) {
        this.shouldStringifyData = shouldStringifyData;
    }


    /**
     * Gets if automation mode is on
     * @return True if it is
     */
    public boolean isAutomationOn() {
        return automationOn;
    }

    /**
     * Sets if automation mode is on
     * @param automationOn Switch for automation mode
     */
    public void setAutomationOn(boolean automationOn) {
        this.automationOn = automationOn;
    }

    /**
     * Gets if PII masking is on
     * @return True if it is
     */
    public boolean isPiMaskingOn() { return piMaskingOn; }

    /**
     * Sets if PII masking is on
     * @param piMaskingOn Switch for PI masking
     */
    public void setPiMaskingOn(boolean piMaskingOn) { this.piMaskingOn = piMaskingOn; }
}
