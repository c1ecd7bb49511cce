/*
 * Turns TTO requests and shell actions into output for the web layer. performRequest hands each
 * TtoRequest subtype to a method that either emits onto one of five shared flows or publishes a
 * JSON payload on the sandbox's local pub-sub, then records the request in requestHistory.
 * Navigation messages and topic jumps first ask the player coordinator to resolve its topic
 * promise. Every emit and publish runs in its own coroutine on the scope, so callers never wait on
 * delivery. Shell actions arrive through onAction, where presenting a topic first fetches
 * feature-set data from the sandbox before handing off to the player coordinator.
 */
package com.intuit.turbotax.mobile.tto.core

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.mobile.tto.core.interfaces.TtoOrchestratorInterface
import com.intuit.turbotax.mobile.tto.core.repository.PlayerContentRepository
import com.intuit.turbotax.mobile.tto.player.PlayerCoordinatorInterface
import com.intuit.turbotax.mobile.tto.player.TtoPlayerCoordinator
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.mobile.tto.ui.Content
import com.intuit.turbotax.platform.common.collection.FifoQueue
import com.intuit.turbotax.platform.web.interfaces.MessageWeb
import com.intuit.turbotax.platform.web.interfaces.WebWidget
import com.intuit.turbotax.platform.web.interfaces.WebWidgetDelegate.WidgetAction
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

/**
 *  TTO Orchestrator is the main class that orchestrates the TTO flow.
 */
