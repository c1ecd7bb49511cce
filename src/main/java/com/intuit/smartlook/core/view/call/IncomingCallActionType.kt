/*
 * Lists the two outcomes of an incoming call, answered or declined.
 */
package com.intuit.smartlook.core.view.call

enum class IncomingCallActionType {
    ANSWERED,
    DECLINED
}
