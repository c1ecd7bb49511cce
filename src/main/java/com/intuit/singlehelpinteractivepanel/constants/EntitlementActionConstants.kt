/*
 * Experience ID strings for entitlement actions, plus one fixed query string.
 */
package com.intuit.singlehelpinteractivepanel.constants

internal object EntitlementActionConstants {
    const val diyExperienceID = "expertAccessCards"
    const val diwmExpereinceID = "qblAssistedIACard"
    const val mockedQueryValue = "mocked value"
}
