package com.dorrotro.android.client.extension;

import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.HashMap;

/**
 * A processor of one kind of extension. {@link ExtensionManager} calls {@link #start} on every
 * processor when an operation starts and {@link #finish} on every processor before the operation
 * returns; a processor may read, add or remove entries of the extension list in both.
 */
public interface IExtensionProcessor {

    /**
     * Keys of the operation parameters handed to the processors.
     */
    enum ExtProcParamKey {
        /** Name of the {@link ExtensionOpType} the processors run for. */
        EXT_OP_TYPE,
        /** The final challenge parameters (FC params) of the running UAF operation. */
        FC_PARAMS_KEY,
        /** Present when a key-store attestation has to be added to the response. */
        KS_ATTESTATION_KEY
    }

    /**
     * The phase of the message exchange with the server that extensions are run for: when the
     * first message of an operation is built (init), and when the response to a server request
     * is built (finish).
     */
    enum ExtensionOpType {
        init,
        finish
    }

    /**
     * Called when the operation starts.
     *
     * @param extensions    the extensions of the request; entries may be removed
     * @param opInputParams parameters of the running operation
     * @param activityProxy the caller's activity, for processors that need to show UI
     */
    void start(IExtensionList extensions, HashMap<ExtProcParamKey, String> opInputParams,
               ActivityProxy activityProxy);

    /**
     * Called before the operation returns; the processor adds its output extension here.
     *
     * @param extensions    the extensions of the response
     * @param opInputParams parameters of the running operation
     */
    void finish(IExtensionList extensions, HashMap<ExtProcParamKey, String> opInputParams);
}
