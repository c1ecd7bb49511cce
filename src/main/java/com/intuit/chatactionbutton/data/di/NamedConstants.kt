package com.intuit.chatactionbutton.data.di

/*
Mapping constants to hold the id's for libraries to be injected
 */
class NamedConstants {

    companion object {
        const val CHAT_ACTION_ORCHESTRATION_SERVICE = "CHAT_ACTION_ORCHESTRATION_SERVICE"
        const val CHAT_ACTION_SANDBOX = "CHAT_ACTION_SANDBOX"
        const val CHAT_ACTION_WIDGET_LOAD_PROPERITIES =
            "CHAT_ACTION_WIDGET_LOAD_PROPERITIES"
    }
}
