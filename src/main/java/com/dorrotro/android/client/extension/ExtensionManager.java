package com.dorrotro.android.client.extension;

import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.HashMap;
import java.util.List;

/**
 * Processing of extensions of ASM operations.<br>
 * Defines mechanism for extension processing at the operation startup and before the operation returns.<br>
 * Allows adding, removing, modifying of an existing extension.
 *
 */
public class ExtensionManager {

    public static final String FILTER_CHAIN_EXT_ID = "dorrotro.AuthenticatorFilterChain";
    public static final String SHOW_TRANSACTION_EXT_ID = "dorrotro.showTransaction";
    public static final String MANAGE_EXT_ID = "dorrotro.manageAuthenticator";
    public static final String PROMPT_EXT_ID = "dorrotro.prompt";
    public static final String AUTHENTICATOR_INFO_EXT_ID = "dorrotro.AuthenticatorInfo";
    public static final String METRICS_EXT_ID = "dorrotro.metrics";
    public static final String OOB_DOMAIN_EXT_ID = "dorrotro.oobdomain";
    public static final String LOCATION_SIGNAL_EXT_ID = "dorrotro.uaf.location";

    //Biometric options Extension.
    public static final String BIOMETRIC_OPTIONS_EXT_ID = "dorrotro.auth.biometric_options";

    public static final String WIFI_SSID_EXT_ID = "dorrotro.wifi.ssid";
    public static final String EXCEPTION_EXT_ID = "dorrotro.exception";
    public static final String FILTER_CHAIN_FIDO2_EXT_ID = "dorrotro.webauthnAuthenticatorFilter";

    /**
     * The ordered extension processing list.
     */
    List<IExtensionProcessor> processors;

    /**
     * The list is kept as given, not copied, and its order is the processing order. Null is
     * rejected; an empty list is accepted and makes start and finish no-ops.
     */
    public ExtensionManager(List<IExtensionProcessor> modulesList) {
        if (modulesList == null) {
            throw new RuntimeException("Empty extension processor list.");
        }
        processors = modulesList;
    }

    /**
     * This method should be called by the operation before it returns.
     *
     * @param extensions    data of extension to to add to operation output extension.
     * @param opInputParams parameters of current running operation.
     */
    public void finish(IExtensionList extensions, HashMap<IExtensionProcessor.ExtProcParamKey, String> opInputParams) {
        // Runs every processor in list order; an exception from one processor stops the rest from
        // adding their output.
        for (IExtensionProcessor processor : processors) {
            processor.finish(extensions, opInputParams);
        }
    }

    /**
     * This method should be called at operation processing start.
     *
     * @param extensions    input extensions of current operation. It allows removing extensions.
     * @param opInputParams parameters of current running operation.
     */
    public void start(IExtensionList extensions, HashMap<IExtensionProcessor.ExtProcParamKey, String> opInputParams,
                      ActivityProxy activityProxy) {
        // Each processor may read or remove request extensions here, so earlier processors can
        // change what later ones see.
        for (IExtensionProcessor processor : processors) {
            processor.start(extensions, opInputParams, activityProxy);
        }
    }
}
