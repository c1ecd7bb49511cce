/*
 * Key names for the maps logged with entitlement data; most keys equal their constant's name.
 */
package com.intuit.singlehelpinteractivepanel.constants

internal object LoggingEntitlementMapConstants {
    const val purpose = "purpose"
    const val channels =  "channels"
    const val experience = "experience"
    const val tag =  "tag"
    const val code =  "code"
    const val actionDataQuery =  "actionDataQuery"
    const val actionDataCaptureIntent =  "actionDataCaptureIntent"
    const val intent =  "intent"
    /**
     * The logged key is "type", not "errorType".
     */
    const val errorType =  "type"
    const val isCardOffline =  "isCardOffline"
    const val appointmentExisted = "appointmentExisted"
    const val actionDataExperienceID = "actionDataExperienceID"
}
