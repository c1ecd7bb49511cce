/*
 * Declares one enabling flag and five read-only strings that make up the consent settings.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

interface ConsentConfigInterface {
    val consentPostAuthEnabled: Boolean
    val ownerType: String
    val applicationId: String
    val resource: String
    val consentType: String
    val purpose: String
}
