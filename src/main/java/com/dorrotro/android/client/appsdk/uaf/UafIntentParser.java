package com.dorrotro.android.client.appsdk.uaf;

import android.content.Intent;
import android.os.Bundle;

import com.dorrotro.android.client.appsdk.FidoOut;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.fidoalliance.intent.api.UAFIntentType;
import org.fidoalliance.uaf.client.UAFMessage;

/**
 * Reads the result intent of a FIDO UAF client (extras "UAFIntentType", "errorCode", "message",
 * "discoveryData") into a {@link FidoOut}.
 */
public final class UafIntentParser {

    public static final String EXTRA_INTENT_TYPE = "UAFIntentType";
    public static final String EXTRA_ERROR_CODE = "errorCode";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_DISCOVERY_DATA = "discoveryData";

    private UafIntentParser() {
    }

    /**
     * The status comes from the UAF error code (a missing code is a FAILURE). A UAF message gives
     * the response (uafProtocolMessage) and the response parameters (additionalData), also on
     * failure; a discovery result gives the discovery data.
     */
    public static FidoOut parseUafResponseIntent(Intent intent) {
        FidoOut out = new FidoOut();
        if (intent == null || intent.getExtras() == null) {
            Logger.e("UafIntentParser", "No UAF response intent");
            return out.setStatus(ResultType.FAILURE);
        }
        Bundle extras = intent.getExtras();

        Outcome outcome = Outcome.FAILURE;
        Object code = extras.get(EXTRA_ERROR_CODE);
        if (code instanceof Number) {
            outcome = Outcome.fromUafErrorCode(((Number) code).shortValue());
        }
        out.fidoStatus = ResultType.fromOutcome(outcome);

        String message = extras.getString(EXTRA_MESSAGE);
        if (message != null) {
            try {
                UAFMessage uafMessage = new Gson().fromJson(message, UAFMessage.class);
                if (uafMessage != null) {
                    out.fidoResponse = uafMessage.uafProtocolMessage;
                    out.responseParams = uafMessage.additionalData;
                }
            } catch (JsonParseException e) {
                Logger.e("UafIntentParser", "Invalid UAF message in response", e);
                out.fidoStatus = ResultType.PROTOCOL_ERROR;
            }
        }

        String type = extras.getString(EXTRA_INTENT_TYPE);
        if (UAFIntentType.DISCOVER_RESULT.name().equals(type)) {
            out.discoveryData = extras.getString(EXTRA_DISCOVERY_DATA);
        }
        return out;
    }
}
