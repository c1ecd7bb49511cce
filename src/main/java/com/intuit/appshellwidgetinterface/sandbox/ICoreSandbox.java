/*
 * Contract for a sandbox holding the delegates a widget uses for logging, analytics, A/B testing,
 * context, authentication and data.
 */
package com.intuit.appshellwidgetinterface.sandbox;

public interface ICoreSandbox {

    void setLoggingDelegate(ILoggingDelegate loggingDelegate);
    void setAnalyticsDelegate(IAnalyticsDelegate analyticsDelegate);
    void setABTestingDelegate(IABTestingDelegate abTestingDelegate);
    void setContextDelegate(IContextDelegate contextDelegate);
    void setAuthenticationDelegate(IAuthenticationDelegate authenticationDelegate);

    ILoggingDelegate getLoggingDelegate();
    IAnalyticsDelegate getAnalyticsDelegate();
    IABTestingDelegate getABTestingDelegate();
    IContextDelegate getContextDelegate();
    IAuthenticationDelegate getAuthenticationDelegate();
    /**
     * The data delegate has a getter but no setter here, so implementations decide how it is
     * supplied.
     */
    IDataDelegate getDataDelegate();
}
