/*
 * Groups the string action names for bridged extension actions as compile-time constants in a
 * companion object.
 */
package com.intuit.fullservice.appshell.models

class BridgedExtensionAction {
    companion object {
        const val HIDE_PRIVATE_DATA_BRDIGED = "hidePrivateData"
        const val SHOW_PRIVATE_DATA_BRDIGED = "showPrivateData"
        const val HANDLE_MODAL_SHOW = "handleModalShow"
        const val LAUNCH_OCR = "launchOcr"
    }
}
