/*
 * Collects the string topic names used for publish/subscribe messages, as compile-time constants,
 * covering page rendering, private-data visibility, drawer, hub and engagement events, screen
 * info, topic changes, external links, PDF downloads, document previews and tab changes.
 */
package com.intuit.fullservice.appshell.models

class PubSubTopic {
  companion object {

    const val PAGE_FULLY_RENDERED = "PAGE_FULLY_RENDERED"
    const val SHOW_PRIVATE_DATA_PUBSUB = "ShowPrivateData"
    const val HIDE_PRIVATE_DATA_PUBSUB = "HidePrivateData"
    /**
     * Names carrying a slash share a namespace prefix; the drawer pair maps closed to CLOSE_DRAWER
     * and opened to LAUNCH_DRAWER.
     */
    const val DRAWER_CLOSED = "FS-HUB/CLOSE_DRAWER"
    const val DRAWER_OPENED = "FS-HUB/LAUNCH_DRAWER"
    const val HUB_READY = "FS-HUB/READY"
    const val ENGAGEMENT_CREATED  = "FS-HUB/ENGAGEMENT_CREATED"
    const val OIHS_CLOSED = "OIHS_CLOSE"
    const val OIHS_OPENED = "OIHS_OPEN"
    const val SET_SCREEN_INFO = "setScreenInfo"
    const val TOPIC_CHANGED = "TOPIC_CHANGED"
    const val OPEN_EXTERNAL_LINK = "OPEN_EXTERNAL_LINK"
    const val DOWNLOAD_PDF = "DOWNLOAD_PDF"
    const val DOCUMENT_PREVIEW = "FULL_SERVICE/DOC_PREVIEW"
    const val CHANGE_TAB = "FS-NATIVE/CHANGE_TAB"

    const val TTO_PRODID_CHANGED = "TTO_PRODID_CHANGED"
  }
}
