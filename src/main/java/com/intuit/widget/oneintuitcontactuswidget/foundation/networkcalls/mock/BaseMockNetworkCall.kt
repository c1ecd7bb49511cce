/*
 * Serves canned JSON responses in place of real network calls. It first checks that an error
 * callback, a sandbox and the sandbox's authentication delegate are all present. It then loads the
 * JSON for the given mock type through NetworkMockTypeMapper and hands it to the callback as a
 * StringNetworkResponse, with a status code picked by mock type. A missing sandbox or delegate is
 * reported as a non-recoverable error under the caller's tag. A null mock type produces no
 * response at all.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.networkcalls.mock

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.network.ErrorCallbacks
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.network.NetworkErrorTypes
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.network.StringNetworkResponse
import com.intuit.widget.oneintuitcontactuswidget.foundation.networkcalls.NetworkMockType
import com.intuit.widget.oneintuitcontactuswidget.foundation.networkcalls.NetworkMockTypeMapper
import timber.log.Timber

object BaseMockNetworkCall {
    private const val mockHttpStatus401Unauthorized = 401
    private const val mockHttpStatus200Success = 200
    private const val mockHttpStatus404Unauthorized = 500

    fun makeRequest(
        context: Context,
        baseCallback: ErrorCallbacks?,
        sandbox: ISandbox?,
        tag: String,
        mockType: NetworkMockType?,
        callback: (StringNetworkResponse) -> Unit
    ) {
        // Without an error callback there is nowhere to report a failure, so the request ends
        // silently and the response callback is never called.
        val errorCallback = baseCallback ?: return
        val sandboxActor = sandbox ?: run {
            errorCallback.onNonRecoverableError(tag, NetworkErrorTypes.SANDBOX_NULL, null)
            return
        }
        sandboxActor.authenticationDelegate ?: run {
            errorCallback.onNonRecoverableError(tag, NetworkErrorTypes.AUTH_DELEGATE_NULL, null)
            return
        }
        if (mockType != null) {
            Timber.d("MOCK JSON: ${NetworkMockTypeMapper.getJsonString(NetworkMockTypeMapper.getFilename(mockType),context)}")
        }
        if (mockType != null) {
            val jsonString = NetworkMockTypeMapper.getJsonString(NetworkMockTypeMapper.getFilename(mockType), context)
            // The four hero available-channels types answer with status 200 and the
            // no-network-error type with 500. Every other mock type answers with 401. Each of
            // these responses carries the same JSON body loaded above.
            when (mockType) {
                NetworkMockType.TYPE_AVAILABLE_CHANNELS_HERO_CALLBACK,
                NetworkMockType.TYPE_AVAILABLE_CHANNELS_HERO_VIDEO_MEETING,
                NetworkMockType.TYPE_AVAILABLE_CHANNELS_HERO_SCHEDULING,
                NetworkMockType.TYPE_AVAILABLE_CHANNELS_HERO_CHAT -> {
                    callback(StringNetworkResponse(mockHttpStatus200Success, jsonString, null, true, 0L))
                }
                NetworkMockType.TYPE_CREATE_CONNECTION_NO_NETWORK_ERROR -> {
                    callback(StringNetworkResponse(mockHttpStatus404Unauthorized, jsonString, null, true, 0L))
                }
                else -> {
                    callback(StringNetworkResponse(mockHttpStatus401Unauthorized, jsonString, null, true, 0L))
                }
            }
        }
    }
}
