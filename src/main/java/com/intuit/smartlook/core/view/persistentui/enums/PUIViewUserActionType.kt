/*
 * Lists the two user actions on the persistent UI view: joining and dismissing.
 */
package com.intuit.smartlook.core.view.persistentui.enums

enum class PUIViewUserActionType {
    JOIN, DISMISS
}
