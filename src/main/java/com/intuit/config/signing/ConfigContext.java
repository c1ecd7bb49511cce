package com.intuit.config.signing;

/**
 * Where and what to load from the configuration service: its host (or base URL), the app id, the
 * client secrets that the signatures are checked with, the profiles to load (later profiles
 * override earlier ones) and the branch of the configuration.
 */
public class ConfigContext {

    public static final String DEFAULT_BRANCH = "master";

    private String configHostName;
    private String appId;
    private String[] secrets;
    private String[] profiles;
    private String branch = DEFAULT_BRANCH;

    public String getConfigHostName() {
        return configHostName;
    }

    public void setConfigHostName(String configHostName) {
        this.configHostName = configHostName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String[] getSecrets() {
        return secrets;
    }

    public void setSecrets(String[] secrets) {
        this.secrets = secrets;
    }

    public String[] getProfiles() {
        return profiles;
    }

    public void setProfiles(String[] profiles) {
        this.profiles = profiles;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }
}
