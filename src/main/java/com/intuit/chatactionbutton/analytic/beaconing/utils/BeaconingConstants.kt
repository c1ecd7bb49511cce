package com.intuit.chatactionbutton.analytic.beaconing.utils

/*
* All the constants required for beaconing are listed here
* */
class BeaconingConstants {
    companion object{
        /**
         * Both names are prefixed "CHATACTION_" so they stay apart from other keys in a shared
         * payload.
         */
        const val BEACONING_EVENT_DATA = "CHATACTION_EVENT_DATA"
        const val BEACONING_EVENT_NAME = "CHATACTION_EVENT_NAME"
    }
}
