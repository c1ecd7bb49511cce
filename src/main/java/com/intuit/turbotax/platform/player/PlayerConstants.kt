/*
 * Groups the string keys, status values and transition names shared by the player code, along with
 * topic name constants.
 */
package com.intuit.turbotax.platform.player

object PlayerConstants {

    const val CURSOR = "cursor"
    const val KEY_DATA_LOCAL = "local"
    const val STATUS = "status"
    const val COMPLETE = "COMPLETE"
    const val TRANSITION_NEXT = "Next"
    const val DONE_WITH_TOPIC = "doneWithTopic"
    const val BACK_BEFORE_TOPIC = "backBeforeTopic"
    const val OPERATION = "operation"
    const val PARAM = "param"
    const val TRANSITION_SUCCESS = "success"
    const val TRANSITION_ANY = "*"

    object TopicName{
        const val PERSONAL_INFO = "personalinfo"
    }
}
