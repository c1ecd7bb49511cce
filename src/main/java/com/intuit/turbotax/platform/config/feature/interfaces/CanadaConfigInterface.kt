/*
 * Declares this region's feature settings as read-only values, with two nested interfaces grouping
 * the document-list settings and the form-validation settings. Implementations must supply every
 * member, including the nested groups, because none has a default.
 */
package com.intuit.turbotax.platform.config.feature.interfaces

interface CanadaConfigInterface {

    /** CA features */
    val isDotComEnabled: Boolean
    val isWebFailoverEnabled: Boolean
    val taxYearIdentifier: Int
    val priorityCode: String
    val isWelcomeHubEnabled: Boolean
    /**
     * The only nullable top-level value here, so callers must handle a missing price.
     */
    val priceInWelcomeHubCA: Int?
    val currentTaxYear: Int
    val previousTaxYear: Int
    val isSweepstakesEnabled: Boolean
    val isStrictSSLCheckEnabled: Boolean
    val showAsOfPricing: Boolean
    val isNewSkuEnabled: Boolean


    /**
     * Returned as a nested object, so its two settings are read through this group rather than as
     * top-level values.
     */
    val myDocsConfig: MyDocsConfigInterface
    val showHalfwayReviewDialog: Boolean
    val formValidationConfig: FormValidatorConfigInterface
    val showNotificationTest: Boolean

    interface MyDocsConfigInterface {
        val myDocsFeedbackOffset: Int
        val showMyDocs: Boolean
    }

    interface FormValidatorConfigInterface {
        /**
         * Every field of this group is a nullable String, so callers must handle null for each
         * form field.
         */
        val maritalStatus: String?
        val taxpFirstName: String?
        val streetAddr: String?
        val unitAddr: String?
        val postalAddr: String?
        val cityAddr: String?
        val provinceAddr: String?
        val poBoxAddr: String?
        val rrBoxAddr: String?
        val taxpEmail: String?
        val taxpDob: String?
    }

}
