/*
 * Holds string key constants named for remote configuration lookups.
 */
package com.intuit.fullservice.config

object RemoteConfigKey {
    const val INGRID_TEST = "ingridTest3AuthId"
    const val SHOW_NATIVE_CHECK_LIST = "showNativeChecklist"
    const val SHOW_DOC_UPLOAD = "showDocUploadViaChat"
}
