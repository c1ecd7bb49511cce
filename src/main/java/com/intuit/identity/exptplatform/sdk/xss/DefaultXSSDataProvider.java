/*
 * Fetches profile data for an entity from the XSS service through one HTTP client. getData wraps
 * that call and, when retry properties were given, runs it under a circuit breaker and a retry
 * policy; with no retry properties it runs the call once, directly. Any failure is logged with the
 * elapsed time and rethrown as an AssignmentException carrying the underlying cause. Instances are
 * made through the nested builder, which starts from the QAL environment and the default timeouts
 * and retry properties.
 */
package com.intuit.identity.exptplatform.sdk.xss;

import com.intuit.identity.exptplatform.assignment.entities.EntityID;
import com.intuit.identity.exptplatform.enums.ConfigEnvironmentEnum;
import com.intuit.identity.exptplatform.sdk.client.RetryProperties;
import com.intuit.identity.exptplatform.sdk.client.TargetingService;
import com.intuit.identity.exptplatform.sdk.constants.IXPConfigConstants;
import com.intuit.identity.exptplatform.sdk.engine.IXPFailsafe;
import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;
import com.intuit.identity.exptplatform.sdk.security.Credentials;
import com.intuit.identity.exptplatform.sdk.tracking.ClientInfo;

import java.net.URI;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import net.jodah.failsafe.CircuitBreaker;
import net.jodah.failsafe.RetryPolicy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gets profile data from XSS
 */
public class DefaultXSSDataProvider implements TargetingService {
    public static final String XSS_SERVICE_NAME = "xds";
    private static final Logger LOGGER = LoggerFactory.getLogger(DefaultXSSDataProvider.class);
    private ClientInfo clientInfo;
    /**
     * Read from the environment; the HTTP client gets its URI from the environment on its own
     * rather than through this field.
     */
    URI xssServiceURI;
    int xssCXTimeout;
    int xssReadTimeout;
    private XSSHttpClient XSSHttpClient;
    private CircuitBreaker xssCircuitBreaker;
    private RetryPolicy xssRetryPolicy;

    protected DefaultXSSDataProvider(final ClientInfo clientInfo, final ConfigEnvironmentEnum environment, final int xssCXTimeout,
                                     final int xssReadTimeout, final RetryProperties xssRetryProperties) {
        this.clientInfo = clientInfo;
        this.xssServiceURI = environment.getXSSURI();
        this.xssCXTimeout = xssCXTimeout;
        this.xssReadTimeout = xssReadTimeout;

        // XSS Client
        final int xssHttpClientMaxPoolSize = 4;
        // The connection pool size is fixed at 4 and cannot be set through the builder.
        this.XSSHttpClient = new XSSHttpClient(environment.getXSSURI(), xssCXTimeout, xssReadTimeout, xssHttpClientMaxPoolSize, clientInfo);

        // The breaker and the retry policy are created together or not at all, so null retry
        // properties leave both null and getData takes the direct path.
        if (xssRetryProperties != null) {
            // Setup for resilience
            this.xssCircuitBreaker = IXPFailsafe.getCircuitBreaker(clientInfo, xssRetryProperties, XSS_SERVICE_NAME);
            // AssignmentException is the single exception type handed to the retry policy setup.
            this.xssRetryPolicy = IXPFailsafe.getRetryPolicy(xssRetryProperties, Arrays.asList(AssignmentException.class));
        }
    }

