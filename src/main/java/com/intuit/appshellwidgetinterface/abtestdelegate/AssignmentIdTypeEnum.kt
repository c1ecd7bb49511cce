/*
 * Lists identifier types used for experiment assignment; each constant's value string equals its
 * name, so either can serve as the string key.
 */
package com.intuit.appshellwidgetinterface.abtestdelegate

enum class AssignmentIdTypeEnum(val value: String) {
    IVID("IVID"),
    IXP_IVID("IXP_IVID"),
    PSEUDONYM_ID("PSEUDONYM_ID"),
    ADOBE_MARKETING_CLOUD_VISITOR_ID("ADOBE_MARKETING_CLOUD_VISITOR_ID"),
    ADOBE_VISITOR_ID("ADOBE_VISITOR_ID"),
    REALM_OR_COMPANY_ID("REALM_OR_COMPANY_ID"),
    AUTH_ID("AUTH_ID"),
    MOBILE_DEVICE_ID("MOBILE_DEVICE_ID"),
    MOBILE_ADVERTISING_ID("MOBILE_ADVERTISING_ID"),
    HASHED_EMAIL_ID("HASHED_EMAIL_ID"),
    CAN_ID("CAN_ID"),
    HASHED_PHONENUMBER_ID("HASHED_PHONENUMBER_ID"),
    HASHED_TTDESKTOP_ID("HASHED_TTDESKTOP_ID"),
    ACCOUNT_ID("ACCOUNT_ID");
}
