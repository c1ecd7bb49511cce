/*
 * Keys for app-data requests: DATA_REQUEST is the request map's key, and its value picks the
 * dataset returned. DataProvider reads USER_PROFILE_STATUS and WAIT_TIME_CONFIG_PARAMS from the
 * result.
 */
package com.intuit.shfab.features.fab.constants

object FabWidgetAppDataConstants {
    const val DATA_REQUEST = "SelfHelpFAB"
    const val APP_DATA_KEY = "fabData"
    const val USER_PROFILE_STATUS = "userProfileStatus"
    const val WAIT_TIME_CONFIG_PARAMS = "configParams"
    const val SKU_AND_SCREEN_DATA_KEY = "SkuAndScreenData"
    const val SKU_NAME = "skuName"
    const val SCREEN_ID = "screenId"
    const val SKU = "sku"
}
