/*
 * Exposes a static constant set's three base URLs under camel-case names, reading each one through
 * on every access.
 */
package com.intuit.android.datax.checklist.config

class UrlConfig internal constructor(val static: StaticConfigInterface) : UrlConfigInterface {
    override val taxChecklistUrl: String
        get() = static.CHECKLIST_URL

    override val docServiceUrl: String
        get() = static.DOCSERVICE_URL

    override val iceServiceUrl: String
        get() = static.ICESERVICE_URL
}
