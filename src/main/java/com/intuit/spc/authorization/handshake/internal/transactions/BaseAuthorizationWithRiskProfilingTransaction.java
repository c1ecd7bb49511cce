package com.intuit.spc.authorization.handshake.internal.transactions;

import com.intuit.spc.authorization.AuthorizationClient;
import com.intuit.spc.authorization.handshake.internal.Logger;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class for the authorization HttpTransactions that require RP headers
 *
 */
public abstract class BaseAuthorizationWithRiskProfilingTransaction
        extends BaseAuthorizationTransaction {

    /**
     * HTTP Header constants
     */
    public static String INTUIT_RISK_PROFILING_DATA_HEADER = "intuit_risk_profiling_data";
    public static String INTUIT_ERRORCONTEXT_HEADER = "intuit_errorcontext";

    public static String INTUIT_CAPTCHA_REQUIRED_HEADER = "intuit_captcha_required";
    public static String INTUIT_CAPTCHA_RESPONSE_HEADER = "intuit_captcha_response";

    public static String INTUIT_ACCEPT_AUTHCHALLENGE_HEADER = "intuit_accept_authchallenge";

    private String mRiskProfilingSessionId;
    private String mRiskProfilingErrorContext;

    /**
     * Constructor
     *
     * @param authClient              A reference to the AuthClient
     * @param riskProfilingSessionId  The risk profiling session ID.
     * @param riskProfilingErrorContext The risk profiling error context
     */
    protected BaseAuthorizationWithRiskProfilingTransaction(AuthorizationClient authClient, String riskProfilingSessionId,
                                                            String riskProfilingErrorContext) {
        super( authClient);

        mRiskProfilingSessionId = riskProfilingSessionId;
        mRiskProfilingErrorContext = riskProfilingErrorContext;
    }

    /**
     * Gets the risk profiling session ID
     *
     * @return the id
     */
    public String getRiskProfilingSessionId() {
        return mRiskProfilingSessionId;
    }

    /**
     * Sets the risk profiling session ID.
     *
     * @param sessionId the session ID
     */
    public void setRiskProfilingSessionId(String sessionId) {
        mRiskProfilingSessionId = sessionId;
    }

    /**
     * Gets the risk profiling error context.
     *
     * @return the error context
     */
    public String getRiskProfilingErrorContext() {
        return mRiskProfilingErrorContext;
    }

    /**
     * Gets the RiskProfiling HTTP request headers.
     *
     */
    protected Map<String, String> getRiskProfilingHeaders()
            throws InvalidParameterException {
        if (getRiskProfilingSessionId() == null) {
            throw new InvalidParameterException("Invalid session ID");
        }

        Map<String, String> riskProfilingHeaders = new HashMap<String, String>();
        AuthorizationClient authClient = getAuthorizationClient();
        if (authClient != null){
            String adapterId = authClient.getConfigurationUtil().getRiskProfilingAdapterId();
            // Example: adapter "A" and session "S" give "A&S", or "A&S&SERVICE_UNAVAILABLE" when
            // an error context is present.
            String serviceUnavailableCode =
                    getRiskProfilingErrorContext() != null  ? "&SERVICE_UNAVAILABLE" : "";
            String riskProfilingDataValue = adapterId +
                            "&" + getRiskProfilingSessionId() +
                            serviceUnavailableCode;

            riskProfilingHeaders.put(INTUIT_RISK_PROFILING_DATA_HEADER, riskProfilingDataValue);

            String errorContext = mRiskProfilingErrorContext;
            if (errorContext != null) {
                riskProfilingHeaders.put(INTUIT_ERRORCONTEXT_HEADER, errorContext);
            }
        }
        else{
            Logger.getInstance().logError("No AuthClient in getRiskProfilingHeaders" +
                    " - returning empty headers");
        }
        return riskProfilingHeaders;
    }

    /**
     * Adds the risk profiling headers.
     *
     */
    protected void addRiskProfilingHeaders(final Map<String, String> headers) {
        try {
            // Add on RiskProfiling headers
            Map<String, String> riskProfilingHeaders = getRiskProfilingHeaders();
            if (riskProfilingHeaders != null && !riskProfilingHeaders.isEmpty()) {
                headers.putAll(riskProfilingHeaders);
            }
        }
        catch (Exception ex) {
            Logger.getInstance().logError("Error adding RiskProfilingHeaders: " + ex.getMessage());
        }
    }
}
