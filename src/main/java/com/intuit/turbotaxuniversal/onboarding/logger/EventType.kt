/*
 * Defines the onboarding log events: screen views, user actions, network call stages and errors.
 * Each event sets its log level and records its details by calling addExtraParam, inherited from
 * Event, in its init block. All network events share one base class, whose constructor records the
 * request tag and id plus an optional status, status code and auth id.
 */
package com.intuit.turbotaxuniversal.onboarding.logger

import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

sealed class EventType : Event() {
    private companion object {
        const val SCREEN_ID_KEY = "screenId"
        const val ACTION_NAME_KEY = "action"
        const val NOT_SET = "NOT_SET"
    }

    data class ScreenViewed(val screenId: Screen) : Event() {
        override val level: LogLevelType = LogLevelType.info
        init {
            // The constant's name is the logged screenId, so Screen.SIGN_IN logs "SIGN_IN".
            addExtraParam(SCREEN_ID_KEY, screenId.name)
        }
    }
    open class ActionTaken(val screen: Screen?, val action: Action?) : Event() {
        override val level: LogLevelType = LogLevelType.info

        init {
            // A null screen, a null action or a null elementText logs NOT_SET, so both keys are
            // always added.
            addExtraParam(SCREEN_ID_KEY, screen?.name ?:  NOT_SET)
            addExtraParam(ACTION_NAME_KEY, action?.elementText ?: NOT_SET)
        }

        sealed class Action(val elementText: String?) {
            open class ElementClicked (
                elementName: String
            ): Action(elementName)
        }
    }

    abstract class NetworkCallEvents(val networkRequestInfo: RequestInfo, open val statusType: Status? = null,
                            var statusCode: String? = null, var authID: String? = null): Event(){

        /**
         * Every network event logs this same entry, so the status param tells the events apart.
         */
        override val entry = Entry(value = SERVICE_BROKER_CALL)

        init {
            // This runs in the base constructor, so it uses the values the subclass passes up.
            // Setting statusCode or authID later adds nothing, because params are added only here.
            addParams()
        }

        private fun addParams(){
            addExtraParam(REQUEST_TAG_KEY, networkRequestInfo.requestTag)
            addExtraParam(REQUEST_ID_KEY, networkRequestInfo.requestId)
            // A value is added only when it is non-null. For example, NetworkCallStart logs
            // requestTag, requestId and status START, but no statusCode or authid.
            statusType?.let {
                addExtraParam(STATUS_KEY, it.name)
            }
            statusCode?.let {
                addExtraParam(STATUS_CODE_KEY, it)
            }
            authID?.let {
                addExtraParam(AUTH_ID_KEY, it )
            }
            }

        enum class Status{
            START,
            SUCCESS,
            ERROR,
            NETWORK_ERROR
        }

        data class RequestInfo(
            val requestTag: String,
            val requestId: String,
        )

        /**
         * Each subclass defaults its status and its info level, and either can be overridden per
         * instance.
         */
        data class NetworkCallStart(
            val requestInfo: RequestInfo,
            val status: Status = Status.START,
            override val level: LogLevelType = LogLevelType.info
        ) : NetworkCallEvents(requestInfo, status)

        /**
         * This is the only subclass that forwards an auth id, and none forwards a statusCode.
         */
        data class NetworkCallResponseSuccess(
            val requestInfo: RequestInfo,
            val status: Status = Status.SUCCESS,
            override val level: LogLevelType = LogLevelType.info,
            var authId: String? = null
        ) : NetworkCallEvents(requestInfo, status, authID = authId)

        data class NetworkCallResponseError(
            val requestInfo: RequestInfo,
            val status: Status = Status.ERROR,
            override val level: LogLevelType = LogLevelType.info
        ) : NetworkCallEvents(requestInfo, status)

        data class NetworkCallNetworkError(
            val requestInfo: RequestInfo,
            val status: Status = Status.NETWORK_ERROR,
            override val level: LogLevelType = LogLevelType.info
        ) : NetworkCallEvents(requestInfo, status)

        private companion object {
            const val SERVICE_BROKER_CALL = "SERVICE_BROKER_CALL"
            const val REQUEST_ID_KEY = "requestId"
            const val REQUEST_TAG_KEY = "requestTag"
            const val STATUS_KEY = "status"
            const val STATUS_CODE_KEY ="statusCode"
            const val AUTH_ID_KEY = "authid"
        }

    }

    /**
     * Logged at error level. The message and error are kept as properties, but no extra params are
     * added here.
     */
    open class Error(val message: String,val error: Throwable? = null) : Event() {
        override val level: LogLevelType = LogLevelType.error
    }
}
