package com.intuit.smartlook.analytics.logging

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.smartlook.analytics.beaconing.SmartlookBeaconingDelegate
import com.intuit.smartlook.analytics.logging.data.SmartlookAnalyticsPostAuthData
import com.intuit.smartlook.analytics.logging.data.SmartlookAnalyticsPreAuthData
import com.intuit.smartlook.analytics.rum.SmartlookRUM

/***
 * This object contains example initialization
 */
object SmartlookLoggingInitTemplate {

    /***
     * This method should be invoked with an ILoggingDelegate to enable logEvent
     * @param loggingDelegate : The instance of ILoggingDelegate
     */
    fun preAuthLoggingInit(loggingDelegate: ILoggingDelegate) {
        SmartlookLogging.preAuthInit(loggingDelegate)
    }

    /***
     * This method should be invoked with an IPerformanceDelegate to enable RUM
     * @param preAuthData : Holds the IPerformanceDelegate, IAnalyticsDelegate and beaconing data
     */
    fun preAuthInit(preAuthData: SmartlookAnalyticsPreAuthData) {
        // RUM and beaconing are set up independently of SmartlookLogging; logEvent still needs
        // preAuthLoggingInit to have a delegate to forward to.
        SmartlookRUM.init(preAuthData.performanceDelegate)

        SmartlookBeaconingDelegate.init(preAuthData.analyticsDelegate, preAuthData.beaconingDelegateData)
    }

    /***
     * This method should be invoked with an IContextDelegate to enable logEvent's richer metadata
     * @param postAuthData : Holds the IContextDelegate and the auth id
     */
    fun postAuthInit(postAuthData: SmartlookAnalyticsPostAuthData) {
        // Supplies the context delegate first, so events logged from here on can carry the host's
        // additional context.
        SmartlookLogging.postAuthInit(postAuthData.contextDelegate)

        // The auth id goes only to beaconing; SmartlookLogging receives the context delegate but
        // not the id.
        SmartlookBeaconingDelegate.updateAuthId(postAuthData.authId)
    }
}
