/*
 * Carries the upload settings and identity. startSession accepts it only when appID, analyticsID
 * and authToken are non-empty, then fills in sessionID.
 */
package com.intuit.feedbackloopsdk;

public class FeedbackLoopSession {


    /**
     * A value matching neither EndPoints constant leaves the server URL unchanged.
     */
    public String endPoint =FeedbackLoop.EndPoints.PROD;
    public String authToken;
    public String analyticsID;
    public String appID;
    protected String sessionID;
    protected String marker;


    boolean isValid()
    {
        if(appID==null || appID.isEmpty()) return false;
        if(analyticsID==null || analyticsID.isEmpty()) return false;
        if(authToken==null || authToken.isEmpty()) return false;

        return true;
    }
}
