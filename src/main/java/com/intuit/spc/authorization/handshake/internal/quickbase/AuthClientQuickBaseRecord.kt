/*
 * Describes one report row for a Quick Base reports table, built on QuickBaseRecord. Each property
 * is delegated to a Field or FieldGroup bound to a column id from QuickBaseReportsTableFieldIds.
 * The platform column is set once at construction and is private, so callers cannot change it.
 */
package com.intuit.spc.authorization.handshake.internal.quickbase

import com.intuit.identity.IdentityEnvironment
import com.intuit.spc.authorization.handshake.internal.configuration.ConfigurationUtil.QuickBaseReportsTableFieldIds

/**

    A [QuickBaseRecord] with fields describing domain entities specific to the Auth Client SDK.
 */
internal class AuthClientQuickBaseRecord : QuickBaseRecord() {
    var message: String? by Field(QuickBaseReportsTableFieldIds.MESSAGE.fieldId)
    var username: String? by Field(QuickBaseReportsTableFieldIds.USERNAME.fieldId)
    var userIdPseudonym: String? by Field(QuickBaseReportsTableFieldIds.USER_ID_PSEUDONYM.fieldId)
    var systemVersion: String? by Field(QuickBaseReportsTableFieldIds.SYSTEM_VERSION.fieldId)
    var libraryMarketingVersion: String? by Field(QuickBaseReportsTableFieldIds.LIBRARY_MARKETING_VERSION.fieldId)
    var libraryBuildVersion: Int? by Field(QuickBaseReportsTableFieldIds.LIBRARY_BUILD_VERSION.fieldId)
    var hardwareModelIdentifier: String? by Field(QuickBaseReportsTableFieldIds.HARDWARE_MODEL_IDENTIFIER.fieldId)
    /**
     * This one property spans four file columns, passed in the order latest, one, two, three.
     */
    var fidoLogs : List<QuickBaseFile?> by FieldGroup(QuickBaseReportsTableFieldIds.LATEST_FIDO_LOG.fieldId, QuickBaseReportsTableFieldIds.FIDO_ONE_LOG.fieldId, QuickBaseReportsTableFieldIds.FIDO_TWO_LOG.fieldId, QuickBaseReportsTableFieldIds.FIDO_THREE_LOG.fieldId)
    var authClientLog: QuickBaseFile? by Field(QuickBaseReportsTableFieldIds.AUTH_CLIENT_LOG.fieldId)
    var appMarketingVersion: String? by Field(QuickBaseReportsTableFieldIds.APP_MARKETING_VERSION.fieldId)
    var appBuildVersion: Int? by Field(QuickBaseReportsTableFieldIds.APP_BUILD_VERSION.fieldId)
    var appName: String? by Field(QuickBaseReportsTableFieldIds.APP_NAME.fieldId)
    /**
     * The trailing lambda maps each of the four environments to its own name as text.
     */
    var identityEnvironment: IdentityEnvironment? by Field(QuickBaseReportsTableFieldIds.IDENTITY_ENVIRONMENT.fieldId) { environment ->
        when (environment) {
            IdentityEnvironment.EndToEnd -> "EndToEnd"
            IdentityEnvironment.EndToEndTax -> "EndToEndTax"
            IdentityEnvironment.Production -> "Production"
            IdentityEnvironment.ProductionTax -> "ProductionTax"
        }
    }
    private var platform: String? by Field(QuickBaseReportsTableFieldIds.PLATFORM.fieldId)

    /**
     * This block must stay below the platform declaration: Kotlin runs initializers in order, and
     * the platform delegate has to exist before this assignment goes through it.
     */
    init {
        platform = "Android"
    }
}
