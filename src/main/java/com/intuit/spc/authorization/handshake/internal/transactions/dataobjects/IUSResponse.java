package com.intuit.spc.authorization.handshake.internal.transactions.dataobjects;

import com.intuit.spc.authorization.handshake.internal.Logger;
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * IUS response data object.
 **/
public class IUSResponse {

    /**
     * Response code from the server.
     */
    private String responseCode;
    /**
     * Response user facing message from the server.
     */
    private String responseMessage;
    /**
     * Response developer message from the server.
     */
    private String responseDetail;
    /**
     * Operation context for the operation that triggered the response.
     */
    private IdentityServerException.IdentityServerErrorOperationContext identityServerErrorOperationContext;

    /**
     * Whether the response is a risk profiling error.
     */
    private boolean isRiskProfilingError = false;

    /**
     * Prepare response from the response content from IUS.
     * @param responseContent Response data from server.
     * @param operationContext Operation context for the operation that triggered the response.
     * @param isRiskProfilingError Whether the response is a risk profiling error.
     */
    public IUSResponse(byte[] responseContent, IdentityServerException.IdentityServerErrorOperationContext operationContext, boolean isRiskProfilingError) {
        // If response length is less than one, response has no data to process.
        if (responseContent == null || responseContent.length <= 0) {
            // With no content the object keeps every field null, including the operation context
            // and a false risk profiling flag, because the early return skips the assignments
            // below.
            Logger.getInstance().logError("Unable to instantiate IUSResponse with empty response content!");
            return;
        }
        // Bytes are decoded as UTF-8; a body in another charset would be parsed from misdecoded
        // text.
        String responseContentString = new String(responseContent, StandardCharsets.UTF_8);
        try {
            // A body that is not a JSON object throws here, so the three fields stay null but the
            // context and flag below are still set.
            JSONObject responseJson = new JSONObject(responseContentString);
            if (responseJson.has("responseCode")) {
                // getString throws if the value is not a string, which aborts parsing of the later
                // keys; fields read before it keep their values.
                responseCode = responseJson.getString("responseCode");
            }

            if (responseJson.has("responseMessage")) {
                responseMessage = responseJson.getString("responseMessage");
            }

            if (responseJson.has("responseDetail")) {
                responseDetail = responseJson.getString("responseDetail");
            }

        } catch (JSONException e) {
            Logger.getInstance().logError(this.getClass().getSimpleName() + ": Failed to parse server response! Exception: " + e.toString());
        }

        // These assignments sit outside the try so a parse failure still records which operation
        // failed.
        this.identityServerErrorOperationContext = operationContext;
        this.isRiskProfilingError = isRiskProfilingError;
    }

    /**
     * Return the operation context when a IdentityServerException is thrown.
     * @return The operation context for the request.
     */
    public IdentityServerException.IdentityServerErrorOperationContext getIdentityServerErrorOperationContext() {
        return identityServerErrorOperationContext;
    }

    /**
     * Returns true when the profiling error is received.
     * @return true when the profiling error is received.
     */
    public boolean isRiskProfilingError() {
        return isRiskProfilingError;
    }

    /**
     * Returns the response code returned by the server.
     * @return The response code on the call.
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Set response code from server.
     * @param responseCode Response code.
     */
    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Returns the response message from the server.
     * @return The result state of the call.
     */
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Set response message from server.
     * @param responseMessage Response message.
     */
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Returns the developer oriented response message from the server.
     * @return The response message.
     */
    public String getResponseDetail() {
        return responseDetail;
    }

    /**
     * Set the developer oriented response message.
     * @param responseDetail Response detail.
     */
    public void setResponseDetail(String responseDetail) {
        this.responseDetail = responseDetail;
    }
}
