/*
 * Tab names a tab-change message may select, matched by exact name.
 */
package com.intuit.fullservice.appshell.listener.pubsub

enum class CHANGE_TAB {
    NEXT_STEPS,
    DOCUMENTS,
    EXPERT_HELP,
    MORE
}
