/*
 * Static helpers for the logging library. They turn an ILConfiguration's provider map into
 * ILProvider instances, merge property maps for each log call, convert throwables into a type/text
 * map, and extract an API version or build a base URL from an Endpoint. getProviders rejects a
 * missing provider map and then delegates to getProvidersFromConfig, while the console provider
 * calls mergeRunTimeProps on every log.
 */
package com.intuit.logging;

import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.intuit.logging.config.Endpoint;
import com.intuit.logging.config.ILConfiguration;
import com.intuit.logging.config.ILProviderConfig;
import com.intuit.logging.exception.ILException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.intuit.logging.ILConstants.COLON;
import static com.intuit.logging.ILConstants.CONSOLE_LOG_TYPE;
import static com.intuit.logging.ILConstants.CUSTOM_LOG_TYPE;
import static com.intuit.logging.ILConstants.DEFAULT_OIL_API_VERSION;
import static com.intuit.logging.ILConstants.EXCEPTION_TEXT;
import static com.intuit.logging.ILConstants.EXCEPTION_TYPE;
import static com.intuit.logging.ILConstants.LOGGING_TAG;
import static com.intuit.logging.ILConstants.OIL_VERSION_REGEX_PATTERN;
import static com.intuit.logging.ILConstants.REMOTE_LOG_TYPE;

/**
 * Helper methods for creating providers, merging properties and building URLs
 */
public class ILLoggingUtility {
    /**
     * Only null is rejected; an empty provider map passes and yields an empty list.
     */
    protected static List<ILProvider> getProviders(ILConfiguration configuration) throws ILException {
        if(configuration.getProviders() == null) {
            throw new ILException("Logging Providers cannot be null");
        }
        return getProvidersFromConfig(configuration);
    }

    protected static List<ILProvider> getProvidersFromConfig(ILConfiguration configuration) throws ILException {
        try {

            List<ILProvider> providers = new ArrayList<>();
            // Entry keys serve as provider names, and for custom providers also as the fully
            // qualified class name to load.
            for(Map.Entry<String, ILProviderConfig> entry:configuration.getProviders().entrySet()) {
                ILProviderConfig providerConfig = entry.getValue();
                // A type matching none of the three strings is skipped without a message. A null
                // provider type throws NullPointerException, which the outer catch turns into an
                // ILException for the whole setup.
                if(providerConfig.getProviderType().equalsIgnoreCase(CONSOLE_LOG_TYPE)) {
                    providers.add(new ILConsoleLogProvider(entry.getKey(), configuration));
                }else if(providerConfig.getProviderType().equalsIgnoreCase(REMOTE_LOG_TYPE)) {
                    providers.add(new ILRemoteLogProvider(entry.getKey(), configuration));
                }else if(providerConfig.getProviderType().equalsIgnoreCase(CUSTOM_LOG_TYPE)) {
                    try {
                        // A custom class needs a public (String, ILConfiguration) constructor; it
                        // receives the entry key and the shared configuration.
                        Class providerClass = Class.forName(entry.getKey());
                        Constructor providerClassConstructor = providerClass.getConstructor((new Class[]{String.class, ILConfiguration.class}));
                        providers.add((ILProvider) providerClassConstructor.newInstance(entry.getKey()
                                .toString(), configuration));
                    } catch (Exception e) {
                        StringWriter sw = new StringWriter();
                        e.printStackTrace(new PrintWriter(sw));
                        String stackTrace = sw.toString();

                        // If Jackson cannot serialize the config, that exception escapes this
                        // handler, and the outer catch aborts provider setup with an ILException.
                        String providerConfigString = new ObjectMapper().writer().writeValueAsString(providerConfig);

                        Log.d(LOGGING_TAG,"Error while instantiating provider: "
                                + entry.getKey() +" : "+providerConfigString+"\nCaused by: \n"+stackTrace);
                    }
                }
            }
            return providers;

        }catch (Exception e) {
            throw new ILException("Providers could not be initialized : "+e.toString());
        }
    }

    /**
     * This method merges all user defined properties passed during log method
     * with global and provider level properties. Precedence is user log properties>
     * provider lever properties > global level properties.
     *
     * @param additionalProps
     * @param configuration
     * @param providerName
     * @return Hash map of properties
     */
    public static Map<String, Object> mergeRunTimeProps(
            Map<String, Object> additionalProps,
            ILConfiguration configuration,
            String providerName) {
        // Later putAll calls overwrite earlier keys, which sets the precedence. Global {env=qa,
        // app=x}, provider {env=prod} and call props {app=y} give {env=prod, app=y}.
        Map<String, Object> finalProps = new HashMap<>();
        //Add global properties
        Map<String, Object> globalProps = configuration.getAdditionalProps();
        if(globalProps!=null) {
            finalProps.putAll(globalProps);
        }
        //Add provider properties
        ILProviderConfig providerConfig = configuration.getProviders().get(providerName);
        if (null != providerConfig) {
            Map<String, Object> providerProps = providerConfig.getAdditionalProps();
            if(providerProps!=null) {
                finalProps.putAll(providerProps);
            }
        }
        if(null!=additionalProps) {
            //add log time properties
            finalProps.putAll(additionalProps);
        }
        return finalProps;
    }

    /**
     * This method normalize exception or error/throwable object
     *
     * @param throwable
     * @return map with the throwable's type and stack trace
     */
    protected static Map<String,String> normalizeThrowable(Throwable throwable) {
        Map<String, String> exceptionMap = new HashMap<>();

        // throwable must be non-null. getSimpleName drops the package, so java.io.IOException is
        // stored as "IOException".
        exceptionMap.put(EXCEPTION_TYPE, throwable.getClass().getSimpleName());
        exceptionMap.put(EXCEPTION_TEXT, Log.getStackTraceString(throwable));
        return exceptionMap;

    }

    /**
     * This method extracts OIL API version from supplied path
     * @param apiPath
     * @return OIL API version for a given path
     */
    public static String extractOilApiVersion(String apiPath){
        // Only the first match counts: "/api/v1/message" yields "v1", and a path with no version
        // segment yields "v2". A null apiPath throws NullPointerException.
        Pattern pattern = Pattern.compile(OIL_VERSION_REGEX_PATTERN);
        Matcher matcher = pattern.matcher(apiPath);
        String oilApiVersion = DEFAULT_OIL_API_VERSION;
        if (matcher.find()) {
            oilApiVersion=matcher.group(1);
        }
        return oilApiVersion;
    }

    /**
     * Builds a URL given the configuration
     * @param endpoint (at the minimum, protocol, host and basepath)
     * @return URL
     * @throws ILException
     */
    public static String urlBuilder(final Endpoint endpoint) throws ILException {

        if (endpoint == null) {
            throw new ILException("Endpoint is missing from configuration.");
        }

        String protocol = endpoint.getProtocol();
        String host = endpoint.getHost();
        Integer port = endpoint.getPort();
        String basepath = endpoint.getBasepath();

        //protocol, host, and basepath are mandatory; port is optional.
        if (protocol == null || host == null || basepath == null) {
            throw new ILException("Protocol, host, or base path is missing from " +
                "configuration.");
        }

        StringBuilder url = new StringBuilder();
        String portStr = port == null ? "" : COLON + port;

        url
            .append(protocol)
            .append("://")
            .append(host)
            .append(portStr)
            .append(basepath);

        return url.toString();
    }
}
