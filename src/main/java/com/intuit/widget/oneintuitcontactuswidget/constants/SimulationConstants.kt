/*
 * Declares simulation keys as constants in a companion object, many of them named for a result;
 * each value equals its constant name, so the Kotlin name and the key text match.
 */
package com.intuit.widget.oneintuitcontactuswidget.constants

interface SimulationConstants {
    companion object {
        /**
         * Some entries state an explicit String type and others rely on inference; both compile to
         * the same const String.
         */
        const val lightOrDarkModeResult : String = "lightOrDarkModeResult"
        const val agreementType = "agreementType"
        const val subjectResult: String = "subjectResult"
        const val callbackCreationCallResult: String = "callbackCreationCallResult"
        const val agreementUrl = "agreementUrl"
        const val queryResult: String = "queryResult"
        const val experienceResult: String = "experienceResult"
        const val productNameResult: String = "productNameResult"
        const val productResult: String ="productResult"
        const val globalAlertResult: String= "globalAlertResult"
        const val channelCallResult = "channelCallResult"
        const val channelCallResultWithAppointment = "channelCallResultWithAppointment"
        const val appointmentsSlotCallResult = "appointmentsSlotCallResult"
        const val appointmentsPostCallResult = "appointmentsPostCallResult"
        /**
         * The appointment keys are split by operation, so slot, post, get, update and cancel each
         * has its own result key.
         */
        const val appointmentsGetCallResult = "appointmentsGetCallResult"
        const val appointmentsUpdateCallResult = "appointmentsUpdateCallResult"
        const val appointmentsCancelCallResult = "appointmentsCancelCallResult"
        const val flowIdentifier = "flowIdentifier"
        const val useNewChannelsScreen = "useNewChannelsScreen"
        const val showSpanishHelp = "showSpanishHelp"
        const val showInfoCardToConnectViaComputer = "showInfoCardToConnectViaComputer"

        /**
         * The nested AppNames object groups app name values, reached as
         * SimulationConstants.AppNames.tto.
         */
        object AppNames {
            const val tto = "tto"
            const val qbo = "qbo"
        }
    }
}