@Singleton
class TtoOrchestrator(
    private val scope: CoroutineScope,
    private val playerContentRepository: PlayerContentRepository,
    private val playerCoordinator: PlayerCoordinatorInterface,
    private val sandbox: ISandbox,
    override val loggingDelegate: ILoggingDelegate,
) : TtoOrchestratorInterface, ShellActionListener {

    /**
     * Changed only by setCurrentTarget; after calls with "A" then "B", currentScreenTarget is "B"
     * and previousScreenTarget is "A".
     */
    private var currentScreenTarget: String? = null
    private var previousScreenTarget: String? = null

    /**
     * Builds a scope on Dispatchers.Default with a SupervisorJob, so one failed launch does not
     * cancel the scope or other pending emits and publishes.
     */
    @Inject
    constructor(
        playerContentRepository: PlayerContentRepository,
        playerCoordinator: PlayerCoordinatorInterface,
        sandbox: ISandbox,
        loggingDelegate: ILoggingDelegate,
    ) : this(CoroutineScope(Dispatchers.Default + SupervisorJob()), playerContentRepository, playerCoordinator, sandbox ,loggingDelegate)

    /**
     * These flows have no replay or buffer, so emit suspends until every current collector takes
     * the value, and a value emitted while nothing collects is dropped.
     */
    override val urlFlow = MutableSharedFlow<String>()
    override val javascriptFlow = MutableSharedFlow<String>()
    override val widgetActionFlow = MutableSharedFlow<WidgetAction>()
    override val contentFlow = MutableSharedFlow<Content>()
    override val messageWebActionFlow = MutableSharedFlow<MessageWeb>()

    /**
     * Each request passed to performRequest is enqueued here after its dispatch method returns.
     */
    private val requestHistory = FifoQueue<TtoRequest>(1)

    override fun getPlayerContent(screenIdentifier: String): String? {
        return playerContentRepository.getPlayerContent(screenIdentifier)
    }

    override fun setPlayerContent(screenIdentifier: String, content: String) {
        TODO("Not yet implemented")
    }

    override fun clearContent(screenIdentifier: String) {
        TODO("Not yet implemented")
    }

    /**
     * Dispatch only launches coroutines, so this returns before any emission or publish has
     * finished.
     */
    override fun performRequest(ttoRequest: TtoRequest, shouldPeek: Boolean) {
        when (ttoRequest) {
            is TtoRequest.LoadUrl -> {
                loadUrl(ttoRequest.url)
            }

            is TtoRequest.RunJavascript -> {
                executeJavascript(ttoRequest.javascript)
            }

            is TtoRequest.OpenWidget -> {
                openWebWidget(ttoRequest.webWidget)
            }

            is TtoRequest.CloseWidget -> {
                closeWebWidget(ttoRequest.webWidget)
            }

            is TtoRequest.InvokeNativeToWeb.Navigation -> {
                // Only navigation messages and the two jump requests resolve the topic promise,
                // and always before their own dispatch starts.
                playerCoordinator.resolvePlayerTopicPromise()
                executeMessageWeb(ttoRequest.messageWeb)
            }

            is TtoRequest.InvokeNativeToWeb.NonNavigation -> {
                executeMessageWeb(ttoRequest.messageWeb)
            }

            is TtoRequest.JumpToTopicById -> {
                playerCoordinator.resolvePlayerTopicPromise()
                executeJumpToTopicById(ttoRequest.topicId)
            }

            is TtoRequest.JumpToTopicByPath -> {
                playerCoordinator.resolvePlayerTopicPromise()
                executeJumpToTopicByPath(ttoRequest.topicPath)
            }
        }

        // Reached for every subtype, once the coroutine has been launched rather than once it has
        // delivered.
        requestHistory.enqueue(ttoRequest)
    }

    override fun setCurrentTarget(screenIdentifier: String) {
        previousScreenTarget = currentScreenTarget
        currentScreenTarget = screenIdentifier
    }

    override fun loadUrl(url: String) {
        // Each call launches a separate coroutine on a multi-threaded dispatcher, so two quick
        // calls are not guaranteed to emit in call order.
        scope.launch {
            urlFlow.emit(url)
        }
    }

    override fun executeJavascript(javascript: String) {
        scope.launch {
            javascriptFlow.emit(javascript)
        }
    }

    override fun executeJumpToTopicById(topicId: Int) {
        scope.launch {
            // The payload is a JSON object keyed by topic; topicId 42 becomes {"topic":42}.
            sandbox.localPubSubDelegate.publish(
                "TTO_JUMP_TO_TOPIC_BY_ID",
                Json.encodeToJsonElement(mapOf("topic" to topicId))
            )
        }
    }

    override fun executeJumpToTopicByPath(topicPath: String) {
        scope.launch {
            // an empty path is published first, then the requested one
            sandbox.localPubSubDelegate.publish(
                "UNSAFE_JUMP_TO_TOPIC_PATH",
                Json.encodeToJsonElement(mapOf("topicPath" to ""))
            )
            // Both publishes run in one coroutine, so the requested path always follows the empty
            // one.
            sandbox.localPubSubDelegate.publish(
                "UNSAFE_JUMP_TO_TOPIC_PATH",
                Json.encodeToJsonElement(mapOf("topicPath" to topicPath))
            )
        }
    }

    override fun openWebWidget(widget: WebWidget) {
        scope.launch {
            // Open and close share widgetActionFlow, so one collector sees both, told apart by the
            // WidgetAction wrapper.
            widgetActionFlow.emit(WidgetAction.Open(widget))
        }
    }

    override fun closeWebWidget(widget: WebWidget) {
        scope.launch {
            widgetActionFlow.emit(WidgetAction.Close(widget))
        }
    }

    override fun executeMessageWeb(messageWeb: MessageWeb) {
        scope.launch {
            messageWebActionFlow.emit(messageWeb)
        }
    }

    override fun onAction(
        action: Action,
        payloadString: String?,
        callback: ICompletionCallback<Any>?,
        context: Map<String, Any?>?,
    ) {
        // Actions other than these two fall through to an empty branch, so their callback is never
        // called.
        when (action) {
            Action.PRESENT_TOPIC -> {
                handlePresentTopicAction(context, payloadString, callback)
            }

            Action.CAN_PRESENT_TOPIC -> {
                playerCoordinator.executeCanPresentTopic(payloadString, callback)
            }
            else -> {
            }
        }
    }

    private fun handlePresentTopicAction(
        context: Map<String, Any?>?,
        payloadString: String?,
        callback: ICompletionCallback<Any>?,
    ) {
        // Presenting waits on this lookup: the player coordinator is called only from inside this
        // callback.
        sandbox.appDataDelegate.getData(
            TtoPlayerCoordinator.FEATURE_SET_CODE_REQUEST,
            context,
            object : ICompletionCallback<Any> {
                override fun onSuccess(obj: Any) {
                    // we save the fsc data (Any) returned from appDataDelegate.getData as List<String> data
                    val data = obj as List<String>
                    playerCoordinator.executePresentTopic(payloadString, data, callback)
                }

                override fun onFailure(obj: AppShellError) {
                    // A failed lookup still presents the topic, with an empty feature-set list
                    // instead of fetched data.
                    playerCoordinator.executePresentTopic(payloadString, listOf(), callback)
                }
            }
        )
    }

    override fun retryOnError() {
    }

}