    /**
     * Get profile to targeting rule engine.
     *
     * @param id             Get profiling for User ID
     * @param credentials    Client Credentials
     * @param transactionId  Transaction ID
     * @param profileSetKeys Profile Keys
     * @param extensionData  Extra Parameters used for extension
     * @return Profile and context information
     * @throws AssignmentException if the profile data could not be fetched
     */
    @Override
    public Map<String, Object> getData(final EntityID id, final Credentials credentials, final String transactionId,
                                       final Set<String> profileSetKeys, final Map<String, Object> extensionData) throws AssignmentException {
        final long startTime = System.currentTimeMillis();

        // Callback to actual service call
        final Callable<Map<String, Object>> asyncProfileService = new Callable<Map<String, Object>>() {
            @Override
            public Map<String, Object> call() throws AssignmentException {
                return XSSHttpClient.getProfile(id, credentials, transactionId, profileSetKeys, extensionData);
            }
        };

        Map<String, Object> res;
        try {
            // With the builder defaults both objects are set, so this branch runs unless retry
            // properties were set to null.
            if (this.xssCircuitBreaker != null || this.xssRetryPolicy != null) {
                res = IXPFailsafe.getFailSafeConfiguration(this.xssRetryPolicy, this.xssCircuitBreaker).get(asyncProfileService);
            } else {
                // On this path nothing is retried; any exception from the client goes straight to
                // the catch below.
                res = asyncProfileService.call();
            }
        } catch (final Exception e) {
            // The failsafe call may wrap the real failure, so the cause is taken out first and
            // used for both the log and the rethrow.
            final Exception finalCause = IXPFailsafe.extractFailsafeExceptionCause(e);
            LOGGER.error(
                    "clientInfo={}, event=GET_ASSIGNMENT, message=XSS_PROVIDER, status=FAILED, execTimeInMS={}, txId={}, userId={}, exception={}",
                    this.clientInfo, System.currentTimeMillis() - startTime, transactionId, id,
                    AssignmentException.getStackTrace(finalCause));
            final String message = "Failed to get profile data from XSS with exception=";
            // An AssignmentException thrown by the client is also wrapped again here. A cause with
            // message timeout yields Failed to get profile data from XSS with exception=timeout; a
            // cause with a null message is appended through its toString.
            throw new AssignmentException(message + ((finalCause.getMessage() == null) ? finalCause : finalCause.getMessage()),
                    finalCause);
        }

        // The elapsed time counts from before the call, so on the failsafe path it includes any
        // retries made inside that call.
        LOGGER.info("clientInfo={}, event=GET_ASSIGNMENT, message=XSS_PROVIDER, status=SUCCESS, execTimeInMS={}, txId={}, userId={}",
                this.clientInfo, System.currentTimeMillis() - startTime, transactionId, id);

        return res;
    }

    public static DefaultXSSDataProviderBuilder builder() {
        return new DefaultXSSDataProviderBuilder();
    }

    /**
     * Builder class for DefaultXssDataProvider.
     */
    public static final class DefaultXSSDataProviderBuilder {
        ConfigEnvironmentEnum environment;
        int xssCXTimeout;
        int xssReadTimeout;

        private ClientInfo clientInfo;
        private RetryProperties xssRetryProperties;

        /**
         * The defaults are the QAL environment and the constants from IXPConfigConstants, so a
         * provider built without any with calls has retries and a circuit breaker turned on.
         */
        private DefaultXSSDataProviderBuilder() {
            this.environment = ConfigEnvironmentEnum.QAL;
            this.xssCXTimeout = IXPConfigConstants.DEFAULT_TARGETING_SERVICE_CX_TIMEOUT;
            this.xssReadTimeout = IXPConfigConstants.DEFAULT_TARGETING_SERVICE_READ_TIMEOUT;
            this.xssRetryProperties = IXPConfigConstants.DEFAULT_TARGETING_SVC_RETRY_PROPERTIES;
        }

        /**
         * Defaults to null; the value is passed as is to the HTTP client, the circuit breaker
         * setup and every log line.
         */
        public DefaultXSSDataProviderBuilder withClientInfo(final ClientInfo clientInfo) {
            this.clientInfo = clientInfo;
            return this;
        }

        public DefaultXSSDataProviderBuilder withEnvironment(final ConfigEnvironmentEnum environment) {
            this.environment = environment;
            return this;
        }

        public DefaultXSSDataProviderBuilder withXssCXTimeout(final int xssCXTimeout) {
            this.xssCXTimeout = xssCXTimeout;
            return this;
        }

        public DefaultXSSDataProviderBuilder withXssReadTimeout(final int xssReadTimeout) {
            this.xssReadTimeout = xssReadTimeout;
            return this;
        }

        /**
         * Passing null here turns off the retry policy and the circuit breaker for the built
         * provider.
         */
        public DefaultXSSDataProviderBuilder withXssRetryProperties(final RetryProperties xssRetryProperties) {
            this.xssRetryProperties = xssRetryProperties;
            return this;
        }

        /**
         * Each build makes a new provider with its own HTTP client, breaker and retry policy;
         * nothing is shared between providers.
         */
        public DefaultXSSDataProvider build() {
            return new DefaultXSSDataProvider(this.clientInfo, this.environment, this.xssCXTimeout, this.xssReadTimeout,
                    this.xssRetryProperties);
        }
    }
}
