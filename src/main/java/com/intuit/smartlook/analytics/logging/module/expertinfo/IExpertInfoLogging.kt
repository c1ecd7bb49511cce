/*
 * Declares expert-info logging calls; additionalInfo defaults to a new empty map on each call.
 */
package com.intuit.smartlook.analytics.logging.module.expertinfo

interface IExpertInfoLogging {

    fun logExpertInfoDiscarded(reason: String, additionalInfo: HashMap<String, Any> = HashMap())
    fun logShownToCustomer(expertInfoShownToCustomer: String?)
}
