/*
 * Turns three shell actions into modal requests published on a shared flow. onAction dispatches by
 * action id to a handler, and each handler deserializes the payload string into its own model. The
 * handler then converts the model to a HandleModalShow, emits it from a background coroutine and
 * reports success to the callback. A null payload or a failed deserialization is logged with the
 * action id and the raw payload. Because the emit is launched asynchronously, the callback can
 * fire before collectors receive the value.
 */
package com.intuit.turbotaxuniversal.appshell.utils.externallinkresolver

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionDeserializer
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.mobile.tto.shell.model.OIHSOpen
import com.intuit.turbotaxuniversal.config.Configuration
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Handles point of need shell actions and emits the modal content to show
 * on the [handleModalShow] flow. Missing or unusable payloads are logged.
 */
class PointOfNeedRepository @Inject constructor(
    private val deserializer: ShellActionDeserializer,
    override val loggingDelegate: ILoggingDelegate,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
) : ShellActionListener {
    /**
     * With no replay and no buffer, emit suspends until every current subscriber takes the value,
     * and a value emitted while nobody subscribes is dropped.
     */
    private val _handleModalShow: MutableSharedFlow<HandleModalShow> = MutableSharedFlow()
    val handleModalShow: SharedFlow<HandleModalShow> = _handleModalShow

    override fun onAction(
        action: Action,
        payloadString: String?,
        callback: ICompletionCallback<Any>?,
        context: Map<String, Any?>?
    ) {
        // Any other action id falls through with no effect, so its callback is never invoked.
        when (action.id) {
            Action.HANDLE_MODAL_SHOW.id -> {
                handleModalShow(action, payloadString, callback)
            }

            Action.HANDLE_MODAL_SHOW_BRIDGED_ACTION.id -> {
                handleModalShowBridgedAction(action, payloadString, callback)
            }

            Action.OIHS_OPEN.id -> {
                handleOihsOpen(action, payloadString, callback)
            }
        }
    }

    private fun handleModalShowBridgedAction(
        action: Action,
        payloadString: String?,
        callback: ICompletionCallback<Any>?
    ) {
        // An empty args list is logged the same way as an unreadable payload, and with several
        // entries only the first is shown.
        payloadString?.let {
            deserializer.fromJson(it, HandleModalShowArgs::class.java)
                ?.takeIf { it.args.isNotEmpty() }
                ?.let { args ->
                    triggerShowModal(args.args[0])
                    // Success is reported once the emit is launched, not when it completes.
                    callback?.onSuccess(null)
                }
                ?: run { logPayloadRequired(action, payloadString) }
        } ?: kotlin.run { logPayloadRequired(action, payloadString) }
    }

    private fun handleModalShow(
        action: Action,
        payloadString: String?,
        callback: ICompletionCallback<Any>?
    ) {
        payloadString?.let {
            deserializer.fromJson(it, HandleModalShow::class.java)
                ?.let { modalShowData ->
                    triggerShowModal(modalShowData)
                    callback?.onSuccess(null)
                }
                ?: run { logPayloadRequired(action, payloadString) }
        } ?: run { logPayloadRequired(action, payloadString) }
    }

    private fun handleOihsOpen(
        action: Action,
        payloadString: String?,
        callback: ICompletionCallback<Any>?
    ) {
        payloadString?.let {
            deserializer.fromJson(it, OIHSOpen::class.java)
                ?.let { oihsOpen ->
                    if (oihsOpen.experience == "PON") {
                        triggerShowModal(oihsOpen.toHandleModalShow())
                        callback?.onSuccess(null)
                    }
                }
                ?: run { logPayloadRequired(action, payloadString) }
        } ?: run { logPayloadRequired(action, payloadString) }
    }

    private fun triggerShowModal(handleModalShow: HandleModalShow) {
        // onAction is not a suspend function, so the possibly suspending emit runs in the scope,
        // where the SupervisorJob keeps one failed child from cancelling the rest.
        scope.launch {
            _handleModalShow.emit(handleModalShow)
        }
    }

    /**
     * Logged at info level under "shell_payload", and the payload value may be null.
     */
    private fun logPayloadRequired(
        action: Action,
        payloadString: String?
    ) {
        loggingDelegate.log(
            LogLevelType.info,
            "shell_payload",
            mapOf(
                "actionId" to action.id,
                "payload" to payloadString
            )
        )
    }

    /**
     * Builds an iframe whose src is the care help URL with any query removed, plus the URL-encoded
     * ponId as extContentId. For example, host/path?x=1 with ponId "a b" gives
     * host/path?extContentId=a+b. The topicId keeps the ponId unencoded.
     */
    @Deprecated("Refactor me to not have to create raw html in the conversion")
    fun OIHSOpen.toHandleModalShow(): HandleModalShow = HandleModalShow(
        html = "<iframe class=\"ponIframe\" src=\"${Configuration.carePonHelpUrl.substringBefore("?")}?extContentId=${URLEncoder.encode(this.experiencePayload.ponId, "UTF-8")}\"></iframe>",
        topicId = this.experiencePayload.ponId
    )
}
