/*
 * Collects string constants used by service broker calls: endpoint paths, request IDs and tags,
 * routing header names, region names and content types. The IDs and tags match the requestID and
 * requestTag arguments that ServiceBrokerCallbacks passes back, so a single callback can tell its
 * responses apart.
 */
package com.intuit.turbotaxuniversal.appshell.servicebroker

object ServiceBrokerConstants {
    /**
     * Paths are relative and start with a slash, so a host must be put in front of them.
     */
    const val TT_SERVICE_URL_SRS = "/v2/routing/create"
    const val TT_SERVICE_URL_SRS_ALIAS = "/v1/affinity/getAliasInfos"

    //data request IDs
    const val REQUEST_ID_USER_DATA = "GetTTUUserName"
    const val REQUEST_ID_SRS = "id_ttoSRS"
    const val REQUEST_ID_SAVE_ID_DATA = "id_saveStateIdData"


    /**
     * Data request tags for callbacks
     */
    const val REQUEST_TAG_USER_DATA = "ttuloginActivity"
    const val REQUEST_TAG_AUTH_MODEL_ERROR = "tag_authmodel_error"
    const val REQUEST_TAG_SRS = "tag_tto_SRS"
    const val REQUEST_TAG_SRS_PREVIEW = "tag_tto_srs_preview"
    const val REQUEST_TAG_CONFIGURATION = "tag_configuration"
    const val REQUEST_TAG_SAVE_ID_DATA = "tag_save_id_data"
    const val REQUEST_TAG_AGENT_POLLER = "tag_agent_poller"
    const val REQUEST_TAG_MIGRATE_POLLING = "tag_ttoMigratePolling"
    const val REQUEST_TAG_SESSION = "tag_ttoSession"
    const val REQUEST_TAG_CREATE = "tag_tto_create"
    const val REQUEST_TAG_SSO = "tag_tto_SSO"
    const val REQUEST_TAG_ALLOCATE = "tag_tto_allocate"

    /**
     * Call specific constants
     */
    const val TKE_ROUTING_INFO_HEADER = "X-TKE-Routing-Info"
    /**
     * Routing header names, kept next to the region values that follow.
     */
    const val TTO_ROUTING_INFO_HEADER = "X-TTO-Routing-Info"
    const val REGION_US_EAST_2 = "useast2"
    const val REGION_US_WEST_2 = "uswest2"
    /**
     * Content-Type values for form-encoded and JSON bodies.
     */
    const val CONTENT_TYPE_URL_ENCODED = "application/x-www-form-urlencoded"
    const val CONTENT_TYPE_APP_JSON = "application/json"
    const val OFFERING_INFO = "offeringInfo"
    const val INTUIT_APP_ID = "intuit_appid"

    /**
     * A single status pair in key=value form.
     */
    const val SERVICE_CALL_ERROR_RESPONSE = "status=error_response"
}
