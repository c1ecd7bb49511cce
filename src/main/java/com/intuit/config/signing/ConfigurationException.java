package com.intuit.config.signing;

/**
 * Raised when the configuration service cannot be asked at all, e.g. for an incomplete
 * {@link ConfigContext}.
 */
public class ConfigurationException extends Exception {

    public ConfigurationException(String message) {
        super(message);
    }
}
