/*
 * Key strings for expert card data. productEdition and productName hold the same strings as in
 * EntitlementApiConstants, and appDataKey and dataRequest hold fixed values.
 */
package com.intuit.singlehelpinteractivepanel.constants

internal object ExpertCardConstants {
    const val appDataKey = "ContactUsCardData"
    const val dataRequest = "SingleHelpInteractivePanel"
    const val experienceId = "ExperienceId"
    const val productEdition = "productEdition"
    const val productName = "productName"
    const val query = "Query"
    const val intent = "Intent"
    const val expertConfig = "expertConfig"
    const val launchContext = "widgetLaunchContext"
    const val workflowSessionId = "workflowSessionId"
    const val captureIntent = "CaptureIntent"
    const val expertWaitTime = "expertWaitTime"
}
