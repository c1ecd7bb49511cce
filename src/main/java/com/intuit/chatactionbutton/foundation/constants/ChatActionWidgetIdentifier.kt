/*
 * Fixed widget ID, version, asset alias and asset ID that ChatActionCustomContextDelegate reports
 * as its widget and asset info.
 */
package com.intuit.chatactionbutton.foundation.constants

interface ChatActionWidgetIdentifier {
    companion object {
        const val WIDGET_ID = "chat-action-button-an"

        const val ASSET_ALIAS = "Intuit.vep.mobile.native.chatactionbuttonan"
        const val ASSET_ID = "2453353490292657203"

        const val WIDGET_VERSION = "1.0"
    }
}
