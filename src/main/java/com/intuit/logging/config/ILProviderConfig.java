/*
 * Holds the logging provider settings that Jackson maps to and from JSON under the names given by
 * each @JsonProperty, and NON_NULL leaves null fields out when writing. Defaults are set before
 * any constructor body runs: provider type "local", environment "prod", an empty
 * additional-properties map, a new RTConfiguration and no endpoint. The constructors that take an
 * endpoint or props go through setProviderType and setEndpoint. A bad type, or an endpoint with no
 * protocol, host or basepath, throws ILException, so no object is returned.
 */
package com.intuit.logging.config;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.intuit.logging.ILConstants;
import com.intuit.logging.exception.ILException;
import com.intuit.utilities.components.reliabletransmission.RTConfiguration;

import java.util.HashMap;
import java.util.Map;

/**
 * This class models the Provider configuration to use with OIL.
 * An example is:
 * {
 *    "type": "local",
 *    "endpoint":
 *    {
 *        "protocol": "https",
 *        "host": "localhost",
 *        "port": 4000,
 *        "basepath": "/log",
 *    },
 *     "reliableTransmission": {
 *         "enable": false,
 *                 "type": "retransmission",
 *                 "path": "/path/to/logging.db"
 *     },
 *     "addProps": {
 *          "property": "value"
 *     }
 * }
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ILProviderConfig {
    private String metricStatsUrl;

    /**
     * Additional properties
     */
    @JsonProperty("addProps")
    private Map<String, Object> additionalProps = new HashMap<>();

    /**
     * Provider types: local, remote, and custom
     */
    @JsonProperty("type")
    private String providerType = "local";


    /**
     * Endpoint to use
     */
    @JsonProperty("endpoint")
    private Endpoint endpoint; // default endpoint is null

    /**
     * Starts as a new RTConfiguration, so getRTConfiguration returns non-null unless
     * setRTConfiguration is given null.
     */
    @JsonProperty("reliableTransmission")
    private RTConfiguration rtConfiguration = new RTConfiguration();

    private ObjectMapper mapper = new ObjectMapper();

    @JsonProperty("env")
    private String environment = "prod";

    public ILProviderConfig() {
    }

    public ILProviderConfig(String providerType) {
        this();
        // Stored as given, without the checks in setProviderType, so this constructor accepts any
        // string, including null, and does not throw.
        this.providerType = providerType;
    }

    public ILProviderConfig(String providerType, Endpoint endpoint) throws ILException {
        this();
        setProviderType(providerType);
        setEndpoint(endpoint);
    }

    public ILProviderConfig(String providerType, Map<String, Object> additionalProps) throws ILException {
        this();
        setProviderType(providerType);
        // Replaces the default empty map with the caller's own reference; a null argument leaves
        // the field null.
        this.additionalProps = additionalProps;
    }
    public ILProviderConfig(String providerType, Map<String, Object> additionalProps, Endpoint endpoint) throws ILException {
        this();
        setProviderType(providerType);
        // The endpoint is checked before the props are stored, so an invalid endpoint throws
        // before additionalProps is assigned.
        setEndpoint(endpoint);
        this.additionalProps = additionalProps;
    }

    /**
     * Accepts local, remote or custom in any letter case and keeps the caller's casing: "Remote"
     * passes, and getProviderType then returns "Remote". Null and every other string throw
     * ILException.
     */
    public void setProviderType(String type) throws ILException {
        if (type == null) {
            throw new ILException("Provider type is required.");
        } else if (type.equalsIgnoreCase("local")
                || type.equalsIgnoreCase("remote")
                || type.equalsIgnoreCase("custom")) {
            providerType = type;
        } else {
            throw new ILException("Provider must be of type local, remote or custom");
        }
    }

    public String getProviderType() {
        return providerType;
    }

    public Map<String, Object> getAdditionalProps() {
        // Returns the live map, so entries the caller adds or removes change this config too.
        return additionalProps;
    }

    public void setAdditionalProps(Map<String, Object> props){
        additionalProps = props;
    }

    public Endpoint getEndpoint() {
        return endpoint;
    }

    public RTConfiguration getRTConfiguration() {
        return this.rtConfiguration;
    }

    public void setRTConfiguration(RTConfiguration rtConfiguration) {
        this.rtConfiguration = rtConfiguration;
    }

    public void setEndpoint(Endpoint endpoint) throws ILException {
        // The checks run in the order protocol, host, basepath, and the first one missing is
        // reported; the port is not checked. A null endpoint fails here with NullPointerException
        // rather than ILException.
        if (endpoint.getProtocol() == null) {
            throw new ILException("A protocol is required in the endpoint.");
        }
        if (endpoint.getHost() == null) {
            throw new ILException("A host is required in the endpoint.");
        }
        if (endpoint.getBasepath() == null) {
            throw new ILException("A basepath is required in the endpoint.");
        }
        // Assigned only after all three checks pass, so a failed call leaves the previous endpoint
        // in place.
        this.endpoint = endpoint;
    }

    public String getEnvironment() {
        return environment;
    }

    protected void setEnvironment(String env) {
        environment = env;
    }

    /**
     * Stores the constant's name() rather than its toString().
     */
    public void setEnvironment(ILConstants.ENV env) {
        environment = env.name();
    }

    public String getMetricStatsUrl() {
        return metricStatsUrl;
    }

    public void setMetricStatsUrl(String metricStatsUrl) {
        this.metricStatsUrl = metricStatsUrl;
    }
}
